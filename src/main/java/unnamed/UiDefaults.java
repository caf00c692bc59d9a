package unnamed;

/** Material 3 defaults the checkbox reads: u its colours (CheckboxDefaults.colors()), a0 a snap spec. */
public final class UiDefaults {
    private UiDefaults() {
    }

    /** Checked: onPrimary on primary; unchecked: an onSurfaceVariant border; disabled: onSurface at 38%. */
    public static ToggleColors u(ComposerHandle composer) {
        ColorPalette scheme = ColorPalette.current(composer);
        long transparent = ColorValue.TRANSPARENT;
        long disabled = withAlpha(scheme.q, 0.38f);
        return new ToggleColors(scheme.b, transparent, scheme.a, transparent, disabled, transparent, disabled,
                scheme.a, scheme.s, disabled, disabled, disabled);
    }

    /** snap(): the value jumps to its target at once. */
    public static t92 a0() {
        return new DelayedSpec(0);
    }

    static long withAlpha(long color, float alpha) {
        int argb = ColorValue.toArgb(color);
        return ColorValue.fromArgb((Math.round(alpha * 255) << 24) | (argb & 0xffffff));
    }
}
