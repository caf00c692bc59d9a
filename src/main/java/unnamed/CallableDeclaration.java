package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's CallableDescriptor). */
public interface CallableDeclaration extends Declaration {
    Object getName();

    SourceRef source();
}
