package unnamed;

/** Stand-in written from its callers (SuspendingContinuation6: the target execute keeps across a suspension). */
public class CapturedTarget {
}
