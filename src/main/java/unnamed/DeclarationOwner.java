package unnamed;

/** Stand-in written from its callers: kotlin-reflect's DeclarationDescriptor that contains a class. */
public interface DeclarationOwner {
}
