package unnamed;

/** Written from its callers: owner of a scope that ScopeCancellation names. */
public class bm {
}
