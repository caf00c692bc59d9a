package unnamed;

/**
 * Written from its callers (Readium's default publication services): the service type ProviderRegistry
 * installs by default (MultiFunction 10) unless the settings name one; only its simple name is used, as the key.
 */
public interface LinkNode extends ProviderEntry {
}
