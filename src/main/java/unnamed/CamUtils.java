package unnamed;

/** The colour-appearance constants of Material's colour utilities: the D65 white, XYZ to CAM16 RGB, mid-grey luminance. */
public final class CamUtils {
    private CamUtils() {
    }

    /** The D65 white point in XYZ. */
    public static final float[] c = {95.047F, 100.0F, 108.883F};

    /** XYZ to cone (CAM16 RGB) responses. */
    public static final float[][] a = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    /** The luminance Y (0..100) of L* 50, the default background. */
    public static float G() {
        double ft = (50.0 + 16.0) / 116.0;
        return (float) (ft * ft * ft * 100.0);
    }
}
