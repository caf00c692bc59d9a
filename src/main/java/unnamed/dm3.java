/*
 * Builds a reflected method's JVM signature string: the name, each parameter's descriptor in
 * brackets, then the return type's descriptor.
 */
package unnamed;

import java.lang.reflect.Method;

/** The shrinker's static helper class dm3, written from its callers: j is a reflected method's JVM signature. */
public final class dm3 {
    private dm3() {
    }

    /** kotlin-reflect's Method.signature: name(parameter descriptors)return descriptor. */
    public static String j(Method method) {
        // For int foo(String, long[]) this yields foo(Ljava/lang/String;[J)I.
        StringBuilder sb = new StringBuilder(method.getName()).append('(');
        for (Class<?> type : method.getParameterTypes()) {
            sb.append(descriptor(type));
        }
        return sb.append(')').append(descriptor(method.getReturnType())).toString();
    }

    private static String descriptor(Class<?> type) {
        if (type.isArray()) {
            // Class.getName of an array is already in descriptor form, such as [Ljava.lang.String;
            // or [J, so only the dots become slashes.
            return type.getName().replace('.', '/');
        }
        if (!type.isPrimitive()) {
            return "L" + type.getName().replace('.', '/') + ";";
        }
        if (type == void.class) return "V";
        if (type == boolean.class) return "Z";
        if (type == byte.class) return "B";
        if (type == char.class) return "C";
        if (type == short.class) return "S";
        if (type == int.class) return "I";
        if (type == long.class) return "J";
        if (type == float.class) return "F";
        // double is the only primitive left here.
        return "D";
    }
}
