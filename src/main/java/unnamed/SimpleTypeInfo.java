package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's SimpleType): its constructor's classifier and its annotations. */
public interface SimpleTypeInfo extends MarkedTypeInfo {
    /** A type constructor as the caller reads it: the classifier that declares it. */
    interface Constructor {
        ClassifierInfo getClassifier();
    }

    Constructor getConstructor();

    AnnotationsSet getAnnotations();
}
