package unnamed;

/**
 * Written from its callers (ComposeLambda kind 1, BookInfoCard, BookOverviewContent, DateListContent;
 * Compose's AnimatedContentScope / AnimatedVisibilityScope): the receiver of animated content. The
 * callers read nothing from it.
 */
public interface ContentScope {
}
