package unnamed;

/** Stand-in written from its callers (BookLoadContinuation: a cell loadBook builds). */
public class GridCell {
}
