package unnamed;

/** Stand-in: the keys of an offset (x and y) a SpecScope sets. */
public final class OffsetKeys {
    public static final Object X = "x";
    public static final Object Y = "y";
}
