package unnamed;

/**
 * BookImportManager's request to open an imported book in the local reader: the document and a
 * generation that grows with every request, so the same book opened twice is two events and the
 * screen clears only the event it handled.
 */
public final class OpenBookEvent {
    public final String documentId;
    public final long generation;

    public OpenBookEvent(String documentId, long generation) {
        this.documentId = documentId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OpenBookEvent)) return false;
        OpenBookEvent that = (OpenBookEvent) other;
        return generation == that.generation && documentId.equals(that.documentId);
    }

    @Override
    public int hashCode() {
        return documentId.hashCode() * 31 + Long.hashCode(generation);
    }
}
