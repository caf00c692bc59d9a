package unnamed;

/** Compose runtime-saveable members under their compiled class name (uo3): u is listSaver(save, restore). */
public final class uo3 {
    private uo3() {
    }

    /** lerp(start, stop, fraction). */
    public static float s(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** save turns (scope, value) into a list of saveable values; restore makes the value from that list. */
    public static ComposeFactory u(Object save, Object restore) {
        return new ComposeFactory(8, save, restore, false);
    }

    /** Material icon: the More-actions dots. */
    public static VectorIcon o() {
        return PlaceholderIcons.get("Filled.MoreVert");
    }
}
