package unnamed;

/** Written from its callers (EpubImporter case 10; Readium's ReadError.OutOfMemory). */
public final class OutOfMemoryProblem extends ReadError {
    public OutOfMemoryProblem(OutOfMemoryError error) {
        super("The resource is too large to be read on this device.", new ThrowableCause(error));
    }
}
