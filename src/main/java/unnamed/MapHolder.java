package unnamed;

import java.util.Map;

/** Written from its caller (ObjectFactory2 kind 1, a remembered holder): a mutable map kept across recompositions. */
public final class MapHolder {
    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
