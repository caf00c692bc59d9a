package unnamed;

import java.util.LinkedHashMap;

/** Written from its caller (ReaderWrapper kind 15): a registry of values by key, empty when made. */
public final class ValueRegistry extends LinkedHashMap<Object, Object> {
}
