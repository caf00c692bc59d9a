/*
 * Routes a key and value to a handler method by the value's type. A value that is itself a
 * DispatchKey goes to handlePair, and a SecondaryDispatchValue goes to handleSecondary only when
 * isSecondaryEnabled is overridden to return true. Anything else yields false.
 */
package unnamed;

public abstract class DispatchHandler {

	public int getPriority() {
		return 5;
	}

	public abstract boolean handlePair(DispatchKey foreground, DispatchKey background);

	public final boolean dispatch(DispatchKey key, DispatchValue value) {
		if (value instanceof DispatchKey) {
			return handlePair(key, (DispatchKey) value);
		}
		if (value instanceof SecondaryDispatchValue && isSecondaryEnabled()) {
			return handleSecondary(key, (SecondaryDispatchValue) value);
		}
		return false;
	}

	/** The same test, under the name ChainedMatcher calls it by. */
	public final boolean matches(DispatchKey key, DispatchValue value) {
		return dispatch(key, value);
	}

	public void reset() {}

	public boolean isSecondaryEnabled() {
		return false;
	}

	public boolean handleSecondary(DispatchKey primary, SecondaryDispatchValue secondary) {
		return false;
	}
}
