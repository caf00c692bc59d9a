package unnamed;

/**
 * Stand-in written from its callers (ItemSource.getSource; DispatchLambda case 15, whose Delta is asked whether it
 * holds one): a source an item or a change comes from. The callers read no members of it.
 */
public interface Source {
}
