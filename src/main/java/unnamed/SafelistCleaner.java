package unnamed;

/** Stand-in written from its callers (LivingReferenceHtml): cleans a Document down to an HtmlSafelist (jsoup Cleaner). */
public final class SafelistCleaner {
    public final HtmlSafelist safelist;

    public SafelistCleaner(HtmlSafelist safelist) {
        this.safelist = safelist;
    }

    public Document clean(Document dirty) {
        safelist.preserveRelativeLinks(safelist.preserveRelativeLinks);
        return new Document(new org.jsoup.safety.Cleaner(safelist).clean(dirty.document));
    }
}
