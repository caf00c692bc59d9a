package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (ReferenceCatalogContent: the book's contents from its manifest nodes): one row per node in
 * depth-first order, indented 16 dp per level, its number and title; a node with a published entry opens that entry
 * (by its slug) when tapped, and the row of the chapter being read is in the primary colour.
 */
public final class ManifestItemContent implements Function4<Object, Object, Object, Object, Object> {
    private final List nodes;
    private final LivingReferenceEntry current;
    private final Function1 onOpen;

    public ManifestItemContent(List nodes, LivingReferenceEntry current, Function1 onOpen, int kind) {
        this.nodes = nodes;
        this.current = current;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Pair item = (Pair) nodes.get(((Number) index).intValue());
        BookCatalogNode node = (BookCatalogNode) item.getFirst();
        int depth = ((Number) item.getSecond()).intValue();
        ComposerHandle composer = (ComposerHandle) composerArg;
        composer.startReplaceGroup(-1212771371);
        String number = node.getDisplayNumber();
        String label = number.isEmpty() ? node.getTitle() : number + " " + node.getTitle();
        String slug = node.entrySlug;
        boolean opens = node.available && slug != null && !slug.isEmpty();
        boolean reading = current != null && slug != null && slug.equals(current.slug);
        long color = reading ? ColorPalette.current(composer).a : 0L;
        Modifier2 row = c48.Y(Modifier2.EMPTY, 16f * depth, 0f, 0f, 0f, 14);
        Function2 text = (c, f) -> {
            ComposeText.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 262138);
            return kotlin.Unit.INSTANCE;
        };
        if (opens) {
            Buttons.button(() -> onOpen.invoke(slug), row, true, text, composer, 0);
        } else {
            NodeLayout.emit(composer, row, ScrollingLists.COLUMN, () -> text.invoke(composer, 0));
        }
        composer.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
