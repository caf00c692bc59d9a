package unnamed;

/**
 * Stand-in for emoji2's EmojiCompat (not served by a registry) under the short name InputFilterReapplier
 * uses: a() is get(), g(start, end, max, text) is process. The full class is EmojiCompat.
 */
public abstract class zu1 {
    public static zu1 a() {
        return EmojiCompat.get();
    }

    public abstract CharSequence g(int start, int end, int maxEmojiCount, CharSequence text);
}
