package unnamed;

/** exponentialDecay() with Compose's defaults. */
public final class Clocks {
    public static final Clock SYSTEM = new Clock(1f, 0.1f);

    private Clocks() {
    }
}
