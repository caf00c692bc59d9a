package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's IntersectionTypeConstructor):
 * the tree's IntersectionConstructor under the names mapType reads: m its types and l the type that
 * stands for it where one is needed (null when none was given).
 */
public final class TypeIntersection extends IntersectionConstructor {
    public final LinkedHashSet<AbstractKotlinType> m;
    public final AbstractKotlinType l;

    public TypeIntersection(Collection<AbstractKotlinType> types, AbstractKotlinType alternative) {
        super(types);
        this.alternative = alternative;
        m = supertypes;
        l = alternative;
    }
}
