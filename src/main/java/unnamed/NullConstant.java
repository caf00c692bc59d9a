package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's NullValue). */
public final class NullConstant extends Constant {
    public NullConstant(Object value) {
        super(null);
    }
}
