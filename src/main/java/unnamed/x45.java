package unnamed;

/** The shrinker's static helper class x45, written from its callers: A is an int enum's (1-based) ordinal, w appends four strings. */
public final class x45 {
    private x45() {
    }

    public static int A(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static void w(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** A label and a value as one string (ReaderContentLambda's "PMID: " line). */
    public static String o(String label, Object value) {
        return label + value;
    }
}
