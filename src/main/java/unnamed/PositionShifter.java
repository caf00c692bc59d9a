/*
 * One-argument placement lambda for a LayoutPlacer. It records the placement against the captured
 * RunMetrics, then places at the captured size plus offset, shifted by the metrics' baseOffset. It
 * passes 0.0F and the captured block to placeAtPosition.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class PositionShifter extends Lambda<Object> implements SuspendStep {
    public final SuspendStep $block;
    public final long $offset;
    public final long $size;
    public final RunMetrics $this_placeSubcomposeInBox;

    public PositionShifter(RunMetrics runMetrics, long j, long j2, SuspendStep layerBlock) {
        super(1);
        this.$this_placeSubcomposeInBox = runMetrics;
        this.$size = j;
        this.$offset = j2;
        this.$block = layerBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutPlacer placeRelativeWithLayer = (LayoutPlacer) obj;
        long size = this.$size;
        long offset = this.$offset;
        placeRelativeWithLayer.getClass();
        RunMetrics runMetrics = this.$this_placeSubcomposeInBox;
        LayoutPlacer.trackPlacement(placeRelativeWithLayer, runMetrics);
        // component-wise sum of two packed (x in high 32 bits, y in low 32 bits) values
        long packedPosition = (long) ((int) (size >> 32) + (int) (offset >> 32)) << 32
                | (int) (size & 0xffffffffL) + (int) (offset & 0xffffffffL) & 0xffffffffL;
        // For example, size x 10, y 20 and offset x 3, y 4 pack to x 13, y 24 before baseOffset is
        // added; each half wraps as an int on overflow.
        runMetrics.placeAtPosition(PackedOffsets.add(packedPosition, runMetrics.baseOffset), 0.0F, this.$block);
        return UnitObject.INSTANCE;
    }
}
