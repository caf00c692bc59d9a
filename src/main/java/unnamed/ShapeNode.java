package unnamed;

/**
 * Written from its callers (Readium's CoverService): the cover service type ProviderRegistry installs by
 * default (MultiFunction 28) unless the settings name one; only its simple name is used, as the key.
 */
public interface ShapeNode extends ProviderEntry {
}
