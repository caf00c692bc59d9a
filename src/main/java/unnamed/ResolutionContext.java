package unnamed;

import kotlin.Lazy;

/** Written from its caller (TypeNullabilityResolver): the tree's ResolverContext (LazyJavaResolverContext) under that name. */
public final class ResolutionContext extends ResolverContext {
    public ResolutionContext(ResolverComponents components, TypeParamResolver typeResolver, Lazy defaultQualifiers) {
        super(components, typeResolver, defaultQualifiers);
    }
}
