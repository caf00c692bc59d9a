/*
 * Appends one value as the last slot of a parent group while no insertion is running, leaving the
 * writer's current slot position where the caller had it. The parent anchor is context input 0 and
 * the value is input 1; a ScrollEvent value is also recorded in the reader state. The cursor is
 * moved to the insertion point, one slot is inserted and filled, and then the saved cursor is put
 * back.
 */
package unnamed;

public final class AppendSlot extends Operation
{
    public AppendSlot(int length, int inputCount, int captureCount) {
        super(length, inputCount, captureCount);
    }

    /**
     * Shared instance declaring a length of 0, two inputs (parent anchor and child) and one
     * capture.
     */
    public static final AppendSlot INSTANCE = new AppendSlot(0, 2, 1);

    @Override
    public final void execute(ExecutionContext context, Recorder recorder, Cursor2 sink, ReaderState state, Options2 capture) {
        SlotAnchor parent = (SlotAnchor) context.get(0);
        Object child = context.get(1);

        if (child instanceof ScrollEvent) {
            ScrollEvent event = (ScrollEvent) child;
            state.pending.add(event);
            state.registry.add(event);
        }

        // The cursor is borrowed below, so this step must not run while an insertion is active.
        if (sink.insertCount != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }

        int previousInsertIndex = sink.currentSlot;
        int previousEndGroup    = sink.currentSlotEnd;

        // The address of the entry after the parent's is turned into a slot index, and the new
        // slot is inserted at that point.
        int parentSlot   = sink.anchorIndex(parent);
        int parentPos    = sink.address(parentSlot + 1);
        int targetGroup  = sink.slotIndex(sink.groups, parentPos);

        sink.currentSlot = targetGroup;
        sink.currentSlotEnd = targetGroup;
        sink.insertSlots(1, parentSlot);

        // The saved position moves along when the new slot lands before it
        if (previousInsertIndex >= targetGroup) {
            // For example, a saved index of 5 with a target of 3 becomes 6, so it still points at
            // the same slot.
            previousInsertIndex++;
            previousEndGroup++;
        }

        sink.slots[targetGroup] = child;

        // Restore the caller's cursor so the insertion is invisible to it.
        sink.currentSlot = previousInsertIndex;
        sink.currentSlotEnd = previousEndGroup;
    }
}
