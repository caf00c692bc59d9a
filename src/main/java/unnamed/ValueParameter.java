package unnamed;

/** Written from its caller (SortComparator.rankOf, the lowest-ranked named declaration before others). */
public interface ValueParameter {
}
