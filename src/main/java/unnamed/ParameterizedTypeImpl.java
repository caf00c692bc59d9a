/*
 * Implements java.lang.reflect.ParameterizedType from a raw class, an optional owner type and a
 * list of type arguments that is turned into an array at construction. The getters return the
 * stored fields as they are. equals accepts any ParameterizedType whose raw type, owner and
 * arguments match, and hashCode is built from the same three parts, so equal instances hash alike.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {

    public final Type[] actualTypeArguments;

    public final Class rawType;

    public final Type ownerType;

    public ParameterizedTypeImpl(Class cls, Type type, ArrayList arrayList) {
        this.rawType = cls;
        this.ownerType = type;
        // toArray fills a new array, so later changes to the list do not reach this type;
        // getActualTypeArguments hands out that array itself.
        this.actualTypeArguments = (Type[]) arrayList.toArray(new Type[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) obj;
            // The owner, which getTypeName shows can be null, goes through ObjectUtils.areEqual,
            // and the arguments are compared element by element with Arrays.equals.
            if (this.rawType.equals(parameterizedType.getRawType()) && ObjectUtils.areEqual(this.ownerType, parameterizedType.getOwnerType()) && Arrays.equals(this.actualTypeArguments, parameterizedType.getActualTypeArguments())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.actualTypeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Class cls = this.rawType;
        Type type = this.ownerType;
        // With an owner, the name is the owner's formatted name, a $ and the raw class's simple
        // name, so owner Outer and raw class Inner end in $Inner; without an owner, only the raw
        // class is formatted.
        if (type != null) {
            sb.append(TypeNameFormatter.typeToString(type));
            sb.append("$");
            sb.append(cls.getSimpleName());
        } else {
            sb.append(TypeNameFormatter.typeToString(cls));
        }
        Type[] typeArr = this.actualTypeArguments;
        // An empty argument array leaves the bare name, with no angle brackets; otherwise
        // ArrayUtil.joinTo adds the arguments between < and >, separated by ", ".
        if (typeArr.length != 0) {
            ArrayUtil.joinTo(typeArr, sb, ", ", "<", ">", "...", TypeNameFormatter.s);
        }
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int rawHash = this.rawType.hashCode();
        Type type = this.ownerType;
        // A null owner adds 0, and the argument hash, the raw class hash and the owner hash are
        // combined with XOR.
        return Arrays.hashCode(this.actualTypeArguments) ^ (rawHash ^ (type != null ? type.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
