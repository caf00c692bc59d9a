package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The change list appends a remembered value to an anchored group while the writer is further on. */
public class ChangeListTest {
    @Test
    public void appendedSlotMovesLaterSlotsAndTheWriter() {
        // Group 0 (one slot "a") holds group 1 (one slot "b").
        int[] groups = {100, 0, -1, 2, 0, 200, 0, 0, 1, 1};
        SparseTable table = new SparseTable(groups, 2, new Object[] {"a", "b"}, 2);
        Cursor2 writer = table.openWriter();
        writer.enterGroup();
        writer.enterGroup();
        ScrollEvent remembered = new ScrollEvent(new Object(), -1);
        SegmentList changes = new SegmentList();
        changes.add(AppendSlot.INSTANCE);
        changes.values[0] = new SlotAnchor(0);
        changes.values[1] = remembered;
        ReaderState state = new ReaderState();

        changes.execute(null, writer, state, null);
        writer.close();

        assertArrayEquals(new Object[] {"a", remembered, "b"}, java.util.Arrays.copyOf(table.slots, table.slotsSize));
        assertEquals(2, table.data[5 + 4]);
        assertEquals(2, writer.currentSlot);
        assertTrue(state.pending.contains(remembered));
        assertTrue(changes.isEmpty());
    }
}
