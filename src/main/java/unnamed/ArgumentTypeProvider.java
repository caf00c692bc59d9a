/*
 * Works out the Java type of the type argument at index on every call, from the type the owner
 * supplier returns, by taking the array component or the generic argument at that index.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Stand-in written from its callers: the Java type of one type argument of a reflected type
 * (KTypeImpl.arguments' computeJavaType), read from the owner's Java type.
 */
public final class ArgumentTypeProvider implements Supplier {
    public final int index;
    public final int kind;
    public final Supplier ownerType;

    public ArgumentTypeProvider(int index, int kind, Supplier ownerType) {
        this.index = index;
        this.kind = kind;
        this.ownerType = ownerType;
    }

    @Override
    public Object invoke() {
        Type javaType = (Type) ownerType.invoke();
        // A raw class has no type arguments to read: an array class gives its component type for
        // any index, and any other class gives Object.
        if (javaType instanceof Class) {
            Class cls = (Class) javaType;
            return cls.isArray() ? cls.getComponentType() : Object.class;
        }
        if (javaType instanceof GenericArrayType) {
            // A generic array has one argument, its component type, so only index 0 is allowed.
            if (index != 0) {
                throw new IllegalStateException("Array type has been queried for a non-0th argument: " + javaType);
            }
            return ((GenericArrayType) javaType).getGenericComponentType();
        }
        if (javaType instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) javaType).getActualTypeArguments()[index];
            if (argument instanceof WildcardType) {
                WildcardType wildcard = (WildcardType) argument;
                Type[] lower = wildcard.getLowerBounds();
                // For a wildcard, a lower bound (? super T) is taken first, else the first upper
                // bound, which is Object for a bare "?".
                return lower.length > 0 ? lower[0] : wildcard.getUpperBounds()[0];
            }
            return argument;
        }
        throw new IllegalStateException("Non-generic type has been queried for arguments: " + javaType);
    }
}
