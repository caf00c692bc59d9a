package unnamed;

/** The log level of SQLite's corruption report (CorruptionHandler writes it with Log.e). */
public final class Constants {
    public static final int level = android.util.Log.ERROR;

    private Constants() {
    }
}
