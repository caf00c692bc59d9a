package unnamed;

/** Written from its caller (TaskDispatcher kind 13): the changes a composition still has to apply. */
public interface PendingChanges {
}
