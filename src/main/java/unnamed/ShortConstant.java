package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's ShortValue). */
public final class ShortConstant extends Constant {
    public ShortConstant(short value) {
        super(value);
    }
}
