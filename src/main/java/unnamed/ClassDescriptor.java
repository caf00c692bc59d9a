package unnamed;

/** Written from its callers (kotlin-reflect's ClassifierDescriptor): what a scope finds by a classifier's name. */
public interface ClassDescriptor extends NamedDescriptor, ClassifierModel {
}
