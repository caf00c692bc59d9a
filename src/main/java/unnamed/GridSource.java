package unnamed;

/** Stand-in written from its callers (BookLoadContinuation: the source loadBook reads). */
public class GridSource {
}
