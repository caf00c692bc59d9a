package unnamed;

/**
 * VectorPathBuilder under the name ReaderMenuActions' refresh icon uses, with its relative commands
 * named ...By (curveBy, smoothCurveBy, lineBy, horizontalLineBy).
 */
public final class VectorPath extends VectorPathBuilder {
    public VectorPath(int capacity) {
        super(capacity);
    }

    public VectorPathBuilder curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public VectorPathBuilder smoothCurveBy(float dx2, float dy2, float dx3, float dy3) {
        return reflectiveCurveToRelative(dx2, dy2, dx3, dy3);
    }

    public VectorPathBuilder lineBy(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public VectorPathBuilder horizontalLineBy(float dx) {
        return horizontalLineToRelative(dx);
    }
}
