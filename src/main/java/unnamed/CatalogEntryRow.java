package unnamed;

import net.lorlavan.knee.data.livingreference.BookCatalogNode;

/**
 * Written from its caller (LivingReferenceSectionContent's catalog rows, which name it ComposableLambda.entryRow):
 * one node of a book's catalog tree. Its title opens the node's entry when it has a published one, else it expands
 * or collapses the node as the chevron does for nodes with children (the first commit's ChapterActionHandler 3,
 * described "Expand section" or "Collapse section"); a bookmarked entry shows the bookmark. A row is indented by its depth.
 */
public final class CatalogEntryRow {
    private CatalogEntryRow() {
    }

    public static void write(CatalogEntry entry, boolean hasChildren, boolean expanded, boolean hasBookmark, boolean p4,
                             Supplier onToggle, SuspendStep onOpen, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1542184644);
        BookCatalogNode node = entry.metadata;
        String title = node.getDisplayNumber().isEmpty() ? node.getTitle() : node.getDisplayNumber() + " " + node.getTitle();
        kotlin.jvm.functions.Function0 onTitle = node.entrySlug != null && node.available ? () -> onOpen.invoke(entry) : onToggle;
        NodeLayout.emit(composer, c48.Y(bm4.b, 16f * entry.depth, 0f, 0f, 0f, 0), zg6.a(null, null, composer, 0), () -> {
            Buttons.button(onTitle, null, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, (ComposerHandle) c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            if (hasBookmark) {
                Icon2.draw(MoreIcons.bookmark(), null, null, 0L, composer, 0);
            }
            if (hasChildren) {
                Buttons.button(onToggle, null, true, new ChapterActionHandler(3, expanded), composer, 0);
            }
        });
        composer.endGroup(false);
    }
}
