package unnamed;

/** Written from its caller (StringBuilderMerger): a builder's text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }
}
