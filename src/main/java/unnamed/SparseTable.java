package unnamed;

/**
 * Stand-in for Compose's SlotTable: its groups as five ints each in {@code data} (key; node flag
 * 0x40000000 and node count in the low 26 bits; parent index; size counting the group and all it
 * contains; index of its first slot) and their remembered values in {@code slots}. {@code modCount}
 * changes whenever a writer (Cursor2) opens, and {@code readOnly} holds while one is open, so
 * readers see that the groups changed under them.
 */
public final class SparseTable {
    public int[] data;
    public int groupsSize;
    public Object[] slots;
    public int slotsSize;
    public int modCount;
    public boolean readOnly;

    public SparseTable(int[] data, int groupsSize, Object[] slots, int slotsSize) {
        this.data = data;
        this.groupsSize = groupsSize;
        this.slots = slots;
        this.slotsSize = slotsSize;
    }

    /** Fails unless {@code group} is a group of this table. */
    public void checkGroup(int group) {
        if (group < 0 || group >= groupsSize) {
            throw new IndexOutOfBoundsException("Group " + group + " is not in a table of " + groupsSize + " groups");
        }
    }

    /** Opens the table for writing; the writer writes its arrays back when it closes. */
    public Cursor2 openWriter() {
        if (readOnly) {
            throw new IllegalStateException("Cannot start a writer when another writer is pending");
        }
        readOnly = true;
        modCount++;
        return new Cursor2(this);
    }
}
