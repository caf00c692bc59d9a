package unnamed;

/** Material 3 ripple(): the indication a pressed element shows, of a radius, colour and boundedness. */
public final class Ripples {
    private Ripples() {
    }

    /** mask bit 4 leaves the colour unspecified (the content colour is used). */
    public static Ripple a(float radius, int mask, long color, boolean bounded) {
        return new Ripple(bounded, radius, (mask & 4) != 0 ? ColorValue.UNSPECIFIED : color);
    }

    public static final class Ripple implements xf6 {
        public final boolean bounded;
        public final float radius;
        public final long color;

        Ripple(boolean bounded, float radius, long color) {
            this.bounded = bounded;
            this.radius = radius;
            this.color = color;
        }
    }
}
