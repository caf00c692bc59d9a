package unnamed;

/** Written from its callers (ContentNotificationHelper): a field's text as shown (Compose's TransformedText). */
public final class FilteredText {
    public final StyledText styledText;

    public FilteredText(StyledText styledText) {
        this.styledText = styledText;
    }
}
