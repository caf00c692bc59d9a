package unnamed;

import java.util.List;
import java.util.function.Supplier;

/** Written from its caller (SortComparator mode 0, which orders overriding members): a member with its name, type and type parameters. */
public class ScopeNode {
    public final Supplier<List> typeParams;
    private final Object name;
    private final KotlinType type;

    public ScopeNode(Object name, KotlinType type, List typeParameters) {
        this.name = name;
        this.type = type;
        this.typeParams = () -> typeParameters;
    }

    public Object getName() {
        return name;
    }

    public KotlinType getType() {
        return type;
    }
}
