package unnamed;

/** Written from its caller (ItemFilter; kotlin-reflect's ClassifierDescriptor under its shrunk name): what a type constructor declares; ClassDescriptorBase is one. */
public interface ap0 {
}
