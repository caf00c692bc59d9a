package unnamed;

/** Stand-in, written from its caller (CompositeValueHolder's approach animation; Compose's ScrollScope under its shrunk name): the scope a fling scrolls in. */
public interface al6 {
    /** Scrolls by delta pixels and gives the part consumed. */
    float scrollBy(float delta);
}
