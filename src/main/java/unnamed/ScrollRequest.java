package unnamed;

/** Written from its caller (QueryFunction case 2): scroll to the target with this id, following mode, landing at placement, animated or not. */
public final class ScrollRequest {
    public final Mode mode;
    public final long id;
    public final Placement placement;
    public final boolean animate;

    public ScrollRequest(Mode mode, long id, Placement placement, boolean animate) {
        this.mode = mode;
        this.id = id;
        this.placement = placement;
        this.animate = animate;
    }
}
