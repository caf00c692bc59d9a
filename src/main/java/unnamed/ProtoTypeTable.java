package unnamed;

import java.util.List;

/** Stand-in written from its callers: the metadata type table that types refer to by index. */
public final class ProtoTypeTable {
    public final List<ProtoType> types;

    public ProtoTypeTable(List<ProtoType> types) {
        this.types = types;
    }
}
