package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A rectangle in PDF page space (points, Y axis up): origin x, y and its width and height. */
public final class PdfRect {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public PdfRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    private boolean isFinite() {
        return Double.isFinite(x) && Double.isFinite(y) && Double.isFinite(width) && Double.isFinite(height);
    }

    /** Finite, with no negative side. */
    public final boolean isFiniteAndOrdered() {
        return isFinite() && width >= 0.0d && height >= 0.0d;
    }

    /** Finite, with both sides above zero. */
    public final boolean isFiniteAndNonEmpty() {
        return isFinite() && width > 0.0d && height > 0.0d;
    }

    /** A stored rect is valid when it is finite and not empty. */
    public final boolean isValid() {
        return isFiniteAndNonEmpty();
    }

    public final JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PdfRect)) return false;
        PdfRect r = (PdfRect) other;
        return Double.compare(x, r.x) == 0 && Double.compare(y, r.y) == 0
                && Double.compare(width, r.width) == 0 && Double.compare(height, r.height) == 0;
    }

    @Override
    public int hashCode() {
        return ((Double.hashCode(x) * 31 + Double.hashCode(y)) * 31 + Double.hashCode(width)) * 31 + Double.hashCode(height);
    }

    @Override
    public String toString() {
        return "PdfRect(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
