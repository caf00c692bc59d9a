package unnamed;

/** Written from its caller (ValueHolder4.toString): starts a description with the class's simple name and a separator. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static void appendClassName(Class type, StringBuilder builder, String separator) {
        builder.append(type.getSimpleName()).append(separator);
    }
}
