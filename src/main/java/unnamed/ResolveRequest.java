package unnamed;

/** Written from its callers: request handed to a Resolver. */
public class ResolveRequest {
}
