package unnamed;

/** Stand-in, written from its callers (AppHelpers.isSpecialNamed; kotlin-reflect's KotlinBuiltIns under its shrunk name): A, whether a member is declared in the built-ins (under the kotlin package). */
public final class hg3 {
    private hg3() {
    }

    public static boolean A(xh0 member) {
        QualifiedName name = member.getFqName();
        return name != null && (name.fqName.equals("kotlin") || name.fqName.startsWith("kotlin."));
    }
}
