package unnamed;

/** Stand-in (kotlin-reflect's Visibilities.Protected): the "protected" visibility. */
public final class Visibilities extends NamedPolicy {
    public static final Visibilities INSTANCE = new Visibilities();

    private Visibilities() {
        super("protected", true);
    }
}
