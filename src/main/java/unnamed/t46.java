package unnamed;

/** Written from its caller (ReaderContentLambda variant 4): the ids new annotations get: a random UUID each (f), the pattern they match (a). */
public final class t46 {
    public static final IdCodec a = new IdCodec("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    private t46() {
    }

    public static String f() {
        return java.util.UUID.randomUUID().toString();
    }
}
