package unnamed;

/** Written from its caller (TextViewEmojiHelper): whether emoji support can be used, i.e. EmojiCompat has been configured. */
public final class EmojiSupport {
    private EmojiSupport() {
    }

    public static boolean d() {
        return EmojiCompat.isConfigured();
    }
}
