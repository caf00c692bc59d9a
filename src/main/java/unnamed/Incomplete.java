package unnamed;

/** Written from its callers (FinishingState): kotlinx JobSupport's Incomplete state, active while it has no root cause. */
public interface Incomplete {
    boolean hasNoRootCause();

    NodeList getList();
}
