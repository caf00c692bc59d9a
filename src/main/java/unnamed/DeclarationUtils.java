package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's DescriptorUtils). */
public final class DeclarationUtils {
    private DeclarationUtils() {
    }

    /** A declaration is local when a callable contains it. */
    public static boolean isLocal(Declaration declaration) {
        for (Declaration owner = declaration.containingDeclaration(); owner != null; owner = owner.containingDeclaration()) {
            if (owner instanceof CallableDeclaration) {
                return true;
            }
        }
        return false;
    }
}
