package unnamed;

/** Written from its caller (SliderLayouts): a tween animation spec of the default 300 ms with its easing. */
public final class TweenSpecConfig {
    public final int durationMillis = 300;
    public final it1 easing;

    public TweenSpecConfig(it1 easing) {
        this.easing = easing;
    }
}
