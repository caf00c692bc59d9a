package unnamed;

/** Written from its caller (ResolvedLocalClassFunction): the module a TypeResolver builds its stand-in declarations for. */
public interface ResolverSource {
}
