package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's AnnotationTypeQualifierResolver): the tree's QualifierResolver is one. */
public interface AnnotationQualifierResolver {
    /** extractAndMergeDefaultQualifiers: the defaults with the annotations' own qualifiers folded in. */
    static QualifierDefaults computeQualifiers(AnnotationQualifierResolver resolver, QualifierDefaults defaults, AnnotationsSet annotations) {
        return QualifierResolver.resolveQualifiers((QualifierResolver) resolver, defaults, annotations);
    }
}
