package unnamed;

/**
 * Compose ParentDataModifierNode: gives the parent's measure policy data about this child (its
 * layout id, its weight ...). The chain's nodes apply from the innermost to the outermost.
 */
public interface ParentDataNode {
    Object modifyParentData(Object parentData);
}
