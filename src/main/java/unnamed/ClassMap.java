package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Written from its callers (Readium's Publication.ServicesBuilder): service factories by the simple name of their service type. */
public final class ClassMap extends LinkedHashMap<String, Object> {
    /** A copy, so the factories can be run while the map changes. */
    public final Map<String, Object> snapshot() {
        return new LinkedHashMap<>(this);
    }
}
