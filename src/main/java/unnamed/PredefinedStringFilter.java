/*
 * Matcher for one fixed string: its MatchSpec length and description are taken from that string,
 * and buildSpan compares the text between i and i2 against it.
 */
package unnamed;

public final class PredefinedStringFilter extends MatchSpec {
    public final String expected;

    public PredefinedStringFilter(String str) {
        super(str.length(), "the predefined string ".concat(str));
        this.expected = str;
    }

    @Override
    public final Titled buildSpan(Object obj, CharSequence charSequence, int i, int i2) {
        charSequence.getClass();
        // Returns null when the slice equals expected and a PredefinedMismatch otherwise; i and i2
        // must be valid subSequence bounds, or subSequence throws.
        if (ObjectUtils.equal(charSequence.subSequence(i, i2).toString(), this.expected)) {
            return null;
        }
        return new PredefinedMismatch(this.expected);
    }
}
