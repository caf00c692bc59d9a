package unnamed;

/** ReadingNote.Companion. */
public final class NoteJsonParser {
}
