package unnamed;

/** Stand-in written from its callers (StateResolver.resolve): the state resolved for a key. The callers read no members of it. */
public class ResolvedState {
}
