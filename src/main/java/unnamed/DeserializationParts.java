package unnamed;

/** Stand-in written from its caller: kotlin-reflect's DeserializationComponents (its annotation loader). */
public final class DeserializationParts {
    public final AnnotationLoader annotationLoader;

    public DeserializationParts(AnnotationLoader annotationLoader) {
        this.annotationLoader = annotationLoader;
    }

    /** Loads the annotations of a metadata proto in its container. */
    public interface AnnotationLoader {
        Iterable loadAnnotations(Object container, ProtoMessage proto);
    }
}
