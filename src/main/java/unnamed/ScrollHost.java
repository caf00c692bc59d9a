package unnamed;

/**
 * Stand-in for androidx NestedScrollingParent as its callers use it (a marker; the nested-scroll
 * callbacks are declared where they are called).
 */
public interface ScrollHost {
}
