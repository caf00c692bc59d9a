/*
 * Produces one of three values chosen by kind. Kinds 0 and 1 run an action inside the owner's
 * registry under a named scope and key, then return the value left in a holder: a DataResult or a
 * RectBox positioner. Kind 1 uses a kind 2 instance as its action, so the positioner scope
 * computes the element's rectangle in root coordinates, passed through the scope's transform.
 */
package unnamed;

public final class DeferredBuilder implements ValueSource {

	public final ComponentHost2 owner;
	public final ScopeContext scope;


	public DeferredBuilder(ComponentHost2 owner, ScopeContext scope, int i) {
		this.kind = i;
		this.owner = owner;
		this.scope = scope;
	}

	// Selects which value get() produces.
	public final int kind;

	@Override
	public final Object get() {
		switch (kind) {
         	case 0: {
         		ReadScopeRegistry scopeStorage = owner.registry;
		        StorageKey key = owner.dataBuilderKey;
		        MultiTask action = new MultiTask(2, scope);
		        CursorHolder result = new CursorHolder(0);
		        scopeStorage.withScope("dataBuilder", key, new AuthorProfileLambda(1, result, action));
		        // The holder is read after withScope returns, and a value still null ends in
		        // throwUninitialized, so kinds 0 and 1 never return null.
		        Object t = result.value;
		        if (t != null) {
		            return (DataResult)t;
		        }
		        InitChecks.throwUninitialized("result");
		        throw null;
         	}
         	case 1: {
         		ReadScopeRegistry scopeStorage = owner.registry;
            	StorageKey key = owner.positionerKey;
				DeferredBuilder action = new DeferredBuilder(owner, scope, 2);
				CursorHolder result = new CursorHolder(0);
				scopeStorage.withScope("positioner", key, new AuthorProfileLambda(1, result, action));
				Object t = result.value;
				if (t != null) {
					return (RectBox)t;
				}
				InitChecks.throwUninitialized("result");
				throw null;
         	}
         	default: {
         		LayoutCoords child = (LayoutCoords)owner.elementSource.get();
         		// A detached element counts as missing, so get() returns RectBox.EMPTY instead of
         		// measuring it.
         		if (child != null && !child.isAttached()) {
         			child = null;
         		}
         		if (child == null) {
             		return RectBox.EMPTY;
         		}
         		RectBox childRect = child.positionInRoot(0L);
         		TransformProvider3 provider = scope.transformFor(child);
         		return provider.apply(childRect);
         	}
		}
	}
}
