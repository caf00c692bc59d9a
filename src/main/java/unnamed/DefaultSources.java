package unnamed;

/** Stand-in written from its caller (DefaultValueSupplier kind 4: the default value of the composition local that kind supplies). */
public final class DefaultSources {
    public static final DefaultSources INSTANCE = new DefaultSources();

    private DefaultSources() {
    }
}
