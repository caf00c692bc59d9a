package unnamed;

/** Stand-in written from its callers (BackupController.canHandle/shouldRetry: a backup request). */
public class Request2 {
}
