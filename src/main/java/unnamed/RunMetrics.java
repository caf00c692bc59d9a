package unnamed;

/** Compose Placeable: a measured child with its size, which its parent places at an offset. */
public abstract class RunMetrics extends sl5 {
    public int width;
    public int height;
    public long measuredSize;
    /** Compose's apparentToRealOffset: how far the placed box is moved to center the measured size in the constrained one. */
    public long baseOffset;
    public long measurementConstraints = Constraints.of(0, Constraints.INFINITY, 0, Constraints.INFINITY);

    /** Records the measured size; width and height are that size clamped into the constraints. */
    public final void setMeasuredSize(int measuredWidth, int measuredHeight) {
        this.measuredSize = PackedRange.pack(measuredWidth, measuredHeight);
        this.width = ConstraintMath.constrainWidth(measuredWidth, measurementConstraints);
        this.height = ConstraintMath.constrainHeight(measuredHeight, measurementConstraints);
        this.l = width;
        this.m = height;
        this.baseOffset = ((long) ((width - measuredWidth) / 2) << 32) | (((height - measuredHeight) / 2) & 0xffffffffL);
    }

    public void applyConstraints(long constraints) {
        this.measurementConstraints = constraints;
    }

    /** position packs x in the high and y in the low 32 bits. */
    public abstract void placeAt(long position, float zIndex, SuspendStep layerBlock);

    public final void placeAtPosition(long position, float zIndex, SuspendStep layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }
}
