package unnamed;

/** Stand-in for Compose's CompositionLocal (obfuscated name): the type callers declare locals with; a = provides. */
public abstract class o17 implements LocalKey {
    public abstract ProvidedEntry provides(Object value);

    public final ProvidedEntry a(Object value) {
        return provides(value);
    }
}
