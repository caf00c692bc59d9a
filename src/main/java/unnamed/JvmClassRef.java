package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's JvmType.Object): a class by its internal name (a/b/C). */
public final class JvmClassRef extends JvmTypes {
    public final String internalName;

    public JvmClassRef(String internalName) {
        this.internalName = internalName;
    }

    @Override
    public String descriptor() {
        return "L" + internalName + ";";
    }
}
