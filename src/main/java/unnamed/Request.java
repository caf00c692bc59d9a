package unnamed;

/** Written from its caller (SessionResetTask): the lifecycle observer it takes off its owner's lifecycle (every ou3 is one). */
public interface Request {
}
