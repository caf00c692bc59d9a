/*
 * Value holder pairing a schema version with a documents list, with equality, hashing and text
 * form derived from both fields.
 */
package unnamed;

import java.util.List;

public final class LocalDocumentIndex {
    public final int schemaVersion;
    public final List documents;
    public static final LocalDocumentIndexCompanion Companion = new LocalDocumentIndexCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalDocumentIndex)) {
            return false;
        } else {
            LocalDocumentIndex index = (LocalDocumentIndex) other;
            // Versions are compared first, so a mismatch returns without comparing the lists.
            if (this.schemaVersion != index.schemaVersion) {
                return false;
            } else {
                return ObjectUtils.f(this.documents, index.documents);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combined as 31 times the version plus the list hash: version 2 with an empty list, whose
        // hash is 1, gives 63. A null documents list makes this throw NullPointerException.
        int result = Integer.hashCode(this.schemaVersion);
        result = result * 31 + this.documents.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as LocalDocumentIndex(schemaVersion=2, documents=[]).
        StringBuilder builder = new StringBuilder();
        builder.append("LocalDocumentIndex(schemaVersion=");
        builder.append(this.schemaVersion);
        builder.append(", documents=");
        builder.append(this.documents);
        builder.append(")");
        return builder.toString();

    }

    public LocalDocumentIndex(int schemaVersion, List documents) {
        this.schemaVersion = schemaVersion;
        this.documents = documents;
    }
}
