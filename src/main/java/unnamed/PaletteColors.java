package unnamed;

/** Colors of the debug layout-bounds overlay. */
public final class PaletteColors {
    public static final int paletteSize = 1;
    public static final long boundsColor = ColorValue.fromArgb(0xFFFF00FF);

    private PaletteColors() {
    }
}
