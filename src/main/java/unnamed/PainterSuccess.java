/*
 * Holds the painter and result of a successful image load as a value with field-based equality and
 * hashing; the second constructor keeps only the result of the response it is given.
 */
package unnamed;

public final class PainterSuccess implements ImageState {
    public final Painter painter;
    public final SuccessResult result;

    public PainterSuccess(Painter painter, SuccessResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PainterSuccess) {
                PainterSuccess painterSuccess = (PainterSuccess) object;
                // Equal only when both the painter and the result are equal, matching the two
                // fields hashCode combines.
                if (painter.equals(painterSuccess.painter) && result.equals(painterSuccess.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * painter hash + result hash.
        int hash = painter.hashCode() * 31;
        return result.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Success(painter=" + painter + ", result=" + result + ")";
    }

    /** The loader's answer as ResponseMapper holds it: its result. */
    public PainterSuccess(Painter painter, t47 response) {
        // Delegates with the response's result field.
        this(painter, response.result);
    }
}
