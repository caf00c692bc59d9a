package unnamed;

/**
 * Written from its callers (ScreenLambdaDispatcher, ActionButtonContent, ContentRenderer kind 0): Compose's ColumnScope, the
 * receiver of a column's content; a lazy list's items get one too (ContentRenderer kind 0 is a topic list's header item).
 */
public interface nm3 {
}
