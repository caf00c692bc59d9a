package unnamed;

/** Stand-in written from its callers (ScopeProvider.getDescriptor: the descriptor a scope reports). */
public class ScopeDescriptor {
}
