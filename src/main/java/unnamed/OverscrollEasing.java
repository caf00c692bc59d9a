package unnamed;

/** How an overscroll eases a drag delta near its limit (EdgeOverscrollEasing). */
public interface OverscrollEasing {
    float easeOverscroll(float value, float delta, float limit);
}
