package unnamed;

/** Written from its caller (SortComparator modes 2 and 5, which order nodes by their bounds left to right or right to left): a node with bounds in the root. */
public interface LayoutNode {
    RectBox getBounds();
}
