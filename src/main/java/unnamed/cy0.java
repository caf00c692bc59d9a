package unnamed;

/** Compose CompositionLocals: h is LocalDensity (a gi1; uw0 provides its host's). */
public final class cy0 {
    public static final g42 h = new g42(null);
}
