package unnamed;

/**
 * Stand-in for androidx.activity SystemBarStyle: a system bar's scrim colors for light and dark
 * themes.
 */
public final class BarStyle {
    public final int lightColor;
    public final int darkColor;

    public BarStyle(int lightColor, int darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
