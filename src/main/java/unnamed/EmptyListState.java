package unnamed;

/** Written from its caller (ComposeBlockLambda mode 2): the member content screen with nothing to show (not a member). */
public final class EmptyListState extends MemberListState {
    public static final EmptyListState INSTANCE = new EmptyListState();

    private EmptyListState() {
    }
}
