package unnamed;

/** Written from its caller (MonthGridContent): the year grid's background shape, RectangleShape. */
public final class ShapeConstants {
    public static final qq6 DEFAULT_SHAPE = qq6.RECTANGLE;

    private ShapeConstants() {
    }
}
