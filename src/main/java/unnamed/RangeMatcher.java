package unnamed;

public final class RangeMatcher implements kv1 {
    /**
     * Both fields stay -1 until a range contains the position, and a later call never resets them.
     */
    public int matchEnd = -1;
    public int matchStart = -1;
    public final int position;

    public RangeMatcher(int position) {
        this.position = position;
    }

    /**
     * Records the range that contains the position and stops; keeps going while ranges
     * end at or before the position, and stops once a range lies past it.
     */
    @Override
    public final boolean E(CharSequence sequence, int start, int end, vo7 metadata) {
        int position = this.position;
        // Ranges are half-open. With position 5, range 3–5 is passed over and the scan continues,
        // while 5–8 matches and stops it.
        if (start <= position && position < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        return end <= position;
    }

    @Override
    public final Object p() {
        return this;
    }
}
