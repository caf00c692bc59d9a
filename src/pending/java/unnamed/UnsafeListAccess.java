package unnamed;

public final class UnsafeListAccess {
    public static ProtoListView growOrGet(long offsetBytes, Object schema) {
        ProtoListView list = (ProtoListView) UnsafeMemory.ACCESSOR.getObject(offsetBytes, schema);
        // An immutable list at this offset is replaced by a mutable copy with room to grow: 10
        // slots when empty, otherwise double the size. Storing the copy back means later calls get
        // the same list.
        if (!((ProtoArrayList) list).mutable) {
            int size = ((ProtoArrayList) list).size;
            list = ((ProtoArrayList) list).copyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeMemory.putObject(offsetBytes, schema, list);
        }
        return list;
    }
}
