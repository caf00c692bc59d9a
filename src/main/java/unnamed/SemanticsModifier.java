package unnamed;

/** Modifier.semantics(properties) as an element (AppendedSemanticsElement, not merging descendants). */
public final class SemanticsModifier extends SemanticsModifiers.Element {
    public SemanticsModifier(SuspendStep properties) {
        super(false, properties);
    }
}
