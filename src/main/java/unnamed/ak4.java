package unnamed;

/**
 * Written from its callers: the string-template helpers compiled Kotlin calls under this name (a number between two
 * texts, texts joined, a StringBuilder started with a number that the caller goes on appending to).
 */
public final class ak4 {
    private ak4() {
    }

    /** prefix + n + suffix. */
    public static String p(String prefix, String suffix, int n) {
        return prefix + n + suffix;
    }

    /** prefix + n. */
    public static String o(String prefix, int n) {
        return prefix + n;
    }

    /** The builder's text followed by n and suffix. */
    public static String o(StringBuilder builder, int n, String suffix) {
        return builder.append(n).append(suffix).toString();
    }

    /** A builder holding first + a + middle + b + last, for the caller to append to. */
    public static StringBuilder s(int a, int b, String first, String middle, String last) {
        return new StringBuilder(first).append(a).append(middle).append(b).append(last);
    }

    /** a + b + c. */
    public static String x(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder holding a + b + c, for the caller to append to. */
    public static StringBuilder builder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** One step of a data class hashCode over a boolean field: (hash + field's hash) * multiplier. */
    public static int h(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
