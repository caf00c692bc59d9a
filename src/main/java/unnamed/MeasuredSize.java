package unnamed;

/** Written from its caller (DispatchProducer kind 0): the size an InputMeasurer answers, in pixels (LayoutMath.toPacked packs it). */
public final class MeasuredSize {
    public final int width;
    public final int height;

    public MeasuredSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
