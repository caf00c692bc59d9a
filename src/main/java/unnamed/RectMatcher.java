package unnamed;

/** Compose InlineClassHelper: fail(message) throws the state error the caller names. */
public final class RectMatcher {
    /** The instance form callers create by kind (ContentNotificationHelper's RECT_MATCHER is kind 22). */
    public final int kind;

    public RectMatcher(int kind) {
        this.kind = kind;
    }

    /** An operation kotlin-reflect doesn't support for value (an unresolved local class): the message, then the value. */
    /** Kotlin's range check message for a reversed range: "End index (end) is less than start index (start).". */
    public static void indexError(int end, int start, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + end + middle + start + ").");
    }

    public static void report(Object value, String message) {
        throw new UnsupportedOperationException(message + value);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** SortComparator mode 0's intersection-override check: the message's parts around the two members. */
    public static void fail(String first, Object second, String third, Object fourth) {
        throw new IllegalStateException(first + second + third + fourth + "'");
    }

    /** Retrofit's argument check (ServiceFactory2 case 10): the message, then the rejected value. */
    public static void fail(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** A byte iterator ran past its array (protobuf's ByteString iterator): no such element, with the cause's message. */
    public static void logError(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** An iterator asked for an element past its end. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Compose's packed IntSize comparison (a size of -1 is "not placed yet"). */
    public static boolean matches(long value, long other) {
        return value == other;
    }
}
