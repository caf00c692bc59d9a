package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's KotlinBuiltIns statics): which
 * built-in class a class descriptor or a type is, by its fully qualified name.
 */
public final class BuiltIns {
    private BuiltIns() {
    }

    private static String nameOf(Object descriptor) {
        return descriptor instanceof ClassDescriptorBase ? ((ClassDescriptorBase) descriptor).fqName().asString() : null;
    }

    /** getPrimitiveType: kotlin.Int gives INT, and so on; other classes give null. */
    public static PrimitiveTypeKind u(Object descriptor) {
        String name = nameOf(descriptor);
        return name == null ? null : PrimitiveTypeKind.byKotlinName(name, "");
    }

    /** getPrimitiveArrayType: kotlin.IntArray gives INT, and so on; other classes give null. */
    public static PrimitiveTypeKind s(Object descriptor) {
        String name = nameOf(descriptor);
        return name == null ? null : PrimitiveTypeKind.byKotlinName(name, "Array");
    }

    /** isUnderKotlinPackage: the class is declared in package kotlin or below it. */
    public static boolean J(Object descriptor) {
        String name = nameOf(descriptor);
        return name != null && name.startsWith("kotlin.");
    }

    /** isArray: the type is kotlin.Array. */
    public static boolean z(AbstractKotlinType type) {
        return "kotlin.Array".equals(FunctionTypes.classNameOf(type.getConstructor()));
    }
}
