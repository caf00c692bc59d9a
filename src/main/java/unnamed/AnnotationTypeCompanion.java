package unnamed;

/** AnnotationType.Companion. */
public final class AnnotationTypeCompanion {
}
