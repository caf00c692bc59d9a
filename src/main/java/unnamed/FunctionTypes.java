package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's functionTypes.kt): reading and
 * building function types kotlin.FunctionN / kotlin.coroutines.SuspendFunctionN. A function type's
 * arguments are the receiver (when the type is marked kotlin.ExtensionFunctionType), the value
 * parameters and, last, the return type.
 */
public final class FunctionTypes {
    private static final Pattern SUSPEND = Pattern.compile("kotlin\\.coroutines\\.SuspendFunction\\d+");
    private static final String EXTENSION = "kotlin.ExtensionFunctionType";

    private FunctionTypes() {
    }

    /** The fully qualified name of the class a type constructor stands for, or null. */
    static String classNameOf(cn7 constructor) {
        if (constructor instanceof NamedTypeConstructor) {
            return ((NamedTypeConstructor) constructor).fqName.asString();
        }
        Object descriptor = constructor.descriptor();
        return descriptor instanceof ClassDescriptorBase ? ((ClassDescriptorBase) descriptor).fqName().asString() : null;
    }

    /** isSuspendFunctionType. */
    public static boolean S(AbstractKotlinType type) {
        String name = classNameOf(type.getConstructor());
        return name != null && SUSPEND.matcher(name).matches();
    }

    /** getReceiverTypeFromFunctionType: the first argument of an extension function type, else null. */
    public static AbstractKotlinType L(AbstractKotlinType type) {
        if (!TypeSystemOps.V(type, new QualifiedName(EXTENSION))) {
            return null;
        }
        return ((ProjectionBase) type.getArguments().get(0)).getType();
    }

    /** getContextReceiverTypesFromFunctionType: this model marks no context receivers. */
    public static List F(AbstractKotlinType type) {
        return Collections.emptyList();
    }

    /** getValueParameterTypesFromFunctionType: the arguments between the receiver and the return type. */
    public static List O(AbstractKotlinType type) {
        List arguments = type.getArguments();
        int first = L(type) != null ? 1 : 0;
        return arguments.subList(first, arguments.size() - 1);
    }

    /** getReturnTypeFromFunctionType: the last argument's type. */
    public static AbstractKotlinType R(AbstractKotlinType type) {
        List arguments = type.getArguments();
        return ((ProjectionBase) arguments.get(arguments.size() - 1)).getType();
    }

    /**
     * createFunctionType: kotlin.FunctionN (or SuspendFunctionN) over the receiver, context receivers,
     * parameter types and return type, all invariant; N counts all but the return type.
     */
    public static bt6 A(TypeScope builtIns, Annotations annotations, AbstractKotlinType receiverType, List contextReceivers,
                        List parameterTypes, AbstractKotlinType returnType, boolean suspend) {
        List<ProjectionBase> arguments = new ArrayList<>();
        for (Object contextReceiver : contextReceivers) {
            arguments.add(new TypeProjectionHolder((AbstractKotlinType) contextReceiver, ProjectionVariance.INVARIANT));
        }
        if (receiverType != null) {
            arguments.add(new TypeProjectionHolder(receiverType, ProjectionVariance.INVARIANT));
        }
        for (Object parameterType : parameterTypes) {
            arguments.add(new TypeProjectionHolder((AbstractKotlinType) parameterType, ProjectionVariance.INVARIANT));
        }
        arguments.add(new TypeProjectionHolder(returnType, ProjectionVariance.INVARIANT));
        int arity = arguments.size() - 1;
        String name = suspend ? "kotlin.coroutines.SuspendFunction" + arity : "kotlin.Function" + arity;
        return new NamedTypeConstructor(name).type(arguments, false);
    }

    /** KotlinTypeFactory.simpleType for a constructor and its arguments; attributes stay the shared empty ones. */
    public static bt6 simpleType(xm7 attributes, cn7 constructor, List arguments, boolean nullable) {
        return new SimpleTypeImpl(constructor, arguments, nullable, NamedTypeConstructor.EmptyScope.INSTANCE, null);
    }
}
