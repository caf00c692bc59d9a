package unnamed;

/** Written from its callers (BackupController.addListener, QueryObserver kind 9): an event a backup listener is given; no members are called. */
public interface Event {
}
