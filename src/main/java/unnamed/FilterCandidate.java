package unnamed;

/**
 * Stand-in for the element type of ArticleTransform kind 21, a filter that accepts every
 * candidate (no member of it is read).
 */
public final class FilterCandidate {
}
