package unnamed;

/** Written from its caller (MessageSchemaRegistry): protobuf's Internal.checkNotNull. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
