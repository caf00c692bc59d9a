package unnamed;

/** Stand-in, written from its caller (Defaults): a processor state built from its mode. */
public final class ProcessorState {
    public final int mode;

    public ProcessorState(int mode) {
        this.mode = mode;
    }
}
