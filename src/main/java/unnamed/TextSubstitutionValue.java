/*
 * Pairs an original rich text with a replaceable substitution, a flag for which of them is shown,
 * and an optional cached layout. equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class TextSubstitutionValue {
    public final RichText original;
    /**
     * These three fields are mutable, so equals and hashCode results change when they are
     * reassigned.
     */
    public RichText substitution;
    public boolean isShowingSubstitution;
    public TextLayoutResult layoutCache;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TextSubstitutionValue) {
            TextSubstitutionValue that = (TextSubstitutionValue) obj;
            if (ObjectUtils.f(this.original, that.original) && ObjectUtils.f(this.substitution, that.substitution) && this.isShowingSubstitution == that.isShowingSubstitution && ObjectUtils.f(this.layoutCache, that.layoutCache)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the original and substitution hashes with factor 31, then passes the running
        // value, 31 and the flag to ak4.h. A null substitution throws here, while a null
        // layoutCache adds 0.
        int result = ak4.h((this.substitution.hashCode() + (this.original.hashCode() * 31)) * 31, 31, this.isShowingSubstitution);
        TextLayoutResult cache = this.layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }

    public TextSubstitutionValue(RichText original, RichText substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }
}
