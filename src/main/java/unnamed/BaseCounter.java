package unnamed;

/** Written from its callers: base of counters with a fixed capacity (ClampedCount). */
public abstract class BaseCounter {
    public final int capacity;

    public BaseCounter(int capacity) {
        this.capacity = capacity;
    }
}
