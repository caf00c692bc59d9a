package unnamed;

/** Written from its caller (SpanStyle): a text span's foreground as SpanStyle reads it, its colour, brush and alpha (see Style). */
public interface ForegroundStyle {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
