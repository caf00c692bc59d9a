package unnamed;

/** Written from its caller (SortComparator.rankOf, a function): a node whose parent (its receiver) may be null. */
public interface ParentedNode {
    Object getParent();
}
