package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's ClassifierDescriptor). */
public interface ClassifierDeclaration extends Declaration {
    Object typeConstructor();
}
