package unnamed;

/** Written from its caller (NoteBackgroundBox): Material 3's LocalMinimumInteractiveComponentSize, 48 dp by default. */
public final class d13 {
    public static final wp2 a = new wp2(48f);

    private d13() {
    }
}
