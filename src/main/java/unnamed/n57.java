package unnamed;

/**
 * Written from its caller (NoteBackgroundBox, Material 3's clickable Surface): e is the surface colour at a tonal
 * elevation (ModifierHelper.adjustColor), d the surface modifier: the shape filled with that colour, clipped, with
 * its border (ModifierHelper.styledModifier).
 */
public final class n57 {
    private n57() {
    }

    public static long e(long color, float tonalElevation, ComposerHandle composer) {
        return ModifierHelper.adjustColor(color, tonalElevation, composer);
    }

    public static em4 d(em4 modifier, qq6 shape, long color, a90 border, float shadowElevationPx) {
        return (em4) ModifierHelper.styledModifier(modifier, (BorderStrokeValue) border, color, shape, shadowElevationPx);
    }
}
