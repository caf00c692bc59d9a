package unnamed;

/** Written from its caller (ContentNotificationHelper): how a field shows its text (Compose's VisualTransformation). */
public interface TextTransform {
    FilteredText filter(StyledText text);

    /** Shows the text as it is. */
    TextTransform NONE = text -> new FilteredText(text);
}
