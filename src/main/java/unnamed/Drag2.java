package unnamed;

/** Written from its caller (DispatchLambda case 22): a drag's axis and whether it runs reversed. */
public final class Drag2 {
    public final AxisOrientation orientation;
    public final boolean reversed;

    public Drag2(AxisOrientation orientation, boolean reversed) {
        this.orientation = orientation;
        this.reversed = reversed;
    }
}
