package unnamed;

/**
 * Material 3's standard MotionScheme: the spring of each preset (spatial springs bounce a little,
 * effects springs do not).
 */
public final class MotionSchemes {
    private MotionSchemes() {
    }

    public static SpringSpec value(SpringPreset preset, ComposerHandle composer) {
        switch (preset) {
            case DefaultSpatial:
                return new SpringSpec(0.9f, 700f, 0.01f);
            case FastSpatial:
                return new SpringSpec(0.9f, 1400f, 0.01f);
            case SlowSpatial:
                return new SpringSpec(0.9f, 300f, 0.01f);
            case DefaultEffects:
                return new SpringSpec(1f, 1600f, 0.01f);
            case FastEffects:
                return new SpringSpec(1f, 3800f, 0.01f);
            default:
                return new SpringSpec(1f, 800f, 0.01f);
        }
    }
}
