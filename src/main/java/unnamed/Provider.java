package unnamed;

/** Written from its one user (ResultProvider, which extends it; SortComparator ranks it as a constructor): a provider interface with no members of its own. */
public interface Provider {
}
