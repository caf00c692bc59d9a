package unnamed;

/** Stand-in written from its callers (StateResolver.resolve): the key a state is resolved for. The callers read no members of it. */
public interface Key {
}
