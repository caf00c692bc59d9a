package unnamed;

/**
 * Written from its caller (ChapterContentsLambda, kind 1): the chapter bar's progress, read through a supplier so the
 * bar follows the reading point; a fraction clamped to 0..1 (0 without a point).
 */
public final class ChapterProgressLambda implements Supplier {
    private final int kind;
    private final LocaleSetting chapter;

    public ChapterProgressLambda(int kind, LocaleSetting chapter) {
        this.kind = kind;
        this.chapter = chapter;
    }

    @Override
    public Object invoke() {
        double progress = chapter == null ? 0.0 : chapter.progress;
        if (Double.isNaN(progress)) progress = 0.0;
        return (float) Math.max(0.0, Math.min(1.0, progress));
    }
}
