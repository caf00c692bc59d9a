package unnamed;

/** Written from its callers (Compose's TextForegroundStyle.Unspecified): the brush of a style that sets none. */
public final class UnsetBrush extends BrushData {
    public static final UnsetBrush UNSET = new UnsetBrush();

    private UnsetBrush() {
        super(ColorValue.UNSPECIFIED, null, Float.NaN);
    }
}
