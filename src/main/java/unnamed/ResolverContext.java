package unnamed;

import kotlin.Lazy;

/**
 * Stand-in written from its callers: kotlin-reflect's LazyJavaResolverContext (its components, the
 * type-parameter resolver and the lazily computed default type qualifiers).
 */
public class ResolverContext {
    public final Object components;
    public final Object typeResolver;
    public final Object defaultQualifiers;

    public ResolverContext(ResolverComponents components, TypeParamResolver typeResolver, Lazy defaultQualifiers) {
        this.components = components;
        this.typeResolver = typeResolver;
        this.defaultQualifiers = defaultQualifiers;
    }
}
