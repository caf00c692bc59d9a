/*
 * Wraps a Boolean in a continuation-based lambda object whose label picks one of two identical
 * paths. G builds a fresh instance through o, copying the Boolean into value, then runs r on it. r
 * calls ep3.y on the incoming result and returns the stored flag boxed, so both labels yield their
 * argument back.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BooleanFlowLambda extends u57 implements nh2 {
    public final int label;
    public boolean value;

    public BooleanFlowLambda(int arity, int label, Continuation continuation) {
        super(arity, continuation);
        this.label = label;
    }

    @Override
    public final Object G(Object flag, Object continuation) {
        UnitValue unit = UnitValue.a;
        Boolean current = (Boolean) flag;
        Continuation completion = (Continuation) continuation;
        switch (this.label) {
            case 0:
                // A new instance is made for every call, so value on this object is never changed
                // by G.
                return ((BooleanFlowLambda) o(completion, current)).r(unit);
            default:
                return ((BooleanFlowLambda) o(completion, current)).r(unit);
        }
    }

    @Override
    public final Continuation o(Continuation completion, Object obj) {
        switch (this.label) {
            case 0:
                BooleanFlowLambda booleanFlowLambda = new BooleanFlowLambda(2, 0, completion);
                // Label 0 reads value into a local before calling ep3.y, while label 1 reads it
                // after; both return the same stored flag.
                booleanFlowLambda.value = (Boolean) obj;
                return booleanFlowLambda;
            default:
                BooleanFlowLambda booleanFlowLambda2 = new BooleanFlowLambda(2, 1, completion);
                booleanFlowLambda2.value = (Boolean) obj;
                return booleanFlowLambda2;
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.label) {
            case 0:
                boolean current = this.value;
                ep3.y(result);
                return Boolean.valueOf(current);
            default:
                ep3.y(result);
                return Boolean.valueOf(this.value);
        }
    }
}
