package unnamed;

/** Written from its caller (TaskDispatcher kind 13): the recompose scope a nested run is in. */
public interface ScopeToken {
}
