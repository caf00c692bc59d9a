package unnamed;

/**
 * Compose animateColorAsState (Animations.a): a state holding a colour that moves to each new target
 * along spec, channel by channel, from the colour shown when the target changed.
 */
public final class Animations {
    private Animations() {
    }

    public static FlowSource2 a(long color, t92 spec, ComposerHandle composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new ColorAnimation(color);
            composer.updateRememberedValue(remembered);
        }
        ColorAnimation animation = (ColorAnimation) remembered;
        if (animation.target != color) {
            animation.from = animation.current();
            animation.target = color;
            animation.restart();
        }
        animation.run(spec, composer, color);
        return animation;
    }

    /** The 0..1 progress of an animation towards its latest target, run as an effect keyed by the target. */
    abstract static class Progress {
        DefaultOptions2 fraction = new DefaultOptions2(1f, Converters.FLOAT, 0.01f, 0);

        void restart() {
            fraction = new DefaultOptions2(0f, Converters.FLOAT, 0.01f, 0);
        }

        float progress() {
            return ((Number) fraction.getValue()).floatValue();
        }

        void run(t92 spec, ComposerHandle composer, Object key) {
            DefaultOptions2 fraction = this.fraction;
            kotlin.jvm.functions.Function2 block = (scope, continuation) -> fraction.animateTo(1f, spec, (kotlin.coroutines.Continuation) continuation);
            ComposeEffects.g(block, composer, key);
        }
    }

    static final class ColorAnimation extends Progress implements FlowSource2 {
        long from;
        long target;

        ColorAnimation(long color) {
            from = target = color;
        }

        long current() {
            float t = progress();
            int a = ColorValue.toArgb(from), b = ColorValue.toArgb(target);
            int argb = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int ca = a >>> shift & 0xff, cb = b >>> shift & 0xff;
                argb |= Math.round(ca + (cb - ca) * t) << shift;
            }
            return ColorValue.fromArgb(argb);
        }

        @Override
        public Object getValue() {
            return new ColorValue(current());
        }
    }
}
