package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.visitAncestorNodes, kind 2; Compose's bringIntoView
 * bounds provider): the rectangle the block gives, or else the whole measured size of the
 * coordinates while they are attached, or null.
 */
public final class SuspendAction implements NoArgAction {
    private final int kind;
    private final kotlin.jvm.functions.Function0<?> block;
    private final CoordinatorBase coordinates;

    public SuspendAction(int kind, kotlin.jvm.functions.Function0<?> block, CoordinatorBase coordinates) {
        this.kind = kind;
        this.block = block;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("SuspendAction kind " + kind);
        }
        Object bounds = block.invoke();
        if (bounds != null) {
            return bounds;
        }
        if (coordinates == null || !coordinates.isAttached()) {
            return null;
        }
        long size = coordinates.measuredSize;
        return new RectBox(0f, 0f, (float) (int) (size >> 32), (float) (int) size);
    }
}
