package unnamed;

/**
 * Written from its callers (AdapterRegistry, one per mode; ReadingStateMachine label 3 hands a record's on to its
 * observer): a result made for one mode.
 */
public class GridResult {
    public final Object mode;

    public GridResult(Object mode) {
        this.mode = mode;
    }
}
