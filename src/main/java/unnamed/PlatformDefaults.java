package unnamed;

/** The platform's callback executor and its default factories; current() is the platform class no class loader makes (kotlin.Cloneable). */
public final class PlatformDefaults {
    public static final PlatformDefaults INSTANCE = new PlatformDefaults();

    public static final PlatformExecutor executor = new PlatformExecutor();
    public static final HttpEngine engine = new HttpEngine();

    /** CachedLoader's class kept out of deserialization: kotlin.Cloneable, which the platform (java.lang.Cloneable) gives. */
    public PlatformInfo current() {
        return new PlatformInfo(new QualifiedName("kotlin.Cloneable"));
    }
}
