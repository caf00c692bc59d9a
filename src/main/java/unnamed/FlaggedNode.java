package unnamed;

/** Stand-in: a modifier node with a pending flag, cleared and redrawn by ActionDispatcher case 28. */
public class FlaggedNode extends ModifierNodeBase implements VisitedNode {
    public boolean pending;
}
