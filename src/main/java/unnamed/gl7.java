package unnamed;

/** Written from its caller (TraversalAction): Compose's TraversableNode.TraverseDescendantsAction. */
public enum gl7 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
