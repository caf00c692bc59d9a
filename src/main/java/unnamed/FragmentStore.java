package unnamed;

/**
 * Stand-in for androidx's FragmentHostCallback as SessionResetTask and ReaderOpenContinuation read it off their
 * activity: its fragment manager (manager, registry: one object).
 */
public final class FragmentStore {
    public final FragmentRegistry registry;
    public final FragmentRegistry manager;

    public FragmentStore(android.app.Activity activity) {
        this.registry = new FragmentRegistry(activity);
        this.manager = registry;
    }
}
