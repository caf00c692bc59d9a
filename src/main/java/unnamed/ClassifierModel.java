package unnamed;

/** Stand-in written from its callers: kotlin-reflect's ClassifierDescriptor (a class or type parameter). */
public interface ClassifierModel {
}
