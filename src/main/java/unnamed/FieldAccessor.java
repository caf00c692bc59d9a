/*
 * Holds a reflected field and a fixed target, and returns the field's value on that target once
 * checkArgs accepts the arguments.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldAccessor extends AccessorBase implements Invocable {

	public final Object target;

	public FieldAccessor(Field parameters, Object target) {
		super(parameters, false);
		// Throws NullPointerException at once for a null field.
		parameters.getClass();
		this.target = target;
	}

	@Override public Object invoke(Object[] args) throws IllegalAccessException {
		checkArgs(args);
		return ((Field) this.field).get(this.target);
	}
}
