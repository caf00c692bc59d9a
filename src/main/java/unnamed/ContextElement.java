package unnamed;

/** Written from its caller (SessionResetTask): kotlinx's NonCancellable, so a publication still closes once its screen's scope is cancelled. */
public final class ContextElement {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlinx.coroutines.NonCancellable.INSTANCE;

    private ContextElement() {
    }
}
