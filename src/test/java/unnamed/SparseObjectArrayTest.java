package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SparseObjectArrayTest {
    /** Keys stay ascending whatever the put order; a removed slot is compacted away before positional reads. */
    @Test
    public void keepsKeysSortedAndCompactsRemovedSlots() {
        SparseObjectArray array = new SparseObjectArray(10);
        for (int key : new int[] {30, 10, 20, 40}) {
            array.put(key, "v" + key);
        }
        assertEquals("{10=v10, 20=v20, 30=v30, 40=v40}", array.toString());
        array.values[1] = dm6.x; // as SparseArrayCompat.remove(20) marks it
        array.garbage = true;
        assertNull(array.get(20));
        assertEquals(3, array.size());
        assertEquals(30, array.keyAt(1));
        array.put(25, "v25");
        assertEquals("{10=v10, 25=v25, 30=v30, 40=v40}", array.toString());
    }
}
