package unnamed;

/**
 * Written from its callers (EpubImporter kind 18, which publishes it to a state; LivingReferenceDetailContent, which reads
 * the chapter screen's note-store state as it): the store of an open book's notes, which NoteStore is.
 */
public interface BookState {
}
