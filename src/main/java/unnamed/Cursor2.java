package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's SlotWriter over a SparseTable, for the change-list operations: it walks
 * the groups (entering, skipping and ending them), finds anchored groups, and makes room for
 * slots inside a group. The groups lie in index order without a gap, so a group's address is its
 * index. {@code current} is the group the writer is at, {@code parent} the group it is in
 * (-1: none) and {@code limit} that group's end; {@code currentSlot..currentSlotEnd} are the
 * parent's own slots.
 */
public final class Cursor2 {
    public final SparseTable table;
    public int[] groups;
    public Object[] slots;
    public int current;
    public int parent = -1;
    public int limit;
    public int currentSlot;
    public int currentSlotEnd;
    public int insertCount;
    private final List<int[]> started = new ArrayList<>();

    Cursor2(SparseTable table) {
        this.table = table;
        this.groups = table.data;
        this.slots = table.slots;
        this.limit = table.groupsSize;
    }

    /** Writes the arrays back to the table and lets readers in again. */
    public void close() {
        table.data = groups;
        table.slots = slots;
        table.readOnly = false;
    }

    public int address(int index) {
        return index;
    }

    /** The index of the first slot of the group at address (the end of the slots past the last group). */
    public int slotIndex(int[] groups, int address) {
        return address < table.groupsSize ? groups[address * 5 + 4] : table.slotsSize;
    }

    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }

    public boolean isNode(int index) {
        return (groups[address(index) * 5 + 1] & 0x40000000) != 0;
    }

    public int parentOf(int[] groups, int index) {
        return groups[address(index) * 5 + 2];
    }

    public int groupSize(int index) {
        return groups[address(index) * 5 + 3];
    }

    /** Whether index is a group inside group. */
    public boolean indexInGroup(int index, int group) {
        return index > group && index < group + groupSize(group);
    }

    /** Whether index is a group inside the parent (any group when there is no parent). */
    public boolean indexInParent(int index) {
        return index > parent && index < limit || parent == 0 && index == 0;
    }

    /** The node of a node group (its first slot), else null. */
    public Object node(int index) {
        return isNode(index) ? slots[slotIndex(groups, address(index))] : null;
    }

    /** startGroup: the current group becomes the parent, and the writer moves to its first child. */
    public void enterGroup() {
        if (insertCount != 0) {
            RuntimeChecks.fail("Key must be supplied when inserting");
        }
        int group = current;
        started.add(new int[] {parent, limit});
        parent = group;
        limit = group + groupSize(group);
        current = group + 1;
        currentSlot = slotIndex(groups, address(group)) + (isNode(group) ? 1 : 0);
        currentSlotEnd = slotIndex(groups, address(group + 1));
    }

    /** Moves past the current group; returns how many nodes it adds to the parent. */
    public int skipGroup() {
        int group = current;
        current = group + groupSize(group);
        currentSlot = slotIndex(groups, address(current));
        return isNode(group) ? 1 : groups[address(group) * 5 + 1] & 0x3ffffff;
    }

    /** skipToGroupEnd: moves past the parent's last child. */
    public void advance() {
        current = limit;
        currentSlot = slotIndex(groups, address(current));
    }

    /** endGroup: at the parent's end, the parent's parent becomes the parent again. */
    public void finish() {
        if (current != limit) {
            RuntimeChecks.fail("Expected to be at the end of a group");
        }
        int[] outer = started.remove(started.size() - 1);
        parent = outer[0];
        limit = outer[1];
    }

    /** ensureStarted: the group at index, inside the parent, is started, where the writer stays. */
    public void moveTo(int index) {
        if (insertCount > 0) {
            RuntimeChecks.fail("Cannot call ensureStarted() while inserting");
        }
        if (parent != index) {
            if (index < parent || index >= limit) {
                RuntimeChecks.fail("Started group at " + index + " must be a subgroup of the group at " + parent);
            }
            int oldCurrent = current;
            int oldSlot = currentSlot;
            int oldSlotEnd = currentSlotEnd;
            current = index;
            enterGroup();
            current = oldCurrent;
            currentSlot = oldSlot;
            currentSlotEnd = oldSlotEnd;
        }
    }

    /** Opens size empty slots at currentSlot, which belong to group; the later groups' slots move along. */
    public void insertSlots(int size, int group) {
        if (size <= 0) {
            return;
        }
        int used = table.slotsSize;
        if (used + size > slots.length) {
            Object[] grown = new Object[Math.max(slots.length * 2, used + size)];
            System.arraycopy(slots, 0, grown, 0, used);
            slots = grown;
        }
        System.arraycopy(slots, currentSlot, slots, currentSlot + size, used - currentSlot);
        for (int i = currentSlot; i < currentSlot + size; i++) {
            slots[i] = null;
        }
        table.slotsSize = used + size;
        for (int g = group + 1; g < table.groupsSize; g++) {
            if (groups[g * 5 + 4] >= currentSlot) {
                groups[g * 5 + 4] += size;
            }
        }
        currentSlotEnd += size;
    }

    /** forAllData: action(slot index, value) for each of the group's own slots. */
    public void visitSlots(int group, Function2 action) {
        int start = slotIndex(groups, address(group));
        int end = slotIndex(groups, address(group + 1));
        for (int i = start; i < end; i++) {
            action.invoke(i, slots[i]);
        }
    }

    /** The keys of the groups the writer is in, innermost first, for error reports. */
    public List<String> groupPath() {
        List<String> path = new ArrayList<>();
        for (int group = parent; group >= 0; group = parentOf(groups, group)) {
            path.add("group " + group + " (key " + groups[address(group) * 5] + ")");
        }
        return path;
    }
}
