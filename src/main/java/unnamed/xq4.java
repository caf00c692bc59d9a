package unnamed;

/**
 * Written from its caller (ReferenceUtils.filterKeys): the state kept for each key of a map, with
 * two flags (b and c) that each take the key out of the keys offered to a filter.
 */
public final class xq4 {
    public boolean b;
    public boolean c;
}
