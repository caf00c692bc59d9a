package unnamed;

/** Written from its caller (LambdaDispatcher2 case 13): whether a drag session is running (then the thumb follows the anchors). */
public final class ActiveSession {
    private volatile boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
