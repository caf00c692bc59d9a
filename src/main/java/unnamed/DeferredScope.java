/*
 * A scoped property whose ScopeImpl value is built by a lazy initializer on the first
 * resolveValue; each copy made with a new key gets a lazy of its own.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class DeferredScope extends ScopedProperty implements ScopeProvider {


	public final Lazy lazyValue;

	public DeferredScope(Scope scope, ContentNode data, ScopeKey key) {
		super(scope, data, key);
		scope.getClass();
		data.getClass();
		key.getClass();

		LazyLambda initializer = new LazyLambda(13, this);
		// PUBLICATION lets concurrent first calls each run the initializer, but every caller sees
		// the first value stored.
		lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
	}

	@Override
	public final ScopeNode copyWith(ScopeKey key) {
		return new DeferredScope(scope, getData(), key);
	}

	@Override
	public final ScopeBase copyWithKey(ScopeKey key) {
		return new DeferredScope(scope, getData(), key);
	}

	@Override
	public final ScopeValue resolveValue() {
		return (ScopeImpl)lazyValue.getValue();
	}
}
