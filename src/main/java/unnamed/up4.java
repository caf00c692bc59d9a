package unnamed;

/** Written from its caller (BundleProvider, which reads a saved-state handle's flows through a17): a handle's state flow for one key. */
public interface up4 {
}
