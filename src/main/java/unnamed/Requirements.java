package unnamed;

/** Stand-in for kotlin's require: a failed requirement throws IllegalArgumentException with the message. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
