package unnamed;

/** Compose SolidColor: a brush of one colour (a packed colour). */
public class SolidBrush extends Brush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
