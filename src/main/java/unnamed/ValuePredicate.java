/*
 * Tests whether a float is strictly positive, as a single-step suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValuePredicate extends u57 implements nh2 {
	public float value;

	public ValuePredicate(int i, Continuation continuation) {
		super(i, continuation);
	}

	@Override
	public final Object G(Object obj, Object obj2) {
		float floatValue = ((Number) obj).floatValue();
		return ((ValuePredicate) o((Continuation) obj2, floatValue)).r(UnitValue.a);
	}

	@Override
	public final Continuation o(Continuation continuation, Object obj) {
		ValuePredicate valuePredicate = new ValuePredicate(2, continuation);
		valuePredicate.value = ((Number) obj).floatValue();
		return valuePredicate;
	}

	@Override
	public final Object r(Object obj) {
		// A failed resume result is rethrown before the comparison runs.
		ResultUtils.throwOnFailure(obj);
		return Boolean.valueOf(this.value > 0.0f);
	}
}
