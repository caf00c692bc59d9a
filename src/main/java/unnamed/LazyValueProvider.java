/*
 * Kotlin no-argument factory that builds a value from its DocumentHandle each time it is invoked.
 * Variant 0 builds a document provider, and any other variant returns Stream.wrap(owner, false).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import unnamed.document.Provider;
import unnamed.document.StateProvider;

public final class LazyValueProvider implements Function0 {

	/** Selects which value {@link #invoke()} produces. */
	public final int variant;
	public final DocumentHandle owner;

	public LazyValueProvider(DocumentHandle owner, int flags) {
		this.variant = flags;
		this.owner = owner;
	}

	@Override public final Object invoke() {
		switch (this.variant) {
		case 0: {
			DocumentHandle owner = this.owner;
			Resource resource = owner.state().source.resource;
			// If the source has a resource, a Provider is built with the current page count and
			// valueRef value. Otherwise a StateProvider over the state is returned.
			return resource != null
				? new Provider(owner, resource, owner.state().getPages().size(), ValueKind.VALUE, (PdfValue) owner.state().valueRef.getValue())
				: new StateProvider(owner.state());
		}
		default:
			return Stream.wrap(this.owner, false);
		}
	}
}
