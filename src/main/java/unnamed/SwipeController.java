package unnamed;

/** Written from its caller (DispatchLambda case 3, its drag-stop handler): a swipeable's axis, direction and draggable state. */
public final class SwipeController {
    public final AxisOrientation orientation;
    public final boolean reversed;
    public final SwipeSettler draggableState;

    public SwipeController(AxisOrientation orientation, boolean reversed, SwipeSettler draggableState) {
        this.orientation = orientation;
        this.reversed = reversed;
        this.draggableState = draggableState;
    }

    public boolean isReversed() {
        return reversed;
    }
}
