package unnamed;

/** Written from its caller (NoteBackgroundBox): a composition local's type as d13.a holds it (LocalMinimumInteractiveComponentSize). */
public final class wp2 extends g42 {
    public wp2(Object defaultValue) {
        super(defaultValue);
    }
}
