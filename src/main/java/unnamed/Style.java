package unnamed;

/** Compose TextForegroundStyle: how text is coloured, as one packed colour or a brush, with an alpha. */
public interface Style {
    float alpha();

    Brush brush();

    long packedValue();
}
