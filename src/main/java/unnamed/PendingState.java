package unnamed;

/** Written from its only user (ResumeContinuation's saved local): the state pf.G0 was resolving against. */
public final class PendingState {
}
