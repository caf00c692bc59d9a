package unnamed;

/**
 * Written from its caller (ComposeContentLambda kind 3, a dialog's close button): kind 17 closes the dialog the two
 * states hold: its shown flag (left) goes false and its subject (right) is cleared.
 */
public final class BlockingRunnable implements ah2 {
    private final MutableState2 left;
    private final MutableState2 right;
    private final int kind;

    public BlockingRunnable(MutableState2 left, MutableState2 right, int kind) {
        this.left = left;
        this.right = right;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 17) {
            throw new IllegalArgumentException("BlockingRunnable kind " + kind);
        }
        left.setValue(Boolean.FALSE);
        right.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
