/*
 * Layout modifier node that emits a ConstraintsHolder through emitter each time it is remeasured
 * with a value different from the last one it emitted.
 */
package unnamed;

public final class ScrollPositionTracker extends ModifierNode implements RemeasureListener {
    public SuspendStep emitter;
    public long lastOffset;

    @Override
    public final boolean autoInvalidate() {
        return true;
    }

    @Override
    public final void onRemeasured(final long childConstraints) {
        // lastOffset starts at 0, so a first remeasure with 0 emits nothing. It is updated only
        // after a successful emit.
        if (!ConstraintsHolder.areEqual(this.lastOffset, childConstraints)) {
            this.emitter.emit(new ConstraintsHolder(childConstraints));
            this.lastOffset = childConstraints;
        }
    }
}
