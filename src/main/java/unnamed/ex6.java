package unnamed;

/** Stand-in for Compose's SnapshotKt (obfuscated name), the part its callers use. */
public final class ex6 {
    private ex6() {
    }

    /** The snapshot current on this thread: the one entered last, else the global snapshot. */
    public static yw6 j() {
        yw6 current = yw6.CURRENT.get();
        return current != null ? current : GlobalSnapshot.INSTANCE;
    }

    /** The apply observers (registerApplyObserver adds to h under c); each is told of every state written, as one applied change. */
    public static final Object c = new Object();
    public static java.util.List h = new java.util.ArrayList();

    /** The empty action advanceGlobalSnapshot (e) is given. */
    public static final kotlin.jvm.functions.Function1 a = snapshot -> kotlin.Unit.INSTANCE;

    static {
        MapStateStore.addWriteObserver(state -> {
            java.util.List observers;
            synchronized (c) {
                observers = h;
            }
            for (Object observer : observers) {
                ((kotlin.jvm.functions.Function2) observer).invoke(java.util.Collections.singleton(state), j());
            }
        });
    }

    /** advanceGlobalSnapshot: runs action on the global snapshot. */
    public static void e(kotlin.jvm.functions.Function1 action) {
        action.invoke(GlobalSnapshot.INSTANCE);
    }
}
