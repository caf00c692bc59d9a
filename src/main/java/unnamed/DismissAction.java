package unnamed;

/** Written from its caller (SelectionRenderContinuation): the font resolver a text layout is handed (Compose's FontFamily.Resolver); the tree's text node picks its own typeface. */
public final class DismissAction {
}
