package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Written from its caller (ReaderUtils2.resolvePolicy; kotlin-reflect's DescriptorVisibilities): the descriptor
 * visibility known for a visibility (d); only PUBLIC's is known here.
 */
public final class PolicyRegistry {
    public static final Map<NamedPolicy, cl1> d = new HashMap<>();

    static {
        d.put(dl1.e.delegate, dl1.e);
    }

    private PolicyRegistry() {
    }
}
