package unnamed;

/** Written from its callers (ContinuationWrapper2): the holder of the suspend pollNext its continuation re-enters. */
public interface PollingController {
    Object pollNext(Continuation3 continuation);
}
