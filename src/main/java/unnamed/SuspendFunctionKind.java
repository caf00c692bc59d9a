/*
 * Function kind subtype whose shared SUSPEND_FUNCTION constant uses the context category and the
 * name SuspendFunction, with a count one below the count of FunctionKinds.LAST.
 */
package unnamed;

public final class SuspendFunctionKind extends FunctionKind {

	public static final SuspendFunctionKind SUSPEND_FUNCTION = new SuspendFunctionKind(Category.KIND_CONTEXT, "SuspendFunction", FunctionKinds.LAST.count - 1);

	public SuspendFunctionKind(Category category, String name, int count) {
		super(category, name, count);
	}
}
