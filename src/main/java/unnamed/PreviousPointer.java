package unnamed;

/** Written from its caller (ReaderWrapper.buildDiff; Compose's PointerInputChangeEventProducer.PointerInputData): a pressed pointer's last state. */
public final class PreviousPointer {
    public final long time;
    public final long screenPosition;
    public final boolean pressed;

    public PreviousPointer(long time, long screenPosition, boolean pressed) {
        this.time = time;
        this.screenPosition = screenPosition;
        this.pressed = pressed;
    }
}
