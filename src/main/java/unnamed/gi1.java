package unnamed;

/** Compose Density under its obfuscated name: the pixel density and font scale; e0 is toPx. */
public interface gi1 {
    float getDensity();

    float getFontScale();

    default float e0(float dp) {
        return dp * getDensity();
    }
}
