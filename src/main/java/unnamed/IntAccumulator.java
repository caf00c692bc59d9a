/*
 * Maintains a running integer total in a bounded buffer, reading the newest entry and emitting its
 * sum with the increment under this object's lock.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class IntAccumulator extends BoundedBuffer implements ArticleFlow {
    @Override // unnamed.ArticleFlow
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = this.buffer;
            objArr.getClass();
            // last element of the ring buffer
            value = Integer.valueOf(((Number) objArr[((int) ((baseIndex + ((int) ((headIndex() + bufferSize) - baseIndex))) - 1)) & (objArr.length - 1)]).intValue());
        }
        return value;
    }

    public final void add(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            objArr.getClass();
            // The index reduces to headIndex() + bufferSize - 1, the newest slot, and masking by
            // length - 1 wraps it for power-of-two lengths; with newest 5, add(3) emits 8.
            tryEmit(Integer.valueOf(((Number) objArr[((int) ((baseIndex + ((int) ((headIndex() + bufferSize) - baseIndex))) - 1)) & (objArr.length - 1)]).intValue() + i));
        }
    }

    public IntAccumulator(int i, int i2, BufferOverflow overflowPolicy) {
        super(i, i2, overflowPolicy);
    }
}
