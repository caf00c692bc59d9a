package unnamed;

/** Written from its caller (FilteredClasses): kotlin-reflect's TypeAliasDescriptor. */
public interface TypeAliasClassifier extends DeclaredClassifier {
}
