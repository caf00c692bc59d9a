package unnamed;

/** The log level of SQLite's corruption report (CorruptionHandler writes it with Log.e). */
public final class Constants {
    /** The shared empty holder FloatProvider reads (its class is loaded, no value is taken from it). */
    public static final ZeroHolder EMPTY = new ZeroHolder();
    public static final int level = android.util.Log.ERROR;

    /** Read by ComposeLambda's lazy layout before it builds its modifier (the Modifier companion's load); it carries no value. */
    public static final int value = 0;

    private Constants() {
    }
}
