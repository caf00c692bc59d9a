package unnamed;

/** Written from its caller (ObjectFactory2 kind 23, which resets the session store): the status when nothing runs. */
public final class IdleStatus {
    public static final IdleStatus INSTANCE = new IdleStatus();

    private IdleStatus() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
