/*
 * Holds a reflected member with its return type and the full list of parameter types a caller must
 * pass, with the instance class first when there is one. Subclasses make the actual call, and
 * checkArguments lets them reject an argument array of the wrong length before they call.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Written from its caller (ConstructorCaller, kotlin-reflect's CallerImpl): calls a reflected
 * member; an instance class, when given, is the first parameter.
 */
public abstract class MemberInvoker {
    public final Member member;
    public final Type returnType;
    public final Class instanceClass;
    public final List<Type> parameterTypes;

    public MemberInvoker(Member member, Type returnType, Class instanceClass, Type[] valueParameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.instanceClass = instanceClass;
        // Example: an instance class Foo with value types (int, String) gives parameterTypes [Foo,
        // int, String], so call needs three arguments, with the receiver at index 0.
        ArrayList<Type> types = new ArrayList<>();
        if (instanceClass != null) {
            types.add(instanceClass);
        }
        types.addAll(Arrays.asList(valueParameterTypes));
        this.parameterTypes = types;
    }

    public abstract Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    public final void checkArguments(Object[] args) {
        // Only the count is compared, not the argument types; a mismatch throws before any
        // reflective call is made.
        if (parameterTypes.size() != args.length) {
            throw new IllegalArgumentException("Callable expects " + parameterTypes.size() + " arguments, but " + args.length + " were provided.");
        }
    }

    /** parameterTypes under kotlin-reflect's Caller name (JsonEncoder.extractContinuationType). */
    public final java.util.List<java.lang.reflect.Type> getParameterTypes() {
        return parameterTypes;
    }
}
