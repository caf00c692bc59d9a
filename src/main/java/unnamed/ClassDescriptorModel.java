package unnamed;

/** Stand-in written from its callers: kotlin-reflect's ClassDescriptor as TaskRunner uses it. */
public interface ClassDescriptorModel extends ClassifierModel {
    KotlinTypeModel defaultType();
}
