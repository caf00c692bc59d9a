/*
 * Holds resume state for Store.load and also carries a key. invokeSuspend saves the resumed value,
 * sets the sign bit of label and calls load with two null arguments and this continuation.
 */
package unnamed;

public final class StoreContinuation extends Continuation3 {
    public String key;

    public Object result;

    public int label;

    public final Store store;

    public StoreContinuation(Store store, Continuation3 node) {
        super(node);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.load(null, null, this);
    }
}
