/*
 * Vector path node that builds its path from pathData, trims it to a start-to-end fraction window
 * shifted by an offset, and draws it with an optional fill and an optional stroke. accept does
 * this work lazily: pathDirty rebuilds the path and trims it again, trimDirty only trims again,
 * and strokeDirty rebuilds the cached stroke style. Changes to pathData, the trim fields or the
 * stroke fields take effect only once the matching dirty flag is set.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.graphics.Path;

import java.util.List;

public final class TrimPathContent extends OwnedComponent {
    public PaintBrush fill;
    public float strokeWidth;
    public PaintBrush stroke;
    public float trimPathStart;
    public float trimPathOffset;
    public boolean trimDirty;
    public StrokeStyle cachedStroke;
    public PlatformPath trimTempPath;
    public float fillAlpha = 1.0F;
    public List pathData;
    public float strokeAlpha;
    public int strokeCap;
    public int strokeJoin;
    public float miterLimit;
    public float trimPathEnd;
    public boolean pathDirty;
    public boolean strokeDirty;
    public final PlatformPath path;
    public PlatformPath renderPath;
    public final Lazy measure;

    public TrimPathContent() {
        int defaultFillType = VectorDefaults.fillType;
        this.pathData = EmptyListHolder.EMPTY;
        this.strokeAlpha = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.miterLimit = 4.0f;
        this.trimPathEnd = 1.0f;
        this.pathDirty = true;
        this.strokeDirty = true;
        this.path = PathFactory.create();
        // renderPath starts as the same object as path and stays that way while no trimming
        // applies.
        this.renderPath = this.path;
        // The path measure is created on first use, without synchronization (NONE mode).
        this.measure = LazyKt.lazy(LazyThreadSafetyMode.NONE, PaintValue.PATH_MEASURE);
    }

    @Override
    public final void accept(Visitor2 v) {
        if (pathDirty) {
            PathNodes.toPath(pathData, path);
            updateTrimPath();
        } else if (trimDirty) {
            updateTrimPath();
        }
        // Both flags are cleared after either branch, so later calls skip the path work until a
        // field is marked dirty again.
        pathDirty = false;
        trimDirty = false;
        PaintBrush fill = this.fill;
        if (fill != null) {
            Visitor2.drawPath(v, renderPath, fill, fillAlpha, null, 56);
        }
        PaintBrush stroke = this.stroke;
        if (stroke != null) {
            StrokeStyle cachedStroke2 = this.cachedStroke;
            // The stroke style is rebuilt only when the stroke fields changed or when none exists
            // yet; otherwise the cached one is reused.
            if (strokeDirty || cachedStroke2 == null) {
                cachedStroke2 = new StrokeStyle(
                        strokeWidth,
                        miterLimit,
                        strokeCap,
                        strokeJoin,
                        16
                );
                cachedStroke = cachedStroke2;
                strokeDirty = false;
            }
            Visitor2.drawPath(v, renderPath, stroke, strokeAlpha, cachedStroke2, 48);
        }
    }

    public final void updateTrimPath() {
        float trimPathStart = this.trimPathStart;
        PlatformPath path = this.path;
        // The full window 0..1 draws the source path itself, without copying a segment.
        if (trimPathStart == 0.0F && trimPathEnd == 1.0F) {
            renderPath = path;
            return;
        }
        // The first trim allocates a separate renderPath so the source path is never overwritten;
        // later trims reuse it, rewinding it but keeping its even-odd or winding fill type.
        if (ValueChecks.areEqual(renderPath, path)) {
            renderPath = PathFactory.create();
        } else {
            int fillType = renderPath.path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            renderPath.rewind();
            renderPath.setFillType(fillType);
        }
        Lazy measure = this.measure;
        ((PlatformPathMeasure) measure.getValue()).measure.setPath(path != null ? path.path : null, false);
        float length = ((PlatformPathMeasure) measure.getValue()).measure.getLength();
        float start = this.trimPathStart;
        float offset = this.trimPathOffset;
        // Example: start 0.2, end 0.9 and offset 0.3 on a length of 100 give a start of 50 and an
        // end of 1.2 % 1 times 100 = 20, so the wrap branch draws 50..100 and then 0..20.
        float startDistance = (start + offset) % 1.0F * length;
        float endDistance = (trimPathEnd + offset) % 1.0F * length;
        if (startDistance > endDistance) {
            // The trimmed range wraps around the end of the path, so it is built from two segments.
            PlatformPath trimTempPath = this.trimTempPath;
            if (trimTempPath == null) {
                trimTempPath = PathFactory.create();
                this.trimTempPath = trimTempPath;
            }
            // Reset before each segment so that each addPath copies only the segment just taken.
            trimTempPath.reset();
            ((PlatformPathMeasure) measure.getValue()).getSegment(startDistance, length, trimTempPath);
            PlatformPath.addPath(renderPath, trimTempPath);
            trimTempPath.reset();
            ((PlatformPathMeasure) measure.getValue()).getSegment(0.0F, endDistance, trimTempPath);
            PlatformPath.addPath(renderPath, trimTempPath);
            return;
        }
        ((PlatformPathMeasure) measure.getValue()).getSegment(startDistance, endDistance, renderPath);
    }

    @Override
    public final String toString() {
        return path.toString();
    }
}
