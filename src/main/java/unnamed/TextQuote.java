/*
 * Holds a note's quoted text with its surrounding prefix and suffix and the fingerprint of the
 * content it came from, compared and hashed by all four values.
 */
package unnamed;

import java.util.Objects;

/** A note's text-quote anchor: the quoted text, its prefix and suffix, and a content fingerprint. */
public final class TextQuote {
    public final String quote;
    public final String prefix;
    public final String suffix;
    public final String contentFingerprint;

    public TextQuote(String quote, String prefix, String suffix, String contentFingerprint) {
        this.quote = quote;
        this.prefix = prefix;
        this.suffix = suffix;
        this.contentFingerprint = contentFingerprint;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextQuote)) return false;
        TextQuote q = (TextQuote) other;
        // The fingerprint is compared through Objects.equals, so two quotes that both lack one
        // still match.
        return quote.equals(q.quote) && prefix.equals(q.prefix) && suffix.equals(q.suffix)
                && Objects.equals(contentFingerprint, q.contentFingerprint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(quote, prefix, suffix, contentFingerprint);
    }
}
