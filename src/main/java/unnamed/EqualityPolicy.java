package unnamed;

/** The animation spec an anchored draggable settles to an anchor with after a drag (AnchoredDraggableState.snapAnimationSpec). */
public final class EqualityPolicy {
    public final t92 spec;

    public EqualityPolicy(t92 spec) {
        this.spec = spec;
    }
}
