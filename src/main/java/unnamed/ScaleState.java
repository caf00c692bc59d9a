package unnamed;

/** Written from its caller (LambdaDispatcher case 8; Compose's GraphicsLayerScope): a layer's size (packed floats), scale and pivot. */
public final class ScaleState {
    public long size;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long pivot = ScaleMath.DEFAULT_PIVOT;

    public ScaleState(long size) {
        this.size = size;
    }

    /** The same scale on both axes. */
    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public void setPivot(long pivot) {
        this.pivot = pivot;
    }
}
