package unnamed;

/** Written from its caller (EpubImporter kind 27, which binds the screen's NoteBackupManager once it exists): the manager the screen works with, null before. */
public final class BackupManagerSlot {
    public Object manager;

    public void bind(Object manager) {
        this.manager = manager;
    }
}
