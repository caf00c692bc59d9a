/*
 * Gives the eight steps of the shape scale as shared constants, from 4 to 48, each made once when
 * the class loads; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** Material 3 ShapeDefaults: the corner radii of the shape scale, in dp. */
public final class DefaultShapes {
    public static final qg6 extraSmall = new qg6(4f, false);
    public static final qg6 small = new qg6(8f, false);
    public static final qg6 medium = new qg6(12f, false);
    public static final qg6 large = new qg6(16f, false);
    public static final qg6 largeIncreased = new qg6(20f, false);
    public static final qg6 extraLarge = new qg6(28f, false);
    public static final qg6 extraLargeIncreased = new qg6(32f, false);
    public static final qg6 extraExtraLarge = new qg6(48f, false);

    private DefaultShapes() {
    }
}
