package unnamed;

/**
 * Written from its caller (LivingReferenceTask, the note kinds): opens a reading note when no
 * callback takes it. The caller names it TimeSource, a name the tree uses for a coroutine key.
 */
public interface NoteOpener {
    void open(ReadingNote note);
}
