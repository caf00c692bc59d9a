package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 11, which names it fg6.d): the content between two callbacks (nothing calls them here). */
public final class CallbackContent {
    private CallbackContent() {
    }

    public static void d(kh2 first, kh2 second, nh2 content, ComposerHandle composer, int changed) {
        content.invoke(composer, 0);
    }
}
