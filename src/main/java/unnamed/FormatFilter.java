package unnamed;

/** Written from its callers (the shelf's format chips, NoteBackupManager): which formats the shelf shows. */
public enum FormatFilter {
    ALL,
    PDF,
    EPUB,
    TXT
}
