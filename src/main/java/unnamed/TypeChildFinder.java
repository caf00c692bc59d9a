package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (TypeNullabilityResolver.collectTree, whose shrunk code named it SwitchLambda 3, a lambda
 * that class doesn't hold): the arguments of a type with their parameters, the parent's defaults kept (a star
 * projection gives a null type); a raw type or a missing type has none (null).
 */
public final class TypeChildFinder implements Function1<Object, Object> {
    public final TypeNullabilityResolver resolver;

    public TypeChildFinder(TypeNullabilityResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object node) {
        TypeWithDefaults parent = (TypeWithDefaults) node;
        if (!(parent.type instanceof AbstractKotlinType)) {
            return null;
        }
        AbstractKotlinType type = (AbstractKotlinType) parent.type;
        if (type instanceof FlexibleTypeInfo && ((FlexibleTypeInfo) type).isRaw()) {
            return null;
        }
        List<ParamDescriptor> parameters = type.getConstructor().parameters();
        List<?> arguments = type.getArguments();
        List<TypeWithDefaults> children = new ArrayList<>();
        for (int i = 0; i < Math.min(parameters.size(), arguments.size()); i++) {
            ProjectionBase argument = (ProjectionBase) arguments.get(i);
            children.add(new TypeWithDefaults(argument.isStarProjection() ? null : argument.getType(), parent.defaultQualifiers, parameters.get(i)));
        }
        return children;
    }
}
