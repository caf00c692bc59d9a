package unnamed;

/** Compose CompositionLocals: i is LocalFocusManager; h is LocalDensity (a gi1; uw0 provides its host's). */
public final class cy0 {
    public static final g42 h = new g42(null);
    /** LocalFocusManager (a zb2): clearing the focus ends typing into the focused text field (TextFields.focused). */
    public static final g42 i = new g42((zb2) force -> TextFields.focused = null);
    /** LocalViewConfiguration: the platform's timeouts. */
    public static final TypedLocal<ViewTimeouts> t = new TypedLocal<>(new ViewTimeouts());
    /** LocalHapticFeedback (a wn2); nothing here provides one, so it is null by default. */
    public static final TypedLocal<wn2> l = new TypedLocal<>(null);
}
