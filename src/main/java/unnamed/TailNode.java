package unnamed;

/** Compose TailModifierNode: the fixed last node of every chain, owned by the inner coordinator. */
public final class TailNode extends ModifierNodeBase {
    public int aggregateFlags;
}
