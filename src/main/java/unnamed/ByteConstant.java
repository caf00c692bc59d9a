package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's ByteValue). */
public final class ByteConstant extends Constant {
    public ByteConstant(byte value) {
        super(value);
    }
}
