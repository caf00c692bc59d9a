package unnamed;

/**
 * Written from its caller (ClientHolder): the configs its two clients are built from, the base URLs of the
 * app's two servers as the app reads them (knee.api.url, knee.reader.url; jobs.md section 3).
 */
public final class ClientConfigs {
    public static final String primary = System.getProperty("knee.api.url", "https://api.example");
    public static final String secondary = System.getProperty("knee.reader.url", "https://reader.example");

    private ClientConfigs() {
    }
}
