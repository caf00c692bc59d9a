package unnamed;

/**
 * Written from its caller (ContentRenderer case 6, the text field's setSelection semantics action): Compose's
 * core text field semantics node under its compiled name, the parts that action reads: the offset mapping (G), whether
 * the field is enabled (E), its value (C), its selection manager (H) and its state (D, whose v is onValueChange).
 */
public final class q41 {
    /** OffsetMapping: i maps an offset of the shown (transformed) text back to the original. */
    public interface OffsetMapping {
        int i(int transformedOffset);
    }

    /** The field's state: v takes a new value (onValueChange). */
    public static final class FieldState {
        public final kh2 v;

        public FieldState(kh2 onValueChange) {
            this.v = onValueChange;
        }
    }

    public final OffsetMapping G;
    public final boolean E;
    public final lb7 C;
    public final bb7 H;
    public final FieldState D;

    public q41(OffsetMapping offsetMapping, boolean enabled, lb7 value, bb7 manager, FieldState state) {
        this.G = offsetMapping;
        this.E = enabled;
        this.C = value;
        this.H = manager;
        this.D = state;
    }
}
