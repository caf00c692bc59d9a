/*
 * Singleton visibility policy named protected_static, built with true as its second argument. Its
 * display text shows it as protected with a static note, and its enclosing policy is
 * Visibilities.INSTANCE.
 */
package unnamed;

public final class ProtectedModifier extends NamedPolicy {

    public static final ProtectedModifier INSTANCE = new ProtectedModifier("protected_static", true);

    @Override
    public final String toDisplayString() {
        return "protected/*protected static*/";
    }

    @Override
    public final NamedPolicy getEnclosing() {
        return Visibilities.INSTANCE;
    }

    public ProtectedModifier(String name, boolean deprecated) {
        super(name, deprecated);
    }
}
