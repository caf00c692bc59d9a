package unnamed;

/** Written from its caller (BackgroundHelper): the shared empty slot buffer. */
public final class SlotBuffers {
    private SlotBuffers() {
    }

    public static final int DEFAULT_CAPACITY = 16;
    public static final SlotBuffer DEFAULT = new SlotBuffer(0);
}
