package unnamed;

/**
 * Stand-in written from its callers (LivingReferenceHtml): jsoup Safelist of allowed tags, attributes
 * and protocols. preserveRelativeLinks is a field the callers set; SafelistCleaner applies it.
 */
public final class HtmlSafelist extends org.jsoup.safety.Safelist {
    public boolean preserveRelativeLinks;
}
