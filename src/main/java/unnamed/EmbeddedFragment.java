package unnamed;

/** Written from its caller (MultiStepLambda kind 10): the fragment a composable embeds, with the view it shows. */
public class EmbeddedFragment extends HostedFragment {
    public android.view.View view;

    public EmbeddedFragment(String tag) {
        super(tag);
    }
}
