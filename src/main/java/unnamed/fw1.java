package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stand-in for kotlin.collections.EmptyMap (obfuscated name): the shared empty map. */
public final class fw1 extends AbstractMap<Object, Object> implements java.io.Serializable {
    public static final fw1 l = new fw1();

    private fw1() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
