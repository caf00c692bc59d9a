package unnamed;

/** Written from its caller (AnnotatedMember, kotlin-reflect's JavaAnnotation): an annotation on a Java element. */
public interface AnnotationModel {
}
