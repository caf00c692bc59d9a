package unnamed;

/** Written from its caller (SpanStyle): Compose's TextForegroundStyle.Unspecified, no colour and no brush. */
public final class UnsetForegroundStyle implements Style {
    public static final UnsetForegroundStyle EMPTY = new UnsetForegroundStyle();

    private UnsetForegroundStyle() {
    }

    @Override
    public float alpha() {
        return Float.NaN;
    }

    @Override
    public Brush brush() {
        return null;
    }

    @Override
    public long packedValue() {
        return HashUtil.UNSPECIFIED;
    }
}
