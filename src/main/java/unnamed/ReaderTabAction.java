package unnamed;

/**
 * Written from its callers (ComposeContentLambda kind 0): a side panel title bar's tap hands its tab to the step,
 * kind 5 the contents, 6 the bookmarks, 7 the notes.
 */
public final class ReaderTabAction implements ah2 {
    private final kotlin.jvm.functions.Function1 step;
    private final int kind;

    public ReaderTabAction(kotlin.jvm.functions.Function1 step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 5:
                return step.invoke(ReaderTab.CONTENTS);
            case 6:
                return step.invoke(ReaderTab.BOOKMARKS);
            case 7:
                return step.invoke(ReaderTab.NOTES);
            default:
                throw new IllegalArgumentException("ReaderTabAction kind " + kind);
        }
    }
}
