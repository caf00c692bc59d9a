package unnamed;

/** The state of a Controller that nobody has resumed or cancelled yet (kotlinx's NotCompleted). */
public final class ActiveState {
    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }
}
