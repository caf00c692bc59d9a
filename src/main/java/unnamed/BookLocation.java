/*
 * Value type for a book deep-link destination made of chapter, work, node and section identifiers.
 * It provides field-by-field equality, a matching hash and a readable string form. The
 * constructor's bit mask chooses which arguments are replaced by defaults, so callers can leave
 * fields out.
 */
package unnamed;

public final class BookLocation implements DeepLinkDestination {
    public final String chapterSlug;
    public final String workSlug;
    public final String nodeSlug;
    public final String sectionId;

    /**
     * Each set bit in mask discards the matching argument: 1 is chapter, 2 is work, 4 is node and
     * 8 is section. For example, mask 10 keeps chapterSlug and nodeSlug but sets workSlug to "acl"
     * and sectionId to null.
     */
    public BookLocation(int mask, String chapterSlug, String workSlug, String nodeSlug, String sectionId) {
        if ((mask & 1) != 0) chapterSlug = null;
        if ((mask & 2) != 0) workSlug = "acl";
        if ((mask & 4) != 0) nodeSlug = null;
        if ((mask & 8) != 0) sectionId = null;

        this.chapterSlug = chapterSlug;
        this.workSlug = workSlug;
        this.nodeSlug = nodeSlug;
        this.sectionId = sectionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookLocation) {
                BookLocation loc = (BookLocation) other;
                // workSlug is dereferenced directly, so this comparison assumes it is non-null,
                // which the default for bit 2 ensures when a caller omits it.
                if (ObjectUtils.areEqual(this.chapterSlug, loc.chapterSlug) &&
                        this.workSlug.equals(loc.workSlug) &&
                        ObjectUtils.areEqual(this.nodeSlug, loc.nodeSlug) &&
                        ObjectUtils.areEqual(this.sectionId, loc.sectionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String chapter = this.chapterSlug;
        // Combines the four fields in declaration order with multiplier 31, and a null field
        // counts as 0, so equal locations get equal hashes.
        int result = (chapter == null ? 0 : chapter.hashCode()) * 31;
        result = HashCombiner.mixHash(result, this.workSlug, 31);
        String node = this.nodeSlug;
        result = (result + (node == null ? 0 : node.hashCode())) * 31;
        String section = this.sectionId;
        return result + (section == null ? 0 : section.hashCode());
    }

    @Override
    public final String toString() {
        String chapter = this.chapterSlug;
        String work = this.workSlug;
        String node = this.nodeSlug;
        String section = this.sectionId;
        StringBuilder sb = HashCombiner.startBuilder("Book(chapterSlug=", chapter, ", workSlug=", work, ", nodeSlug=");
        return HashCombiner.finish(sb, node, ", sectionId=", section, ")");
    }
}
