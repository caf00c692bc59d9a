package unnamed;

/** Stand-in (obfuscated name): the composition local that provides the window's folding feature (null when there is none). */
public final class f8 {
    public static final g42 a = new g42(null);

    private f8() {
    }
}
