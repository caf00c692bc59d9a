package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's FloatValue, DoubleValue and BooleanValue). */
public final class ScalarConstant extends Constant {
    public ScalarConstant(float value) {
        super(value);
    }

    public ScalarConstant(double value) {
        super(value);
    }

    public ScalarConstant(boolean value) {
        super(value);
    }
}
