package unnamed;

import java.util.Map;

/** Written from its callers (ProviderRegistry, ParcelableLink; Readium's Href): an href that resolves to a URL with template parameters. */
public interface HrefValue {
    LinkHref get(Map parameters);
}
