package unnamed;

/** Written from its callers: result of a Resolver. */
public class ResolveResult {
}
