/*
 * Packs a density and a font scale into one long as raw float bits, density in the high 32 bits,
 * and formats such a long back as text.
 */
package unnamed;

public abstract class InlineDensity {
	public static final int ZERO;
	public static final long NAN_PACKED;

	static {
		ZERO = 0;
		NAN_PACKED = pack(Float.NaN, Float.NaN);
	}

	public static long pack(float density, float fontScale) {
		long d = Float.floatToRawIntBits(density);
		// The mask stops sign extension: a negative font scale has negative int bits, and without
		// the mask they would fill the high 32 bits and overwrite the density.
		long f = Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL;
		return (d << 32) | f;
	}

	public static String describe(long packed) {
		float density = Float.intBitsToFloat((int) (packed >> 32));
		float fontScale = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
		return "InlineDensity(density=" + density + ", fontScale=" + fontScale + ")";
	}
}
