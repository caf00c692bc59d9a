package unnamed;

/** Written from its callers (ActionRunnable kind 5, ComposeContentLambda): a message state shown to the user; ClearMessage is the one that clears it. */
public interface ToastValue {
}
