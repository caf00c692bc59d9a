package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's JvmType.Primitive): a primitive by its descriptor letter. */
public final class JvmPrimitiveType extends JvmTypes {
    public final String desc;

    public JvmPrimitiveType(String desc) {
        this.desc = desc;
    }

    @Override
    public String descriptor() {
        return desc;
    }
}
