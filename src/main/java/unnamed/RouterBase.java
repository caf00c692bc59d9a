package unnamed;

/**
 * Written from its caller (StartupRouter): a router over its source, navigator and configuration; onStart runs when
 * it starts, and route is where it was last launched to (null before any launch).
 */
public abstract class RouterBase {
    public final PdfObjectWrapper source;
    public final Navigator navigator;
    public final Config config;
    public String route;

    protected RouterBase(PdfObjectWrapper source, Navigator navigator, Config config) {
        this.source = source;
        this.navigator = navigator;
        this.config = config;
    }

    public abstract void onStart();
}
