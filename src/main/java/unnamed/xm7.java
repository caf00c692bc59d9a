package unnamed;

import java.util.Collections;
import java.util.List;

/** Written from its callers (SimpleTypeImpl, et6, AnnotationsFactory; kotlin-reflect's TypeAttributes): the attributes of a type; n is the empty set. */
public final class xm7 {
    public static final xm7 m = new xm7(Collections.emptyList());
    public static final xm7 n = m;

    public final List attributes;

    public xm7(List attributes) {
        this.attributes = attributes;
    }

    public boolean isEmpty() {
        return attributes.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xm7 && attributes.equals(((xm7) other).attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }
}
