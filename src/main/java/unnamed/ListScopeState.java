package unnamed;

/** Written from its caller (TaskDispatcher kind 16): the list state a document's controller works in. */
public interface ListScopeState {
}
