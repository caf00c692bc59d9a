package unnamed;

/** Written from its one user (EmojiInitCallback; emoji2's LoadEmojiCompatRunnable): loads EmojiCompat once it is configured. */
public final class DeferredInitTask implements Runnable {
    @Override
    public void run() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
