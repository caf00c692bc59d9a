package unnamed;

/**
 * Written from its callers (inlined Compose layouts: Box, Column, ...): runs a layout node's
 * content with the changed flags, then ends the node.
 */
public final class w11 {
    private w11() {
    }

    public static void t(int changed, Object content, bj2 composer, boolean isNode) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        composer.p(isNode);
    }

    /** Appends four strings to builder and returns the whole text (the last appends of a template). */
    public static String p(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
