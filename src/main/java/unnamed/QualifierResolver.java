package unnamed;

/**
 * Stand-in written from its callers: kotlin-reflect's AnnotationTypeQualifierResolver as the Java
 * resolver context uses it, folding a declaration's annotations into the default type qualifiers.
 */
public interface QualifierResolver extends AnnotationQualifierResolver {
    QualifierDefaults extractDefaults(QualifierDefaults defaults, AnnotationsSet annotations);

    /** Declarations without annotations, or a context without a resolver, keep the outer defaults. */
    static QualifierDefaults resolveQualifiers(QualifierResolver resolver, QualifierDefaults defaults, AnnotationsSet annotations) {
        if (resolver == null || annotations.isEmpty()) {
            return defaults;
        }
        return resolver.extractDefaults(defaults, annotations);
    }
}
