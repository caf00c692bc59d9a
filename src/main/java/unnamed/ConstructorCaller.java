/*
 * Reflective constructor call with two modes, chosen by kind. Kind 1 keeps every generic parameter
 * type and records the outer class when the constructor belongs to a non-static nested class. Any
 * other kind drops the last parameter type from the declared list, and in call, kind 0 appends a
 * null argument for that dropped parameter before invoking newInstance. The superclass receives
 * the constructor, its declaring class, the outer class or null, and the adjusted parameter list.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorCaller extends MemberInvoker {
    public final int kind;

    public ConstructorCaller(Constructor constructor, int type) {
        super(
                constructor,
                ownerClass(constructor),
                enclosingClass(constructor, type),
                parameterTypes(constructor, type)
        );

        this.kind = type;
    }

    // For kind 1, the outer class of a non-static nested class; null otherwise.
    private static Class enclosingClass(Constructor constructor, int type) {
        if (type != 1)
            return null;
        Class containingClass = constructor.getDeclaringClass();
        Class enclosingClass = containingClass.getDeclaringClass();
        // Null for a top-level class, which has no declaring class, or for a static nested class,
        // whose constructors take no outer instance.
        return (enclosingClass == null || Modifier.isStatic(containingClass.getModifiers()))
                ? null : enclosingClass;
    }

    private static Class ownerClass(Constructor constructor) {
        return constructor.getDeclaringClass();
    }

    // Kinds other than 1 leave out the constructor's last parameter type.
    private static Type[] parameterTypes(Constructor constructor, int type) {
        Type[] types = constructor.getGenericParameterTypes();
        return type == 1
                ? types
                : (Type[]) ((types.length <= 1)
                ? new Type[0]
                : Arrays.copyOfRange(types, 0, types.length - 1));
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Member member = this.member;
        switch (this.kind) {
            case 0:
                {
                    this.checkArguments(args);
                    Constructor constructor = (Constructor) member;
                    // A trailing null is passed for the left-out last parameter.
                    ArgumentList collector = new ArgumentList(2);
                    collector.addSpread(args);
                    collector.add(null);
                    ArrayList items = collector.items;
                    return constructor.newInstance(items.toArray(new Object[items.size()]));
                }
            default:
                this.checkArguments(args);
                // The arguments are passed as a copy of the array, with nothing added or removed.
                return ((Constructor) member).newInstance(Arrays.copyOf(args, args.length));
        }
    }
}
