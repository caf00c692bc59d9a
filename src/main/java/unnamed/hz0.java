package unnamed;

/**
 * An obfuscated class the compiled code reaches for more than one thing: the base of reflected
 * member descriptors (f, its name), and Compose's materializeModifier as x. Here modifiers are
 * node elements already (nothing composed waits to be resolved), so x gives the modifier itself.
 */
public abstract class hz0 {
    public abstract String f();

    public static em4 x(ComposerHandle composer, Object modifier) {
        return (em4) NodeLayout.modifier(modifier);
    }
}
