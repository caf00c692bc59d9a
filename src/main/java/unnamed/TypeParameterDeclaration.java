package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's TypeParameterDescriptor). */
public interface TypeParameterDeclaration extends ClassifierDeclaration {
    int getIndex();
}
