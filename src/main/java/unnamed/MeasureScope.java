/*
 * Builds pixel, dp and sp conversions and a layout() factory on top of the density, font scale and
 * direction that implementers supply.
 */
package unnamed;

import java.util.Map;

/** Compose MeasureScope with its Density: unit conversion, direction and layout(). */
public interface MeasureScope extends gi1 {
    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        // Rounds to the nearest pixel: at density 2.75, 10dp is 27.5px, which rounds to 28.
        return Math.round(toPx(dp));
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float toSp(float px) {
        // Divides by density times font scale: at density 2 and font scale 1.5, 30px is 10sp.
        return px / (getDensity() * getFontScale());
    }

    /** A result of the given size whose children are placed by placementBlock(LayoutPlacer). */
    default LayoutResult layout(int width, int height, Map alignmentLines, SuspendStep placementBlock) {
        MeasureScope scope = this;
        return new LayoutResult() {
            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public Map getAlignmentLines() {
                return alignmentLines;
            }

            public void placeChildren() {
                // The placement block runs only when placeChildren is called, each time with a new
                // LayoutPlacer that carries the scope's direction and the result width.
                placementBlock.invoke(new LayoutPlacer(scope.getLayoutDirection(), width));
            }
        };
    }
}
