package unnamed;

/** Compose LocalView, LocalDensity and LocalLayoutDirection under the readable names the callers use. */
public final class CompositionLocals {
    public static final g42 LocalView = new g42(null);
    public static final g42 DENSITY = cy0.h;
    public static final g42 h = cy0.h;
    public static final g42 LAYOUT_DIRECTION = new g42(LayoutDirection.Ltr);
    public static final g42 layoutDirection = LAYOUT_DIRECTION;
    /** LocalSoftwareKeyboardController: none unless a host provides one. */
    public static final g42 keyboardController = new g42(null);
}
