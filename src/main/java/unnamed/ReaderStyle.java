/*
 * Style contract: implementers supply two colours and a stroke width, and zoom, minimum size,
 * maximum width and padding have defaults.
 */
package unnamed;

public interface ReaderStyle {
    long getPrimaryColor();

    long getSecondaryColor();

    float getStrokeWidth();

    default float getMaxZoom() {
        return 2.0f;
    }

    default long getMinSize() {
        return LayoutKt.packSize(48.0f, 48.0f);
    }

    default float getMaxWidth() {
        return Float.MAX_VALUE;
    }

    default float getPadding() {
        return 16.0f;
    }
}
