package unnamed;

/** Written from its caller (ComposeBlockLambda mode 2, the member content screen; the caller named it ListState, a name the tree has): nothing to show (EmptyListState) or the columns loaded (LoadedListState). */
public abstract class MemberListState {
}
