package unnamed;

/** Stand-in: a node met during a tree walk. */
public interface VisitedNode {
}
