package unnamed;

/** Written from its caller (SpanStyle): Compose's AnnotatedString.Annotation, what a range of annotated text can carry. */
public interface TextAnnotation {
}
