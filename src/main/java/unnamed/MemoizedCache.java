package unnamed;

import java.util.ArrayDeque;

/** Written from its caller (HasSelector): jsoup's SoftPool, per-thread reuse of objects: b borrows one (or makes one), z gives it back. */
public final class MemoizedCache {
    public final java.util.function.Supplier supplier;
    private final ThreadLocal<ArrayDeque<Object>> pool = ThreadLocal.withInitial(ArrayDeque::new);

    public MemoizedCache(java.util.function.Supplier supplier) {
        this.supplier = supplier;
    }

    public Object b() {
        Object pooled = pool.get().poll();
        return pooled != null ? pooled : supplier.get();
    }

    public void z(Object value) {
        ArrayDeque<Object> stack = pool.get();
        if (stack.size() < 12) {
            stack.push(value);
        }
    }
}
