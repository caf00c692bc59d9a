package unnamed;

/**
 * Written from its caller (DispatchProducer kind 5): the text shared for an article's link, the link
 * trimmed; an article without one shares nothing but an empty text.
 */
public final class ContentFormatter {
    private ContentFormatter() {
    }

    public static String format(String link) {
        return link == null ? "" : link.trim();
    }
}
