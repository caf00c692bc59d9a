package unnamed;

/** Written from its caller (SessionResetTask): kotlinx's Dispatchers.IO, where a publication is closed. */
public final class ContextPart {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlinx.coroutines.Dispatchers.getIO();

    private ContextPart() {
    }
}
