package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The shelf as LocalLibrary.prepareBackup copied it: the sorted records, each record's id mapped
 * to its copied original, and the backup-UUID folder under staging that holds the copies.
 */
public final class BackupSnapshot {
    public final List documents;
    public final Map staged;
    public final File backupDir;

    public BackupSnapshot(List documents, Map staged, File backupDir) {
        this.documents = documents;
        this.staged = staged;
        this.backupDir = backupDir;
    }
}
