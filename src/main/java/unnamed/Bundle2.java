package unnamed;

/** Written from its callers (ReaderWebViewClient2 kind 6, WebViewStateCallback): holds the listener a visual-state callback reports to. */
public final class Bundle2 {
    public final int kind;
    public final Object listener;

    public Bundle2(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
