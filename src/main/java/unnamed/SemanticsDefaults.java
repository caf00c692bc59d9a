package unnamed;

/** Written from its caller (SliderLayouts): the semantics key of a slider's progress action (SemanticsActions.SetProgress). */
public final class SemanticsDefaults {
    public static final SemanticsKey key = new SemanticsKey("SetProgress");

    private SemanticsDefaults() {
    }
}
