/*
 * An immutable value describing how to open a document in a reader: the document id, an optional
 * target note with its navigation ticket, an initial colour scheme and two optional root paths. It
 * has value-based equality, hashing and a readable string. withoutTargetNote builds a copy with
 * the note and ticket cleared, so a caller can reopen the same document without jumping to a note
 * again.
 */
package unnamed;

public final class LocalReaderLaunchRequest {
    public final String targetNoteId;
    public final String navigationTicket;
    public final String documentId;
    public final AppColorScheme initialAppColorScheme;
    public final String testLibraryRootPath;
    public final String testNotesRootPath;

    /**
     * Copies every field except targetNoteId and navigationTicket, which become null; the
     * arguments are reordered to match the constructor, which takes documentId first.
     */
    public static LocalReaderLaunchRequest withoutTargetNote(LocalReaderLaunchRequest value) {
        return new LocalReaderLaunchRequest(value.documentId, null, null, value.initialAppColorScheme, value.testLibraryRootPath, value.testNotesRootPath);
    }

    /**
     * The parameter order differs from the field order: documentId comes first here, while
     * targetNoteId is declared first.
     */
    public LocalReaderLaunchRequest(String documentId, String targetNoteId, String navigationTicket, AppColorScheme initialAppColorScheme, String testLibraryRootPath, String testNotesRootPath) {
        this.targetNoteId = targetNoteId;
        this.navigationTicket = navigationTicket;
        this.documentId = documentId;
        this.initialAppColorScheme = initialAppColorScheme;
        this.testLibraryRootPath = testLibraryRootPath;
        this.testNotesRootPath = testNotesRootPath;
    }

    public final String getDocumentId() {
        return documentId;
    }

    @Override
    public boolean equals(Object that) {
        if (this != that) {
            if (!(that instanceof LocalReaderLaunchRequest)) return false;
            LocalReaderLaunchRequest that1 = (LocalReaderLaunchRequest) that;
            // documentId is compared by calling equals on it directly, so equality and hashCode
            // expect a non-null document id; the other fields are compared null-safely.
            if (!(documentId.equals(that1.documentId))) return false;
            if (!(ObjectUtils.equal(targetNoteId, that1.targetNoteId))) return false;
            if (!(ObjectUtils.equal(navigationTicket, that1.navigationTicket))) return false;
            // The colour scheme is compared by reference, so two requests match only when they
            // hold the same scheme instance or both hold null.
            if (initialAppColorScheme != that1.initialAppColorScheme) return false;
            if (!(ObjectUtils.equal(testLibraryRootPath, that1.testLibraryRootPath))) return false;
            return ObjectUtils.equal(testNotesRootPath, that1.testNotesRootPath);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold, with null fields adding 0, so two requests that are
        // equal by equals give the same hash.
        int result = documentId.hashCode();
        result = 31 * result + (targetNoteId == null ? 0 : targetNoteId.hashCode());
        result = 31 * result + (navigationTicket == null ? 0 : navigationTicket.hashCode());
        result = 31 * result + (initialAppColorScheme == null ? 0 : initialAppColorScheme.hashCode());
        result = 31 * result + (testLibraryRootPath == null ? 0 : testLibraryRootPath.hashCode());
        result = 31 * result + (testNotesRootPath == null ? 0 : testNotesRootPath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Produces text of the form LocalReaderLaunchRequest(documentId=..., targetNoteId=...,
        // navigationTicket=..., initialAppColorScheme=..., testLibraryRootPath=...,
        // testNotesRootPath=...).
        return HashCombiner.finish(HashCombiner.builderOf("LocalReaderLaunchRequest(documentId=", documentId, ", targetNoteId=", targetNoteId, ", navigationTicket=").append(navigationTicket).append(", initialAppColorScheme=").append(initialAppColorScheme).append(", testLibraryRootPath="), testLibraryRootPath, ", testNotesRootPath=", testNotesRootPath, ")");
    }
}
