package unnamed;

/** Reports an invalid reading note by throwing TimestampFormatException (the notes' error, translated by key). */
public final class NoteErrors {
    public static void report(String message, Throwable cause) {
        NoteErrors.<RuntimeException>sneakyThrow(new TimestampFormatException(message, cause));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
