package unnamed;

/** Written from its callers (ContentNotificationHelper's outlined field): the outline of a field's container, a rounded rectangle (qq6) or, for null, a plain one. */
public final class OutlineShape {
    public final qq6 shape;

    public OutlineShape(qq6 shape) {
        this.shape = shape;
    }
}
