package unnamed;

public final class TextSubstitutionValue {
    public final nm original;
    /**
     * substitution, isShowingSubstitution and layoutCache are mutable yet part of equals and
     * hashCode; changing one while the value sits in a hash-based collection leaves it under its
     * old hash.
     */
    public nm substitution;
    public boolean isShowingSubstitution;
    public vn4 layoutCache;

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
        // Dereferences original and substitution, so both must be non-null here; a null
        // layoutCache adds 0.
        int result = ak4.h((this.substitution.hashCode() + (this.original.hashCode() * 31)) * 31, 31, this.isShowingSubstitution);
        vn4 cache = this.layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }

    public TextSubstitutionValue(nm original, nm substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }
}
