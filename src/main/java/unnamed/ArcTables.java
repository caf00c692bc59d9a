package unnamed;

/** The shared lookup table of the arc splines (cu): running chord lengths of a quarter ellipse, one per degree. */
public final class ArcTables {
    public static final float[] a = new float[91];

    private ArcTables() {
    }
}
