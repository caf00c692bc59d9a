package unnamed;

/** Written from its caller (ContentSlot): how a slot layout places its content (its measure policy). */
public final class LayoutInfo {
    public final NodeMeasurePolicy policy;

    public LayoutInfo(NodeMeasurePolicy policy) {
        this.policy = policy;
    }
}
