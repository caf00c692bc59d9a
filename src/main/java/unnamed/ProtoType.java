package unnamed;

import java.util.List;

/** Stand-in written from its callers: a type in Kotlin metadata (its class name, arguments, nullability). */
public final class ProtoType {
    public final String className;
    public final List<ProtoType> arguments;
    public final boolean nullable;

    public ProtoType(String className, List<ProtoType> arguments, boolean nullable) {
        this.className = className;
        this.arguments = arguments;
        this.nullable = nullable;
    }
}
