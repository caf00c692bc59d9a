package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A semantics block by kind: 23 sets a progress bar's range info (Compose progressBarRangeInfo)
 * from a progress provider: the current value, in the range 0 to 1.
 */
public final class ProgressSemantics implements SuspendStep {
    public static final String PROGRESS_BAR_RANGE_INFO = "ProgressBarRangeInfo";
    public final int kind;
    public final Object source;

    public ProgressSemantics(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 23: {
                float value = ((Number) ((Function0<?>) source).invoke()).floatValue();
                ((SemanticsReceiver) receiver).put(PROGRESS_BAR_RANGE_INFO, new float[] {value, 0f, 1f});
                return UnitObject.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ProgressSemantics kind " + kind);
        }
    }
}
