package unnamed;

/** Stand-in written from its caller (TaskRunner kind 22): a Java class's member scope, its resolver context. */
public final class JavaClassScope {
    public final ResolverContext context;

    public JavaClassScope(ResolverContext context) {
        this.context = context;
    }
}
