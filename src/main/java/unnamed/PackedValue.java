package unnamed;

/** Written from its caller (ComposeContentLambda kind 19; Compose's TextRange): a text range packed in bits, start in the high half, end in the low half. */
public final class PackedValue {
    public final long bits;

    public PackedValue(long bits) {
        this.bits = bits;
    }
}
