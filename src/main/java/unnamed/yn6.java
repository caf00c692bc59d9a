package unnamed;

/** Compose SemanticsModifierKt under its compiled name: a is Modifier.semantics(mergeDescendants, properties). */
public final class yn6 {
    private yn6() {
    }

    public static em4 a(Object modifier, boolean mergeDescendants, kh2 properties) {
        return (em4) SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
