/*
 * Immutable value holding a title, a sort-as name and a subtitle, each a nullable LocalizedName,
 * with field-wise equality, hashing and text form.
 */
package unnamed;

public final class LocalizedResult {
    public final LocalizedName localizedTitle;

    public final LocalizedName localizedSortAs;

    public final LocalizedName localizedSubtitle;

    public LocalizedResult(LocalizedName localizedTitle, LocalizedName localizedSortAs, LocalizedName localizedSubtitle) {
        super();
        this.localizedTitle = localizedTitle;
        this.localizedSortAs = localizedSortAs;
        this.localizedSubtitle = localizedSubtitle;
    }

    /**
     * Two results are equal only when all three fields match under ObjectUtils.areEqual, checked
     * in title, sort-as, subtitle order.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof LocalizedResult)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.localizedTitle, ((LocalizedResult)other).localizedTitle)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.localizedSortAs, ((LocalizedResult)other).localizedSortAs)) {
            return false;
        }

        if(!ObjectUtils.areEqual(this.localizedSubtitle, ((LocalizedResult)other).localizedSubtitle)) {
            return false;
        }

        return true;
    }

    /**
     * Each field contributes the hash of its translations, or 0 when the field is null, combined
     * with the multiplier 31 (0x1F). Example: hashes 1, 2 and 3 give (1 × 31 + 2) × 31 + 3 = 1026.
     */
    @Override
    public final int hashCode() {
        int subtitleHash = 0;
        int titleHash = this.localizedTitle == null ? 0 : this.localizedTitle.translations.hashCode();
        int sortAsHash = this.localizedSortAs == null ? 0 : this.localizedSortAs.translations.hashCode();
        LocalizedName name = this.localizedSubtitle;
        if(name != null) {
            subtitleHash = name.translations.hashCode();
        }

        return (titleHash * 0x1F + sortAsHash) * 0x1F + subtitleHash;
    }

    @Override
    public final String toString() {
        return "Result(localizedTitle=" + this.localizedTitle + ", localizedSortAs=" + this.localizedSortAs + ", localizedSubtitle=" + this.localizedSubtitle + ")";
    }
}
