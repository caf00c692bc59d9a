/*
 * Holds one attribute test from a selector such as [key=value] and evaluates it against an
 * element. The constructor normalizes key and value once. handlePair applies the test chosen by
 * kind to the second element, getPriority ranks the test, and toString rebuilds the selector text.
 * All three switch on the same kind codes: 0 is '=', 1 is '*=', 2 is '$=', 3 is '!=', and any
 * other value is '^='.
 */
package unnamed;

public final class AttributeSelector extends Selector {
    /**
     * Any value other than 0 to 3 behaves as the prefix test '^=' in every switch.
     */
    public final int kind;
    public final String key;
    public final String value;

    public AttributeSelector(String str, String str2, int i) {
        super();
        this.kind = i;
        AppHelpers.requireNonEmpty(str);
        this.key = StringResources.normalizeKey(str);
        // Strips one matching pair of quotes, so 'a b' becomes a b. A lone ' both starts and ends
        // with the quote but has length 1, so checkState rejects it, while '' passes and leaves an
        // empty value. A null str2 throws at startsWith.
        if ((str2.startsWith("'") && str2.endsWith("'")) || (str2.startsWith("\"") && str2.endsWith("\""))) {
            AppHelpers.checkState("Quoted value must have content", str2.length() > 1);
            str2 = str2.substring(1, str2.length() - 1);
        }
        this.value = StringResources.normalizeValue(str2);
    }

    @Override
    public final int getPriority() {
        // Contains (kind 1) ranks 6, suffix and prefix rank 4, and equality and inequality rank 3.
        switch (this.kind) {
            case 0:
                return 3;
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public final boolean handlePair(HtmlElement element, HtmlElement element2) {
        switch (this.kind) {
            case 0:
                // Equality compares the raw attribute text ignoring case, while kinds 1, 2 and the
                // default normalize the attribute first.
                if (element2.hasAttr(this.key) && this.value.equalsIgnoreCase(element2.attr(this.key))) {
                    return true;
                }
                return false;
            case 1:
                if (element2.hasAttr(this.key) && StringResources.normalizeValue(element2.attr(this.key)).contains(this.value)) {
                    return true;
                }
                return false;
            case 2:
                if (element2.hasAttr(this.key) && StringResources.normalizeValue(element2.attr(this.key)).endsWith(this.value)) {
                    return true;
                }
                return false;
            case 3:
                // Unlike the other kinds there is no hasAttr check, so the result depends on what
                // attr returns for a missing key.
                return !this.value.equalsIgnoreCase(element2.attr(this.key));
            default:
                if (element2.hasAttr(this.key) && StringResources.normalizeValue(element2.attr(this.key)).startsWith(this.value)) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return HashCombiner.format("[", this.key, "=", this.value, "]");
            case 1:
                return HashCombiner.format("[", this.key, "*=", this.value, "]");
            case 2:
                return HashCombiner.format("[", this.key, "$=", this.value, "]");
            case 3:
                return HashCombiner.format("[", this.key, "!=", this.value, "]");
            default:
                return HashCombiner.format("[", this.key, "^=", this.value, "]");
        }
    }
}
