package unnamed;

/** Written from its caller (SliderLayouts): Material 3's SliderColors, the thumb's and the active and inactive track's colours. */
public final class SliderColorScheme {
    public final long thumbColor;
    public final long activeTrackColor;
    public final long inactiveTrackColor;

    public SliderColorScheme(long thumbColor, long activeTrackColor, long inactiveTrackColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
    }
}
