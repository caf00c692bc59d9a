package unnamed;

import java.util.Map;

/**
 * Written from its callers (Readium CSS's RsProperties): the reading-system CSS variables (name to
 * value) the navigator sets on each resource. Equal when their variables are.
 */
public class CssRsProperties {
    public final Map<String, String> properties;

    public CssRsProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    /** The variables as a map, for readium.setCSSProperties. */
    public final Map<String, String> toMap() {
        return properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CssRsProperties && ((CssRsProperties) other).properties.equals(properties);
    }

    @Override
    public int hashCode() {
        return properties.hashCode();
    }
}
