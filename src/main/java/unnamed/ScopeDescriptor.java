package unnamed;

/** Stand-in written from its callers (ScopeProvider.getDescriptor: the descriptor a scope reports; ScopedProperty's is its content node). */
public class ScopeDescriptor {
    public final ContentNode node;

    public ScopeDescriptor(ContentNode node) {
        this.node = node;
    }
}
