package unnamed;

/** Written from its caller (MultiFunction 10, the default LinkNode service ProviderRegistry installs): a service with nothing to hold or release. */
public final class EmptyResult implements LinkNode {
}
