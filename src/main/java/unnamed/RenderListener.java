package unnamed;

/** Written from its callers (WebViewStateCallback, PageReadyAction): told when a web view has drawn its new content. */
public interface RenderListener {
    void onRendered();
}
