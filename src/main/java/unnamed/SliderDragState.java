package unnamed;

/** Written from its caller (LambdaDispatcher2 case 13): a slider thumb's anchored drag state (a DraggableAnchorsState) and the axis it moves on. */
public final class SliderDragState {
    public final Object anchors;
    public final AxisOrientation orientation;

    public SliderDragState(Object anchors, AxisOrientation orientation) {
        this.anchors = anchors;
        this.orientation = orientation;
    }
}
