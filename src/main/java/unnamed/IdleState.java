package unnamed;

/** Written from its caller (ReaderWrapper.onPageLoaded): the EPUB navigator's state once the resource it waited for has loaded. */
public final class IdleState extends ListFactory {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
