package unnamed;

/** Written from its caller (ComposeBlockLambda mode 2): the member content screen with its columns to show. */
public final class LoadedListState extends MemberListState {
}
