package unnamed;

/** Compose TextForegroundStyle: how text is coloured, as one packed colour or a brush, with an alpha. */
public interface Style extends ForegroundStyle {
    float alpha();

    Brush brush();

    long packedValue();

    @Override
    default long getColor() {
        return packedValue();
    }

    @Override
    default Brush getBrush() {
        return brush();
    }

    @Override
    default float getAlpha() {
        return alpha();
    }
}
