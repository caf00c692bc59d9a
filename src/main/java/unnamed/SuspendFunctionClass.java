/*
 * Function-kind descriptor with one shared instance, which names KSuspendFunction in the
 * K_FUNCTION_PACKAGE package and carries the suspend-function kind's code.
 */
package unnamed;

public final class SuspendFunctionClass extends FunctionKindBase {
    public static final SuspendFunctionClass SUSPEND_FUNCTION;

    static {
        SUSPEND_FUNCTION = new SuspendFunctionClass(PackageNames.K_FUNCTION_PACKAGE, "KSuspendFunction", SuspendFunctionKind.SUSPEND_FUNCTION.code);
    }

    public SuspendFunctionClass(QualifiedName packageName, String className, int code) {
        super(packageName, className, code);
    }

}
