/*
 * Value holder that pairs an insertion-ordered map with two counts, added and alreadyPresent.
 * equals, hashCode and toString all cover these three fields, and toString labels the object
 * LocalDocumentRestoreCommit.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RestoreCommit {
    /**
     * Raw LinkedHashMap, so iteration follows insertion order; the constructor stores the
     * reference it is given, and equals compares maps by content.
     */
    public final LinkedHashMap mapping;
    public final int added;
    public final int alreadyPresent;

    public RestoreCommit(LinkedHashMap mapping, int added, int alreadyPresent) {
        this.mapping = mapping;
        this.added = added;
        this.alreadyPresent = alreadyPresent;
    }

    public final int getAdded() {
        return this.added;
    }

    public final int getAlreadyPresent() {
        return this.alreadyPresent;
    }

    public final boolean equals(Object object) {
        // Identical references return true at once; otherwise the other object must be a
        // RestoreCommit with an equal map and both counts the same. equals and hashCode
        // dereference mapping, so it must be non-null.
        if (this != object) {
            if (!(object instanceof RestoreCommit)) {
                return false;
            }
            RestoreCommit restoreCommit = (RestoreCommit) object;
            if (!mapping.equals(restoreCommit.mapping) || this.added != restoreCommit.added || this.alreadyPresent != restoreCommit.alreadyPresent) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hash = HashCombiner.combineInt(this.added, this.mapping.hashCode() * 31, 31);
        return Integer.hashCode(this.alreadyPresent) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalDocumentRestoreCommit(mapping=");
        sb.append(this.mapping);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", alreadyPresent=");
        return HashCombiner.finish(sb, this.alreadyPresent, ")");
    }
}
