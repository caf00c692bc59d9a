/*
 * Immutable value for one local file hit: a required document id and title plus an optional kind
 * badge and author. equals compares all four fields, and hashCode combines them, with a null
 * author adding zero.
 */
package unnamed;

public final class LocalFileHit {
    public final String documentId;
    public final String title;
    public final String kindBadge;
    public final String author;
    public LocalFileHit(String documentId, String title, String kindBadge, String author) {
        // getClass() on a null id or title throws NullPointerException, so both must be non-null;
        // kindBadge and author may be null.
        documentId.getClass();
        title.getClass();
        this.documentId = documentId;
        this.title = title;
        this.kindBadge = kindBadge;
        this.author = author;
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LocalFileHit) {
                LocalFileHit localFileHit = (LocalFileHit) other;
                // Two distinct instances are equal only when all four fields match through
                // ObjectUtils.areEqual.
                if (ObjectUtils.areEqual(this.documentId, localFileHit.documentId) && ObjectUtils.areEqual(this.title, localFileHit.title) && ObjectUtils.areEqual(this.kindBadge, localFileHit.kindBadge) && ObjectUtils.areEqual(this.author, localFileHit.author)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        int result = HashCombiner.mixHash(HashCombiner.mixHash(this.documentId.hashCode()*31, this.title, 31), java.util.Objects.hashCode(this.kindBadge), 31);
        String author = this.author;
        // A null author adds 0 to the combined hash.
        return result+(author == null ? 0 : author.hashCode());
    }
    @Override
    public final String toString() {
        return HashCombiner.finish(HashCombiner.builderOf("LocalFileHit(documentId=", this.documentId, ", title=", this.title, ", kindBadge="), this.kindBadge, ", author=", this.author, ")");
    }
}
