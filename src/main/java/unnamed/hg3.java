package unnamed;

/** Stand-in, written from its callers (AppHelpers.isSpecialNamed; kotlin-reflect's KotlinBuiltIns under its shrunk name): A, whether a member is declared in the built-ins (under the kotlin package). */
public final class hg3 {
    private hg3() {
    }

    public static boolean A(xh0 member) {
        QualifiedName name = member.getFqName();
        return name != null && (name.fqName.equals("kotlin") || name.fqName.startsWith("kotlin."));
    }

    private static QualifiedName classNameOf(bi3 type) {
        ap0 descriptor = type.o0().v();
        return descriptor instanceof ClassDescriptorBase ? ((ClassDescriptorBase) descriptor).fqName() : null;
    }

    /** KotlinBuiltIns.isArray: a type made from kotlin.Array. */
    public static boolean z(bi3 type) {
        return C(type, new QualifiedName("kotlin.Array"));
    }

    /** KotlinBuiltIns.getPrimitiveArrayType: the primitive whose array class (kotlin.IntArray ...) this is, or null. */
    public static PrimitiveKind s(ap0 descriptor) {
        if (!(descriptor instanceof ClassDescriptorBase)) {
            return null;
        }
        String name = ((ClassDescriptorBase) descriptor).fqName().asString();
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            if (name.equals("kotlin." + kind.typeName.asString() + "Array")) {
                return kind;
            }
        }
        return null;
    }

    /** KotlinBuiltIns.isConstructedFromGivenClass: a type whose class has that name. */
    public static boolean C(bi3 type, QualifiedName fqName) {
        return fqName.equals(classNameOf(type));
    }
}
