package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map (kotlin's EmptyMap). */
public final class EmptyMapHolder {
    public static final Map EMPTY = Collections.emptyMap();
}
