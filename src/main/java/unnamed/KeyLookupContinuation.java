/*
 * Continuation frame for KeyLookups.lookupKeys that keeps the keys, the index and the last result
 * across suspensions. On resume it stores the result, sets the top bit of label and re-enters
 * lookupKeys with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class KeyLookupContinuation extends Continuation3 {
    public String[] keys;
    public int index;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return KeyLookups.lookupKeys(null, null, this);
    }

    public KeyLookupContinuation(Continuation completion) {
        super(completion);
    }
}
