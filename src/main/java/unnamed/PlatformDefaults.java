package unnamed;

/** The platform's callback executor and its default factories. */
public final class PlatformDefaults {
    public static final PlatformExecutor executor = new PlatformExecutor();
    public static final HttpEngine engine = new HttpEngine();
}
