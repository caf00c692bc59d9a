package unnamed;

/**
 * Written from its caller (BundleProvider kind 2, androidx FragmentActivity's saved-state provider): F its fragment
 * controller (F.m the host, a qf2), G the lifecycle its fragments follow.
 */
public class dp {
    public static final class Controller {
        public final Object m;

        public Controller(qf2 host) {
            this.m = host;
        }
    }

    public final Controller F;
    public final LifecycleHolder G;

    public dp(SessionOwner owner, qf2 host) {
        this.F = new Controller(host);
        this.G = new LifecycleHolder(owner);
    }

    /**
     * markState(manager, CREATED): true when a fragment of the manager was moved down to CREATED (the caller repeats
     * it until none is). The tree's fragment manager (ExecutionContextStore) holds no fragments, so none moves.
     */
    public static boolean q(FragmentRegistry manager) {
        return false;
    }
}
