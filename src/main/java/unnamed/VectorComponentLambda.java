package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Two lambdas share one class, chosen by index. Index 0 marks the layer dirty and invalidates it.
 * Any other index draws the content scaled by the layer's scaleX and scaleY.
 */
public final class VectorComponentLambda extends Lambda<Object> implements SuspendStep {
    public final int index;
    public final VectorComponent owner;

    public VectorComponentLambda(VectorComponent layer, int i) {
        super(1);
        this.index = i;
        this.owner = layer;
    }

    @Override
    public final Object invoke(Object obj0) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        VectorComponent layer = this.owner;
        switch (i) {
            case 0:
                OwnedComponent ownedComponent = (OwnedComponent) obj0;
                layer.dirty = true;
                layer.invalidator.invalidate();
                return unit;
            default:
                Visitor2 visitor = (Visitor2) obj0;
                DrawBlock content = layer.content;
                float scaleX = layer.scaleX;
                float scaleY = layer.scaleY;
                RenderState state = visitor.getCanvasState();
                // The size is captured before the scale, and the finally block passes it to
                // MiscUtils.resetAndSet even if draw throws.
                long savedSize = state.getSize();
                state.getCanvas().save();
                try {
                    ((CanvasTransform) state.transform).scale(scaleX, scaleY, 0L);
                    content.draw(visitor);
                    return unit;
                } finally {
                    MiscUtils.resetAndSet(state, savedSize);
                }
        }
    }
}
