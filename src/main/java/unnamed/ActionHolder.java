package unnamed;

/** Written from its caller (ObjectFactory2 kind 0, a remembered holder): the action its owner sets later and runs, none at first. */
public final class ActionHolder {
    public Supplier action;

    /** Runs the action set last; nothing when none is set. */
    public Object run() {
        Supplier current = action;
        return current != null ? current.invoke() : null;
    }
}
