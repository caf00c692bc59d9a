/*
 * Holds a saved article matched by a search, with flags telling whether the match came from a note
 * and whether it was exact. Equality, hashing and text form cover all three fields.
 */
package unnamed;

public final class SavedPaperHit {
    public final ArticleEntity article;
    public final boolean isExactMatch;
    public final boolean matchedNote;
    /** isExactMatch under the name ResultItemLambda reads. */
    public final boolean exactMatch;

    public SavedPaperHit(ArticleEntity articleEntity, boolean matchedNote, boolean isExactMatch) {
        // getClass makes a null article fail here with a NullPointerException instead of later in
        // hashCode.
        articleEntity.getClass();
        this.article = articleEntity;
        this.matchedNote = matchedNote;
        this.isExactMatch = isExactMatch;
        this.exactMatch = isExactMatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SavedPaperHit) {
                SavedPaperHit other = (SavedPaperHit) obj;
                if (ObjectUtils.f(this.article, other.article) && this.matchedNote == other.matchedNote && this.isExactMatch == other.isExactMatch) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The article hash is scaled by 31, matchedNote is folded in through HashCombiner, and the
        // isExactMatch hash is added, so equal objects under equals get equal hashes.
        return Boolean.hashCode(this.isExactMatch) + HashCombiner.addBoolean(this.article.hashCode() * 31, 31, this.matchedNote);
    }

    @Override
    public final String toString() {
        return "SavedPaperHit(article=" + this.article + ", matchedNote=" + this.matchedNote + ", isExactMatch=" + this.isExactMatch + ")";
    }
}
