package unnamed;

/** Stand-in: Composer.Empty (ComposerEmpty) under the holder name its callers use. */
public final class zw0 {
    public static final ComposerEmpty a = ComposerEmpty.VALUE;

    private zw0() {
    }
}
