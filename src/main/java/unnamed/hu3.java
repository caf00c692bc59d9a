package unnamed;

/** Written from its caller (BundleProvider kind 2): androidx Lifecycle.Event under its shrunk name, the tree's LifecycleEvent. */
public final class hu3 {
    public static final LifecycleEvent ON_STOP = LifecycleEvent.ON_STOP;

    private hu3() {
    }
}
