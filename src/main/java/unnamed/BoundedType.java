package unnamed;

/** Written from its caller (MemberComparator): a type parameter's upper bound; its classifier, or null when the bound is not denotable. */
public final class BoundedType {
    public final ClassifierRef classifier;

    public BoundedType(ClassifierRef classifier) {
        this.classifier = classifier;
    }

    public ClassifierRef boundClassifier() {
        return classifier;
    }
}
