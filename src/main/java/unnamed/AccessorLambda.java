/*
 * Builds a PropertyCaller for a reflected property from the member that its PropertyGetter's
 * property computes. A field is read with Field.get and a method is called with Method.invoke. A
 * static member is called with a null receiver. Any other member throws.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function0;

/** Written from its caller (PropertyGetter, kind 4): computes a getter's PropertyCaller over the property's backing field or getter method; a static member takes no receiver. */
public final class AccessorLambda implements Function0 {
    public final int kind;
    public final Object target;

    public AccessorLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        PropertyBase property = ((PropertyGetter) target).getProperty();
        Object member = property.compute();
        if (member instanceof Field) {
            Field field = (Field) member;
            // setAccessible lets the caller read private fields as well.
            field.setAccessible(true);
            boolean isStatic = Modifier.isStatic(field.getModifiers());
            return (PropertyCaller) args -> {
                try {
                    // For an instance field, args[0] is the receiver; a static field ignores args.
                    return field.get(isStatic ? null : args[0]);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            };
        }
        if (member instanceof Method) {
            Method method = (Method) member;
            method.setAccessible(true);
            boolean isStatic = Modifier.isStatic(method.getModifiers());
            return (PropertyCaller) args -> {
                try {
                    // A static method gets the whole args array as its arguments; an instance
                    // method uses args[0] as its receiver and takes no arguments.
                    return isStatic ? method.invoke(null, args) : method.invoke(args[0]);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // InvocationTargetException wraps whatever the getter itself threw.
                    throw new IllegalStateException(e);
                }
            };
        }
        // kind is used only in this message.
        throw new IllegalStateException("No accessor for property " + property.info.name + " (kind " + kind + ")");
    }
}
