/*
 * Returns the list stored at offsetBytes in schema. If that list is not mutable, a grown copy is
 * stored back first and returned instead.
 */
package unnamed;

public final class UnsafeListAccess {
    public static RandomAccessList growOrGet(long offsetBytes, Object schema) {
        RandomAccessList list = (RandomAccessList) MemoryAccess.instance.getObject(offsetBytes, schema);
        if (!((GrowableList) list).mutable) {
            int size = ((GrowableList) list).capacity;
            // Capacity doubles, or becomes 10 when it is zero; capacity 4 gives 8.
            list = ((GrowableList) list).grow(size == 0 ? 10 : size * 2);
            MemoryAccess.putObject(offsetBytes, schema, list);
        }
        return list;
    }
}
