package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (BookOverviewContent: the row under a book's cover, a FlowRow's content): a chip for the
 * book's special-section entry (its front matter, opened by slug), and chips for the reader's highlights and
 * bookmarks in this book when there are any (the summary is opened for the annotation kind).
 */
public final class EntryContent implements Function3 {
    private final LivingReferenceEntry entry;
    private final SuspendStep onEntryClick;
    private final boolean highlights;
    private final SuspendStep onSummaryClick;
    private final boolean bookmarks;

    public EntryContent(LivingReferenceEntry entry, SuspendStep onEntryClick, boolean highlights, String sourceTitle,
                        SuspendStep onSummaryClick, boolean bookmarks, Context context, BookManifest manifest) {
        this.entry = entry;
        this.onEntryClick = onEntryClick;
        this.highlights = highlights;
        this.onSummaryClick = onSummaryClick;
        this.bookmarks = bookmarks;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (entry != null) {
            String title = entry.shortTitle != null && !entry.shortTitle.isEmpty() ? entry.shortTitle : entry.title;
            Chips.assistChip(() -> onEntryClick.invoke(entry.slug), new LabelText(new String[]{title, title}, 1), null, true,
                    null, null, null, null, null, composer, 0, 0);
        }
        if (highlights) {
            Chips.assistChip(() -> onSummaryClick.invoke(AnnotationType.HIGHLIGHT), StaticLambdas.highlightLabel, null, true,
                    null, null, null, null, null, composer, 0, 0);
        }
        if (bookmarks) {
            Chips.assistChip(() -> onSummaryClick.invoke(AnnotationType.BOOKMARK), StaticLambdas.bookmarksTitle, null, true,
                    null, null, null, null, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
