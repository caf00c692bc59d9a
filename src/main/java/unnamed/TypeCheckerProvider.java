package unnamed;

/** Written from its caller (ComposeLambda2 kind 6): KotlinTypeChecker's companion, read before its default checker (DefaultTypeChecker). */
public final class TypeCheckerProvider {
    public static final TypeCheckerProvider COMPANION = new TypeCheckerProvider();

    private TypeCheckerProvider() {
    }
}
