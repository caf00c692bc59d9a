package unnamed;

/**
 * Stand-in for Glance's ContentScale (an int value class: 0 Crop, 1 Fit, 2 FillBounds) as its toString names it.
 */
public final class ContentScaleNames {
    private ContentScaleNames() {
    }

    public static String contentScaleName(int value) {
        switch (value) {
            case 0:
                return "Crop";
            case 1:
                return "Fit";
            case 2:
                return "FillBounds";
            default:
                return "ContentScale(value=" + value + ")";
        }
    }
}
