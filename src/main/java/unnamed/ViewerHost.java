package unnamed;

/** Written from its callers (MultiStepLambda kind 10; androidx's FragmentActivity): an activity whose fragment controller holds the host. */
public class ViewerHost extends android.app.Activity {
    public final Fragments fragments = new Fragments(new FragmentHost(() -> { }));

    /** androidx's FragmentController: the host its fragments live in. */
    public static final class Fragments {
        public final Object host;

        public Fragments(Object host) {
            this.host = host;
        }
    }
}
