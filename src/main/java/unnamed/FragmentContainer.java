package unnamed;

/** Written from its caller (MultiStepLambda kind 10; androidx's FragmentContainerView): the view an embedded fragment is shown in. */
public class FragmentContainer extends android.widget.FrameLayout {
    public FragmentContainer(android.content.Context context) {
        super(context);
    }
}
