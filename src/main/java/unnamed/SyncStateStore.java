package unnamed;

/** Written from its caller (TaskDispatcher kind 10): the sync state the host's view models share. */
public interface SyncStateStore {
}
