package unnamed;

/** Stand-in written from its callers (ResultContinuation3, ObjectFactory2: an entry still pending). */
public class PendingEntry {
}
