package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType): the one TypeSystem. */
public final class TypeSystemHolder {
    public static final TypeSystem a = new TypeSystem();

    private TypeSystemHolder() {
    }
}
