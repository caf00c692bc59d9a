package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's IntersectionTypeConstructor):
 * the constructor of an intersection type, m its types and l the type that stands for it where
 * one is needed (null when none was given).
 */
public final class TypeIntersection implements cn7 {
    public final LinkedHashSet<AbstractKotlinType> m;
    public final AbstractKotlinType l;

    public TypeIntersection(Collection<AbstractKotlinType> types, AbstractKotlinType alternative) {
        m = new LinkedHashSet<>(types);
        l = alternative;
    }

    @Override
    public List<ParamDescriptor> parameters() {
        return Collections.emptyList();
    }

    @Override
    public Object descriptor() {
        return null;
    }

    @Override
    public Collection<AbstractKotlinType> supertypes() {
        return m;
    }

    @Override
    public TypeScope builtIns() {
        return m.iterator().next().getConstructor().builtIns();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeIntersection && ((TypeIntersection) other).m.equals(m);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }
}
