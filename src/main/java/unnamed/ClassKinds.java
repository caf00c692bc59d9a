package unnamed;

/** Written from its caller (EnumTypeResolver, which reads it before its enum-class check): the kind number of an enum class. */
public final class ClassKinds {
    public static final int value = DescriptorKind.ENUM_CLASS.ordinal();

    private ClassKinds() {
    }
}
