package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

/** kotlin's typeToString (TypesJVM): a type's name as Java writes it, arrays as "int[][]"; s is the function reference that joinTo takes as transform. */
public final class TypeNameFormatter implements Function1<Object, String> {
    public static final TypeNameFormatter s = new TypeNameFormatter();

    public static String typeToString(Type type) {
        if (!(type instanceof Class)) {
            return type.toString();
        }
        Class cls = (Class) type;
        StringBuilder dims = new StringBuilder();
        while (cls.isArray()) {
            cls = cls.getComponentType();
            dims.append("[]");
        }
        return cls.getName() + dims;
    }

    @Override
    public String invoke(Object type) {
        return typeToString((Type) type);
    }
}
