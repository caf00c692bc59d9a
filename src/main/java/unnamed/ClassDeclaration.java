package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's ClassDescriptor). */
public interface ClassDeclaration extends ClassifierDeclaration {
}
