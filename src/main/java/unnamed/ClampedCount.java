/*
 * Adds no behaviour of its own; the capacity goes straight to BaseCounter.
 */
package unnamed;

public final class ClampedCount extends BaseCounter {
    public ClampedCount(int capacity) {
        super(capacity);
    }
}
