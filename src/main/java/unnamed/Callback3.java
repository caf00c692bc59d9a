package unnamed;

/**
 * Stand-in: kotlin's Function3 under the name the living-reference screen's section callback has (LibraryScreenContent's
 * chapter listener: book, chapter, and a section, which its list passes null for a chapter); a saved section's row calls
 * it as oh2 (TaskRunner kind 25).
 */
public interface Callback3 extends Lambda3, oh2 {
}
