package unnamed;

/** Stand-in written from its caller (DefaultValueSupplier kind 5: the default value of the composition local that kind supplies). */
public final class ModeDefaults {
    public static final ModeDefaults INSTANCE = new ModeDefaults();

    private ModeDefaults() {
    }
}
