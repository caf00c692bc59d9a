package unnamed;

/**
 * Written from its caller (PdfPageComponents.animatePageColor, which keys its colour converter on it): Compose's
 * ColorSpace of a colour. The tree's colours (ColorValue) are all sRGB.
 */
public final class ColorSpaceRef {
    public static final ColorSpaceRef SRGB = new ColorSpaceRef("sRGB");

    public final String name;

    private ColorSpaceRef(String name) {
        this.name = name;
    }

    public static ColorSpaceRef of(long color) {
        return SRGB;
    }
}
