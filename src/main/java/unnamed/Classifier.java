package unnamed;

/** Written from its callers (FilteredClasses, DeclarationScope): kotlin-reflect's ClassifierDescriptor as a scope's lookup result (a class, type alias or type parameter). */
public interface Classifier {
}
