/*
 * Draws a background shape behind its content and keeps the outline built for the last size,
 * layout direction and painter. The outline is rebuilt only when one of those three changes, and
 * the building reads snapshot state under observation. When painter is ErrorCombiner.DEFAULT, a
 * plain rectangle is filled instead. onDismiss clears the cache keys, and draw passes painter to
 * semantics.
 */
package unnamed;

public final class PainterNode extends ModifierNode implements DrawsContent, ReaderCallback, ProvidesSemantics {
    public qq6 painter;
    public long color;
    public long size;
    public LayoutDirection layoutDirection;
    public ShapeOutline cachedPainterResult;
    public ShapeOutline cachedResult;
    public qq6 lastPainter;

    @Override
    public final void draw(SemanticsReceiver receiver) {
        SemanticsHelpers.applyShape(receiver, this.painter);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onDismiss() {
        // Resetting the stored keys makes the next comparison in drawPainterContent fail, so the
        // outline is rebuilt on the next draw.
        this.size = 9205357640488583168L;
        this.layoutDirection = null;
        this.cachedPainterResult = null;
        this.lastPainter = null;
        CharUtils.invalidate(this);
    }

    @Override
    public final void drawPainterContent(DrawingScope scope) {
        CanvasContext canvas = scope.canvas;
        if (painter == ErrorCombiner.DEFAULT) {
            if (!HashUtil.same(color, HashUtil.UNSPECIFIED)) {
                // An unspecified color skips the fill, but the content is still drawn.
                CanvasContext.fillRect(scope, color, 0L, 0L, 0f, null, 126);
            }
            scope.drawContent();
            return;
        }
        ShapeOutline result;

        // If painter has changed or size/LayoutDir changed, recache
        if (!SizeValues.equal(canvas.getSize(), size) || scope.getLayoutDirection() != layoutDirection || !ObjectUtils.equal(lastPainter, painter)) {
            // The callback stores the freshly built outline in cachedResult
            ReaderUtils.observeSnapshotReads(this, new AuthorProfileLambda(18, this, scope));
            // The new outline is moved out of cachedResult so that field only carries a value
            // between the callback and this line.
            result = cachedResult;
            cachedResult = null;
        } else {
            result = cachedPainterResult;
            result.getClass();
        }
        // Remember the outline and its keys for the next draw's comparison.
        cachedPainterResult = result;
        size = canvas.getSize();
        layoutDirection = scope.getLayoutDirection();
        lastPainter = painter;
        result.getClass();
        if (!HashUtil.same(color, HashUtil.UNSPECIFIED)) {
            AppUtils.drawShape(scope, result, color);
        }
        scope.drawContent();
    }
}
