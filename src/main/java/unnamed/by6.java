package unnamed;

import java.util.List;

/** Written from its caller (ReferenceUtils; Kotlin metadata's TypeTable): the types a class's metadata refers to by index. */
public final class by6 {
    public final List<nv5> types;

    public by6(List<nv5> types) {
        this.types = types;
    }

    /** The type at index. */
    public nv5 d(int index) {
        return types.get(index);
    }
}
