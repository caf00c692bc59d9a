/*
 * Base for tables that expose indexed byte, short and int reads. size is fixed at construction
 * from a short, and onChanged is an empty hook that subclasses may override.
 */
package unnamed;

public abstract class ShortSlotTable {
    public final int size;

    public ShortSlotTable(short s) {
        this.size = s;
    }

    public abstract int getCount();

    public int getSize() {
        return this.size;
    }

    public abstract boolean isEmpty();

    public void onChanged() {
    }

    public abstract byte readByte(int i);

    public abstract int readInt(int i);

    public abstract short readShort(int i);

    public abstract short readShortAt(int i);
}
