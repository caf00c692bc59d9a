/*
 * Turns a metadata type into a Kotlin KType. It resolves the type's class name through the given
 * loader and recurses into the type's arguments, where a null argument becomes a star projection.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

/** Stand-in written from its caller (TaskRunner kind 19): a metadata type as a KType over classes of the loader. */
public final class TypeDecoder {
    private TypeDecoder() {
    }

    public static Object deserialize(ProtoType type, ClassLoader loader, ProtoTypeTable table, Supplier javaType) {
        // Arguments are built before the outer class is loaded, so an unresolvable argument class
        // throws first; nested calls pass no Java type.
        KTypeProjection[] arguments = new KTypeProjection[type.arguments.size()];
        for (int i = 0; i < arguments.length; i++) {
            ProtoType argument = type.arguments.get(i);
            arguments[i] = argument == null ? KTypeProjection.Companion.getSTAR()
                    : KTypeProjection.Companion.invariant((kotlin.reflect.KType) deserialize(argument, loader, table, null));
        }
        Class cls;
        try {
            // Passing false loads the class without running its static initializers.
            cls = Class.forName(type.className, false, loader);
        } catch (ClassNotFoundException e) {
            throw new ResolutionError("Class not found for the type: " + type.className);
        }
        // The nullable flag alone decides whether the result is marked nullable.
        return type.nullable ? Reflection.nullableTypeOf(cls, arguments) : Reflection.typeOf(cls, arguments);
    }
}
