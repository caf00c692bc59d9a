package unnamed;

/** Stand-in for the app's spacing constants: the base gap between stacked items, in dp (8, as the search rows use). */
public final class Spacing {
    public static final float base = 8.0f;

    private Spacing() {
    }
}
