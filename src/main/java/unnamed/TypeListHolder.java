package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Written from its caller (ComposeUiHelpers.toTypeList; kotlin-reflect's TypeConstructorSubstitution
 * by map): a type's arguments paired with its constructor's parameters; b is the empty one.
 */
public final class TypeListHolder {
    public static final TypeListHolder b = new TypeListHolder(Collections.emptyMap());

    public final Map map;

    public TypeListHolder(Map map) {
        this.map = map;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }
}
