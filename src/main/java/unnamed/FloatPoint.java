package unnamed;

/** A point in PDF or view coordinates (x, y in floats), as PdfPageGeometry converts them. */
public final class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
