package unnamed;

/** Written from its caller (ReaderUtils2.showArticleScreen): the note a reader was asked to open (b), or none. */
public final class ReadOnlyHolder {
    public final ReadingNote b;

    public ReadOnlyHolder(ReadingNote note) {
        this.b = note;
    }
}
