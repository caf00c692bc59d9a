package unnamed;

/** Stand-in (kotlin-reflect's JavaElement): an element of the Java class model. */
public interface ModelElement {
}
