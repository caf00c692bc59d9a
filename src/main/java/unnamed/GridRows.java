package unnamed;

/** Stand-in written from its callers (BookLoadContinuation: the rows loadBook builds). */
public class GridRows {
}
