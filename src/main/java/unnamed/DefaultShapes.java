package unnamed;

/** Material 3 ShapeDefaults: the corner radii of the shape scale, in dp. */
public final class DefaultShapes {
    public static final ShapeSpec extraSmall = new ShapeSpec(4f);
    public static final ShapeSpec small = new ShapeSpec(8f);
    public static final ShapeSpec medium = new ShapeSpec(12f);
    public static final ShapeSpec large = new ShapeSpec(16f);
    public static final ShapeSpec largeIncreased = new ShapeSpec(20f);
    public static final ShapeSpec extraLarge = new ShapeSpec(28f);
    public static final ShapeSpec extraLargeIncreased = new ShapeSpec(32f);
    public static final ShapeSpec extraExtraLarge = new ShapeSpec(48f);

    private DefaultShapes() {
    }
}
