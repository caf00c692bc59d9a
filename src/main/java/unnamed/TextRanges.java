package unnamed;

/** Compose TextRange.min and max under the names JsonEncoder calls them: PackedRange.first and last. */
public final class TextRanges {
    private TextRanges() {
    }

    public static int getMin(long range) {
        return PackedRange.first(range);
    }

    public static int getMax(long range) {
        return PackedRange.last(range);
    }
}
