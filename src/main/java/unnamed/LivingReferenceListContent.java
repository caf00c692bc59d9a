package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Written from its caller (BookPageContent, the evidence book's page with a manifest): the items of the
 * book's list. The book's overview card (BookOverviewContent) heads it; when the book's other edition is on the shelf, a button
 * (labelled as LambdaDispatcher3 kind 15 labels it) opens that edition through the catalogue handler; then the
 * catalogue: the page's entries (items, the nodes shown) as the first commit's rows (LivingReferenceSectionContent
 * variant 2, over the expanded node ids, firstState, and the reading state, secondState), a published entry opening
 * through the section handler. The other values the page hands over are not read here.
 */
public final class LivingReferenceListContent implements Function1 {
    public final ReferenceSelection selection;
    public final List items;
    public final BookManifest manifest;
    public final boolean hasCatalogEntry;
    public final boolean englishFallback;
    public final String bookId;
    public final LivingReferenceBundle bundle;
    public final MutableStateHolder uiState;
    public final Function1 sectionHandler;
    public final String revision;
    public final Function1 catalogHandler;
    public final Context context;
    public final MutableStateHolder firstState;
    public final MutableStateHolder secondState;

    public LivingReferenceListContent(ReferenceSelection selection, List items, BookManifest manifest, boolean hasCatalogEntry,
                                      boolean englishFallback, String bookId, LivingReferenceBundle bundle, MutableStateHolder uiState,
                                      Function1 sectionHandler, String revision, Function1 catalogHandler, Context context,
                                      MutableStateHolder firstState, MutableStateHolder secondState, MutableStateHolder thirdState,
                                      MutableStateHolder fourthState, MutableStateHolder fifthState, ReaderScrollHandle scrollHandle,
                                      CoroutineScope scope, ReaderScrollHandle secondScrollHandle, LivingReferenceRepository repository,
                                      MutableStateHolder sixthState, MutableStateHolder seventhState) {
        this.selection = selection;
        this.items = items;
        this.manifest = manifest;
        this.hasCatalogEntry = hasCatalogEntry;
        this.englishFallback = englishFallback;
        this.bookId = bookId;
        this.bundle = bundle;
        this.uiState = uiState;
        this.sectionHandler = sectionHandler;
        this.revision = revision;
        this.catalogHandler = catalogHandler;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public Object invoke(Object scope) {
        ListScope list = (ListScope) scope;
        // The book's overview card (cover, title, author, outline and readable counts, last revision).
        list.item("header", null, new BookOverviewContent(manifest, false, false, bookId, bundle, (MutableState2) uiState,
                sectionHandler == null ? null : (SuspendStep) sectionHandler::invoke, manifest.work.title, null, context, 0));
        if (hasCatalogEntry && catalogHandler != null) {
            list.item("edition", null, (Function3) (itemScope, c, changed) -> {
                Buttons.button(() -> catalogHandler.invoke(revision), null, true, new LambdaDispatcher3(15, manifest), (ComposerHandle) c, 0);
                return Unit.INSTANCE;
            });
        }
        SuspendStep open = sectionHandler == null ? null : entry -> sectionHandler.invoke(((CatalogEntry) entry).metadata.entrySlug);
        list.items(items.size(), new IndexedKeyLambda(0, entry -> ((CatalogEntry) entry).metadata.id, items), null, new Cleanup(802480018,
                new LivingReferenceSectionContent(items, manifest, bookId, (MutableState2) firstState, open, (MutableState2) secondState), true));
        return Unit.INSTANCE;
    }
}
