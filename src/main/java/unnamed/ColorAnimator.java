package unnamed;

/** Stand-in written from its caller (TaskRunner kind 6): an animated color over its range. */
public final class ColorAnimator {
    public final ColorRange range;

    public ColorAnimator(ColorRange range) {
        this.range = range;
    }
}
