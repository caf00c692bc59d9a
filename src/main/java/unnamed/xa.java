package unnamed;

/** Written from its callers (FormXObject.setMatrix): an affine transform m00 m10 m01 m11 m02 m12 (java.awt.geom.AffineTransform). */
public final class xa {
    private final double[] values;

    public xa(double m00, double m10, double m01, double m11, double m02, double m12) {
        this.values = new double[]{m00, m10, m01, m11, m02, m12};
    }

    /** Copies the six coefficients into out. */
    public void a(double[] out) {
        System.arraycopy(values, 0, out, 0, 6);
    }
}
