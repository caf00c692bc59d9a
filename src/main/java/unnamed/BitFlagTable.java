/*
 * Holds equal-length arrays of longs and booleans, one slot each per index, alongside two separate
 * locks and volatile closed and dirty flags for callers to coordinate on.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class BitFlagTable {
    public final boolean[] flags;
    public final ReentrantLock lock = new ReentrantLock();
    public final ReentrantLock writeLock;
    public final long[] values;
    public volatile boolean closed;
    public volatile boolean dirty;

    public BitFlagTable(int i) {
        this.values = new long[i];
        this.flags = new boolean[i];
        this.writeLock = new ReentrantLock();
    }
}
