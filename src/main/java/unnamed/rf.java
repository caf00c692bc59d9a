package unnamed;

/** Compose AndroidCompositionLocals: a is LocalConfiguration, b is LocalContext (uw0 provides them). */
public final class rf {
    public static final g42 a = new g42(null);
    public static final g42 b = new g42(null);
}
