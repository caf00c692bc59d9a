package unnamed;

/** Written from its callers (the shelf's sort menu labels, NoteBackupManager): how the shelf is ordered. */
public enum SortCategory {
    RECENT,
    IMPORTED,
    NAME,
    FORMAT
}
