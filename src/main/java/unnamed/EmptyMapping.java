package unnamed;

import java.util.Collections;
import java.util.Map;

/** Written from its caller (DispatchProducer kind 11): the mapping that maps nothing, for a transformer that substitutes nothing. */
public final class EmptyMapping {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapping() {
    }
}
