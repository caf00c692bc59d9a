package unnamed;

/** Told after the reading notes changed (NoteStore calls each registered listener). */
public interface NotesListener {
    void onChange();
}
