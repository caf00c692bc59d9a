package unnamed;

/**
 * Compose's padding modifiers (PaddingKt) under their compiled names: U all sides, V horizontal
 * and vertical, W the same with a defaults mask (1 horizontal, 2 vertical), Y start/top/end/bottom
 * (mask bits 1, 2, 4, 8), T a PaddingValues; p makes a PaddingValues from horizontal and vertical.
 */
public final class c48 {
    private c48() {
    }

    private static em4 pad(Object modifier, ComposeModifier padding) {
        return (em4) NodeLayout.modifier(modifier).then(new PaddingNode.Element(padding));
    }

    public static em4 U(Object modifier, float all) {
        return pad(modifier, new PaddingValuesImpl(all, all, all, all));
    }

    public static em4 V(Object modifier, float horizontal, float vertical) {
        return pad(modifier, new PaddingValuesImpl(horizontal, vertical, horizontal, vertical));
    }

    public static em4 W(Object modifier, float horizontal, float vertical, int defaults) {
        return V(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static em4 Y(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return pad(modifier, new PaddingValuesImpl((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static em4 T(Object modifier, ComposeModifier padding) {
        return pad(modifier, padding);
    }

    /** PaddingValues(start, top, end, bottom); a set mask bit (1 start, 2 top, 4 end, 8 bottom) leaves that side 0. */
    public static ComposeModifier r(float start, float top, float end, float bottom, int defaults) {
        return new PaddingValuesImpl((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static ComposeModifier p(float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return new PaddingValuesImpl(h, v, h, v);
    }
}
