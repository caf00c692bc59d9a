package unnamed;

import java.io.File;

/**
 * Written from its callers (BackupRestorer.parseBackup, the backup preview): a checked backup file
 * waiting to be restored, its manifest and the counts the preview shows.
 */
public final class BackupInfo {
    public final File file;
    public final BackupManifest manifest;
    public final int bookCount;
    public final int noteCount;
    public final int draftCount;
    public final int chapterCount;
    public final long totalBytes;

    public BackupInfo(File file, BackupManifest manifest, int bookCount, int noteCount, int draftCount, int chapterCount, long totalBytes) {
        this.file = file;
        this.manifest = manifest;
        this.bookCount = bookCount;
        this.noteCount = noteCount;
        this.draftCount = draftCount;
        this.chapterCount = chapterCount;
        this.totalBytes = totalBytes;
    }
}
