package unnamed;

/** Written from its caller (DispatchLambda case 13): a layer drawn over its content with this brush. */
public final class Layer {
    public final Brush brush;

    public Layer(Brush brush) {
        this.brush = brush;
    }
}
