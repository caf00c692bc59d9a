package unnamed;

/** Stand-in written from its callers: kotlin-reflect's TypeConstructor (its classifier). */
public interface TypeConstructorRef {
    ClassifierModel getClassifier();
}
