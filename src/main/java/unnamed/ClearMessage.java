package unnamed;

/** Written from its callers (ActionRunnable kind 5, ComposeContentLambda): the message state that clears what is shown. */
public final class ClearMessage implements ToastValue {
    public static final ClearMessage INSTANCE = new ClearMessage();

    private ClearMessage() {
    }
}
