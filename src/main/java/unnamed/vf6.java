package unnamed;

/** Written from its caller (NoteBackgroundBox): Material 3's ripple() under its compiled name (Ripples.a). */
public final class vf6 {
    private vf6() {
    }

    public static xf6 a(float radius, int mask, long color, boolean bounded) {
        return Ripples.a(radius, mask, color, bounded);
    }
}
