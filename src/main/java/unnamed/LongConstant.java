package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's LongValue). */
public final class LongConstant extends Constant {
    public LongConstant(long value) {
        super(value);
    }
}
