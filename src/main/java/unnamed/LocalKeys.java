package unnamed;

/** Readable names of the Android composition locals uw0 provides: density and context. */
public final class LocalKeys {
    public static final g42 DENSITY = cy0.h;
    public static final g42 PIXEL_CONVERTER = cy0.h;
    public static final g42 ContextKey = rf.b;
}
