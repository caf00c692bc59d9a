package unnamed;

/** Written from its caller (ProtoBlockHandler): a heading's two texts; variant 0 shows b, the others a. */
public final class HeaderPair {
    public final String a;
    public final String b;

    public HeaderPair(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
