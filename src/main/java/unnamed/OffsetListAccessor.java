/*
 * Reads the list at offset j of obj; an immutable one is replaced by a grown list that is written
 * back at the same offset.
 */
package unnamed;

public final class OffsetListAccessor {
    public static RandomAccessList readOrGrowList(long j, Object obj) {
        RandomAccessList randomAccessList = (RandomAccessList) MemoryAccess.instance.getObject(j, obj);
        if (!((GrowableList) randomAccessList).mutable) {
            GrowableList growableList = (GrowableList) randomAccessList;
            int i = growableList.capacity;
            // Capacity 0 grows to 10, otherwise it doubles, for example from 7 to 14.
            randomAccessList = growableList.grow(i == 0 ? 10 : i * 2);
            MemoryAccess.putObject(j, obj, randomAccessList);
        }
        return randomAccessList;
    }
}
