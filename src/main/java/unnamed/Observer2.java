package unnamed;

/** Written from its callers (DispatchLambda case 7, HandleImpl): an observer a Collector tells of each new value. */
public interface Observer2 {
    void onChanged(Object value);
}
