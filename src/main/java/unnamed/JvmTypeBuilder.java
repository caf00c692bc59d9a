package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's JvmTypeFactoryImpl): JvmTypes from and to descriptors. */
public final class JvmTypeBuilder {
    private JvmTypeBuilder() {
    }

    /** createFromString: "[..." is an array, "L...;" a class, one letter a primitive. */
    public static JvmTypes n(String descriptor) {
        char first = descriptor.charAt(0);
        if (first == '[') {
            return new JvmTypes.ArrayRef(n(descriptor.substring(1)));
        }
        if (first == 'L' && descriptor.endsWith(";")) {
            return new JvmClassRef(descriptor.substring(1, descriptor.length() - 1));
        }
        for (JvmPrimitiveType primitive : new JvmPrimitiveType[] {JvmTypes.a, JvmTypes.b, JvmTypes.c, JvmTypes.d, JvmTypes.e, JvmTypes.f, JvmTypes.g, JvmTypes.h}) {
            if (primitive.desc.equals(descriptor)) {
                return primitive;
            }
        }
        return new JvmPrimitiveType(descriptor);
    }

    /** toString: the type's descriptor. */
    public static String u(JvmTypes type) {
        return type.descriptor();
    }
}
