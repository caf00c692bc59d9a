package unnamed;

/** Stand-in written from its callers: kotlin-reflect's Annotated, a declaration carrying annotations. */
public interface AnnotatedModel {
    AnnotationsSet getAnnotations();
}
