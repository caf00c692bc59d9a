package unnamed;

/** Stand-in written from its callers: kotlin-reflect's Annotations, the annotations of a declaration. */
public interface AnnotationsSet extends Iterable {
    boolean isEmpty();
}
