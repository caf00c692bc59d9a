/*
 * A drawing node holding a shape, a clip flag, an elevation and a brush, which subscribes to
 * snapshot reads through a FlowCollectorTask once it is attached.
 */
package unnamed;

public final class AnimatedNode extends NodeBase implements DrawingNode, ReaderCallback {
    public AnimationJob owner;
    public final ConfigProvider shape;
    public final boolean clip;
    public final float elevation;
    public final ColorSource brush;

    public AnimatedNode(ConfigProvider shape, boolean clip, float elevation, ColorSource brush) {
        this.shape = shape;
        this.clip = clip;
        this.elevation = elevation;
        this.brush = brush;
    }

    @Override
    public final void onAttach() {
        ReaderUtils.observeSnapshotReads(this, new FlowCollectorTask(this, 0));
    }

    /**
     * Repeats the onAttach registration with a fresh FlowCollectorTask each time the observed
     * reads change, which renews the subscription.
     */
    @Override
    public final void onObservedReadsChanged() {
        ReaderUtils.observeSnapshotReads(this, new FlowCollectorTask(this, 0));
    }
}
