package unnamed;

/** Stand-in written from its callers (BackupController.isSupported: a backup setting it is asked about). */
public class Setting {
}
