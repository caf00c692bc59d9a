package unnamed;

/**
 * Compose's size modifiers (SizeKt) under their compiled names: a/b/c fill the whole width, height
 * or size (d(modifier) the whole size); size(w, h) and l(s) size, p width, e height, g heightIn (mask 1 keeps min, 2 keeps max),
 * f widthIn (mask 1 keeps min, 2 keeps max), a(minW, minH) and b(minW, minH, mask) defaultMinSize, s wrapContentSize (mask 1:
 * centred).
 */
public final class eu6 {
    public static final z72 a = new z72(true, false, 1f);
    public static final z72 b = new z72(false, true, 1f);
    public static final z72 c = new z72(true, true, 1f);

    private eu6() {
    }

    private static em4 then(Object modifier, float minW, float maxW, float minH, float maxH) {
        return (em4) NodeLayout.modifier(modifier).then(new SizeNode.Element(minW, maxW, minH, maxH));
    }

    /** fillMaxSize(modifier). */
    public static em4 d(Object modifier) {
        return (em4) NodeLayout.modifier(modifier).then(c);
    }

    /**
     * defaultMinSize(minWidth, minHeight): the first commit gives it (48, 48) on buttons with labels, and after fillMaxWidth
     * (a touch target's least size, which the label may exceed).
     */
    public static em4 a(Object modifier, float minWidth, float minHeight) {
        return then(modifier, minWidth, Float.NaN, minHeight, Float.NaN);
    }

    public static em4 size(Object modifier, float width, float height) {
        return then(modifier, width, width, height, height);
    }

    public static em4 l(Object modifier, float size) {
        return then(modifier, size, size, size, size);
    }

    public static em4 p(Object modifier, float width) {
        return then(modifier, width, width, Float.NaN, Float.NaN);
    }

    public static em4 e(Object modifier, float height) {
        return then(modifier, Float.NaN, Float.NaN, height, height);
    }

    public static em4 g(Object modifier, float min, float max, int defaults) {
        return then(modifier, Float.NaN, Float.NaN, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    public static em4 f(Object modifier, float min, float max) {
        return then(modifier, min, max, Float.NaN, Float.NaN);
    }

    /** defaultMinSize as a minimum width and height (a set mask bit leaves that side). */
    public static em4 b(Object modifier, float minWidth, float minHeight, int defaults) {
        return then(modifier, (defaults & 1) != 0 ? Float.NaN : minWidth, Float.NaN, (defaults & 2) != 0 ? Float.NaN : minHeight, Float.NaN);
    }

    public static em4 f(Object modifier, float min, float max, int defaults) {
        return f(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    public static em4 s(Object modifier, s60 alignment, int defaults) {
        return (em4) NodeLayout.modifier(modifier).then(new WrapContentNode.Element((defaults & 1) != 0 ? ec0.q : alignment));
    }
}
