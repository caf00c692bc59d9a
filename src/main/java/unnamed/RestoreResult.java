package unnamed;

/**
 * Written from its callers (BackupRestorer.restoreBackup, the restore action): what a restore did,
 * books added, books already on the shelf and note changes, and the line shown after it.
 */
public final class RestoreResult {
    public final int restoredBooks;
    public final int skippedBooks;
    public final int noteCount;

    public RestoreResult(int restoredBooks, int skippedBooks, int noteCount) {
        this.restoredBooks = restoredBooks;
        this.skippedBooks = skippedBooks;
        this.noteCount = noteCount;
    }

    public final String summary() {
        return Localizer.localize("已恢复书籍 %d 本（已在书架 %d 本），笔记 %d 条。",
                "Restored %d book(s) (%d already on the shelf) and %d note(s).",
                new Object[]{restoredBooks, skippedBooks, noteCount});
    }
}
