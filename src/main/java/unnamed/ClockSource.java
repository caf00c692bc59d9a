package unnamed;

/**
 * Written from its implementor (ContentNotificationHelper, where the first commit names it
 * TimeSource; that name is the clock its other callers read): a type it is declared as; none of its
 * methods are in the tree.
 */
public interface ClockSource {
}
