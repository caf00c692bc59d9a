package unnamed;

/** Written from its caller (TaskDispatcher kind 4): a group by its index (0-15). */
public final class SlotGroup {
    public final int index;

    public SlotGroup(int index) {
        this.index = index;
    }
}
