package unnamed;

/** Stand-in for Compose's CompositionData as a slot table group is one: the groups it contains, in order. */
public interface IndexSequence extends Iterable {
}
