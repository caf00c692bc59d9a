package unnamed;

/** Written from its callers (MultiStepLambda kind 10; androidx's Fragment as a host finds it): a fragment known by its tag. */
public class HostedFragment {
    public final String tag;

    public HostedFragment(String tag) {
        this.tag = tag;
    }
}
