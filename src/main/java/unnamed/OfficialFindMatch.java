/*
 * Immutable value describing one quote match: its start and end, the quote with its surrounding
 * prefix and suffix, a label, and the text index and character offset where it sits. equals,
 * hashCode and toString cover the same eight fields in the same order. Two matches with identical
 * fields are therefore interchangeable in sets and maps. toSpec turns the position fields into an
 * OffsetInfo.
 */
package unnamed;

public final class OfficialFindMatch {
    /**
     * A single QuoteAnnotationParser shared through the class.
     */
    public static final QuoteAnnotationParser Companion = new QuoteAnnotationParser();
    public final int charOffset;
    public final int end;
    public final String label;
    public final String prefix;
    public final String quote;
    public final int start;
    public final String suffix;
    public final int textIndex;

    /**
     * The four String arguments must not be null, because equals and hashCode call methods on them
     * and would throw NullPointerException.
     */
    public OfficialFindMatch(int start, int end, String quote, String prefix, String suffix, String label, int textIndex, int charOffset) {
        this.start = start;
        this.end = end;
        this.quote = quote;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.textIndex = textIndex;
        this.charOffset = charOffset;
    }

    public final OffsetInfo toSpec() {
        // Only textIndex and charOffset come from this match; the 24.0 and the trailing 0 are the
        // same on every call.
        double number = 24.0;
        return new OffsetInfo(number, this.textIndex, this.charOffset, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfficialFindMatch)) {
            return false;
        } else {
            OfficialFindMatch match = (OfficialFindMatch) other;
            // Compares start and end first, then the strings by content, then textIndex and
            // charOffset; the first difference returns false.
            if (this.start != match.start || this.end != match.end || !this.quote.equals(match.quote) || !this.prefix.equals(match.prefix) || !this.suffix.equals(match.suffix) || !this.label.equals(match.label) || this.textIndex != match.textIndex || this.charOffset != match.charOffset) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, multiplying by 31 at each step, so
        // equal matches always hash alike.
        return (
                (
                        (
                                (
                                        (
                                                (Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31
                                                        + this.quote.hashCode()
                                        ) * 31
                                                + this.prefix.hashCode()
                                ) * 31
                                        + this.suffix.hashCode()
                        ) * 31
                                + this.label.hashCode()
                ) * 31
                        + Integer.hashCode(this.textIndex)
        ) * 31
                + Integer.hashCode(this.charOffset);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OfficialFindMatch(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", quote=");
        builder.append(this.quote);
        builder.append(", prefix=");
        builder.append(this.prefix);
        builder.append(", suffix=");
        builder.append(this.suffix);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", textIndex=");
        builder.append(this.textIndex);
        builder.append(", charOffset=");
        builder.append(this.charOffset);
        builder.append(")");
        return builder.toString();
    }
}
