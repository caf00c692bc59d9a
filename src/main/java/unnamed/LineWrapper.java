package unnamed;

/** Written from its caller (QueryObserver kinds 5 and 7): Compose fadeIn/fadeOut, an alpha animation run with the given spec. */
public final class LineWrapper {
    private LineWrapper() {
    }

    public static final class Fade {
        public final Object spec;
        public final float fromAlpha;
        public final float toAlpha;

        Fade(Object spec, float fromAlpha, float toAlpha) {
            this.spec = spec;
            this.fromAlpha = fromAlpha;
            this.toAlpha = toAlpha;
        }
    }

    /** fadeIn(spec); bit 2 of defaults means the initial alpha is the default 0. */
    public static Fade wrapLines(Object spec, int defaults) {
        return new Fade(spec, 0f, 1f);
    }

    /** fadeOut(spec); bit 2 of defaults means the target alpha is the default 0. */
    public static Fade wrapLinesSuffix(Object spec, int defaults) {
        return new Fade(spec, 1f, 0f);
    }
}
