package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's IntValue). */
public final class IntConstant extends Constant {
    public IntConstant(int value) {
        super(value);
    }
}
