package unnamed;

/** Compose DelegatingNode: a modifier node that hands its work to a chain of delegate nodes (first: getDelegate). */
public interface DelegatingNodeBase {
    ModifierNodeBase getDelegate();
}
