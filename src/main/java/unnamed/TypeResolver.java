package unnamed;

import java.util.List;

/** Written from its caller (ResolvedLocalClassFunction): kotlin-reflect's NotFoundClasses, stand-in package fragments and classes for ids the module can't resolve, each made once. */
public final class TypeResolver {
    public final AppConfig config;
    public final ModuleModel source;
    public final LookupFunction classLookup;
    public final LookupFunction classes;

    public TypeResolver(AppConfig config, ModuleModel source) {
        this.config = config;
        this.source = source;
        this.classLookup = new LookupFunction(new ResolvedLocalClassFunction(this, 0));
        this.classes = new LookupFunction(new ResolvedLocalClassFunction(this, 1));
    }

    /** The stand-in for the class outer, whose own type-parameter count comes first in counts. */
    public ClassEntry resolveNested(CacheKey2 outer, List counts) {
        return (ClassEntry) classes.invoke(new LocalClassRequest(outer, counts));
    }
}
