/*
 * Forwards every call to a wrapped Recorder. It adds a fixed offset to the index arguments only
 * while no node has been entered through it; recordNode and moveUp track that depth.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's OffsetApplier: a Recorder over another one whose child indexes, while
 * the current node is the one it started at, are shifted by offset.
 */
public final class PageLimitedRecorder implements Recorder {
    private final Recorder applier;
    private final int offset;
    /**
     * Number of recordNode calls not yet matched by moveUp; zero means the current node is the one
     * this recorder started at.
     */
    private int depth;

    public PageLimitedRecorder(Recorder applier, int offset) {
        this.applier = applier;
        this.offset = offset;
    }

    private int shift() {
        return depth == 0 ? offset : 0;
    }

    @Override
    public void recordNode(Object node) {
        depth++;
        applier.recordNode(node);
    }

    @Override
    public void moveUp() {
        // Refuses to climb above its starting node, which would leave depth negative and the
        // offset applied at the wrong level.
        if (depth <= 0) {
            throw new IllegalStateException("OffsetApplier up called with no corresponding down");
        }
        depth--;
        applier.moveUp();
    }

    @Override
    public void markChanged(int index, Object node) {
        applier.markChanged(index + shift(), node);
    }

    @Override
    public void set(int index, Object node) {
        applier.set(index + shift(), node);
    }

    @Override
    public void record(int index, int count) {
        applier.record(index + shift(), count);
    }

    @Override
    public void setRange(int from, int to, int count) {
        // Both ends of the range move by the same shift; count is passed on unchanged.
        int shift = shift();
        applier.setRange(from + shift, to + shift, count);
    }

    @Override
    public void apply(Function2 block, Object value) {
        applier.apply(block, value);
    }
}
