package unnamed;

/**
 * Written from its callers (ComposeLambda kind 1, BookInfoCard, BookOverviewContent, DateListContent;
 * Compose's AnimatedContentScope / AnimatedVisibilityScope; a card's column, ks0, for BookOverviewContent): the receiver of animated or card content. The
 * callers read nothing from it.
 */
public interface ContentScope {
}
