package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's StringValue). */
public final class StringConstant extends Constant {
    public StringConstant(String value) {
        super(value);
    }
}
