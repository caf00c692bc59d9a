package unnamed;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, kind 3): the article screen's DisposableEffect. When the
 * screen leaves, it asks its host to stop keeping the screen on (onKeepScreenOn with false).
 */
public final class ReaderDisposeEffect implements SuspendStep {
    public final SuspendStep onKeepScreenOn;
    public final int kind;

    public ReaderDisposeEffect(SuspendStep onKeepScreenOn, int kind) {
        this.onKeepScreenOn = onKeepScreenOn;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (Disposable2) () -> onKeepScreenOn.invoke(Boolean.FALSE);
    }
}
