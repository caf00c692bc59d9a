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

    /** boxTypeIfNeeded: a primitive becomes its java.lang wrapper class when box is set; anything else stays. */
    public static Object boxIfNeeded(Object type, boolean box) {
        if (!box || !(type instanceof JvmPrimitiveType)) {
            return type;
        }
        switch (((JvmPrimitiveType) type).desc) {
            case "Z": return new JvmClassRef("java/lang/Boolean");
            case "C": return new JvmClassRef("java/lang/Character");
            case "B": return new JvmClassRef("java/lang/Byte");
            case "S": return new JvmClassRef("java/lang/Short");
            case "I": return new JvmClassRef("java/lang/Integer");
            case "F": return new JvmClassRef("java/lang/Float");
            case "J": return new JvmClassRef("java/lang/Long");
            case "D": return new JvmClassRef("java/lang/Double");
            default: return type;
        }
    }
}
