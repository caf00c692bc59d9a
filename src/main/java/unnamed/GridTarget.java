package unnamed;

/** Stand-in written from its callers (BookLoadContinuation: the target loadBook fills). */
public class GridTarget {
}
