package unnamed;

/** Written from its caller (IndentedListBuilder): kotlin's prependIndent, the indent put before every line. */
public final class IndentUtils {
    private IndentUtils() {
    }

    public static String indent(String text, String indent) {
        return kotlin.text.StringsKt.prependIndent(text, indent);
    }
}
