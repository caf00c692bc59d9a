package unnamed;

/** Stand-in written from its caller (DefaultValueSupplier kind 6: the default value of the composition local that kind supplies). */
public final class ModeFallbacks {
    public static final ModeFallbacks INSTANCE = new ModeFallbacks();

    private ModeFallbacks() {
    }
}
