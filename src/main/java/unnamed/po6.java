package unnamed;

/** Written from its caller (SuspendContinuation): the value that frame keeps across its suspension. */
public interface po6 {
}
