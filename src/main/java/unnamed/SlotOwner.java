package unnamed;

/** Written from its caller (TaskDispatcher kind 4): holds the slot counter its groups count down. */
public final class SlotOwner {
    public final Object slotCounter = new SlotCounter();
}
