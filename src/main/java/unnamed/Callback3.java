package unnamed;

/**
 * Stand-in: kotlin's Function3 under the name the living-reference screen's section callback has (LibraryScreenContent's
 * chapter listener: book, chapter, and a third value its list passes null for).
 */
public interface Callback3 extends Lambda3 {
}
