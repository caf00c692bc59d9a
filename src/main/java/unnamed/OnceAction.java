package unnamed;

/** Written from its caller (NotesWebBridge.runOnce): work that runs at most once. */
public interface OnceAction {
    void run();
}
