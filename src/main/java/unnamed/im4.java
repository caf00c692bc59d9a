package unnamed;

/**
 * Compose ModifierNodeElement under its obfuscated name, as the Kotlin elements that extend it
 * override it: f creates the node, h updates it.
 */
public abstract class im4<N extends ModifierNodeBase> extends ModifierNodeElement<N> {
    public abstract N f();

    public abstract void h(N node);

    @Override
    public final N create() {
        return f();
    }

    @Override
    public final void update(N node) {
        h(node);
    }
}
