package unnamed;

/** Written from its callers (ReadingStateMachine kind 5, ObjectFactory2): a mutable count. */
public final class CounterHolder {
    public int count;

    public CounterHolder(int count) {
        this.count = count;
    }
}
