package unnamed;

/** The tail of a data class's toString: the last float value, then the closing character. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}
