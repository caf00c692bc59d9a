package unnamed;

/** Stand-in written from its callers (SuspendingContinuation6: a value execute keeps across a suspension). */
public class CapturedValue {
}
