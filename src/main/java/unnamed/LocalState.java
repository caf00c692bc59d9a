package unnamed;

/** Stand-in written from its callers (GridProcessContinuation: a local process keeps across a suspension). */
public class LocalState {
}
