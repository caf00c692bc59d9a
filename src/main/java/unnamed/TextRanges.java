package unnamed;

/** Compose TextRange.min and max under the names JsonEncoder calls them: PackedRange.first and last. */
public final class TextRanges {
    /** TextRange.Zero's start, as AutofillLambda reads it. */
    public static final int base = 0;

    private TextRanges() {
    }

    public static int getMin(long range) {
        return PackedRange.first(range);
    }

    public static int getMax(long range) {
        return PackedRange.last(range);
    }
}
