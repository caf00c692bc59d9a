package unnamed;

/** Written from its callers (MainDispatchers): kotlinx SystemProps, read first so the system properties are loaded; loaded is kotlinx's AVAILABLE_PROCESSORS. */
public final class SystemPropsLoader {
    public static final int loaded = Runtime.getRuntime().availableProcessors();

    private SystemPropsLoader() {
    }
}
