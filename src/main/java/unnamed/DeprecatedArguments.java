package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (Resolver.argumentsFactory, which AnnotationArgumentsHolder's lazy value runs): the value
 * arguments of a @Deprecated read from Java, its message. It resolves no requests.
 */
public final class DeprecatedArguments implements Resolver, Function0<Object> {
    @Override
    public Object invoke() {
        return Collections.singletonMap(Name.identifier("message"), new StringConstant("Deprecated in Java"));
    }

    @Override
    public ResolveResult resolve(ResolveRequest request) {
        throw new UnsupportedOperationException("The @Deprecated arguments resolve no requests");
    }
}
