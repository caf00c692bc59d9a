package unnamed;

/** Stand-in (kotlin-reflect's type-system marker): a node of the Kotlin type model. */
public interface TypeNode {
}
