package unnamed;

/** Written from its callers (ContentNotificationHelper): a field's text (Compose's AnnotatedString, without spans). */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
