package unnamed;

/** Written from its caller (FilteredClasses): kotlin-reflect's ClassifierDescriptorWithTypeParameters, a class or type alias declared in a scope. */
public interface DeclaredClassifier extends ClassifierModel {
}
