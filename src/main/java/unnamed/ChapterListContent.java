/*
 * Fills a lazy list with two runs of items, favourite chapters and then saved sections, each keyed
 * by a prefixed string. invoke registers both runs. chapterItem draws one favourite chapter as a
 * clickable card. Its titles come from a manifest (the shelf state's, else one decoded from the
 * repository's book cache and kept per book), else from a matching saved section, else the slugs
 * themselves. Saved-section rows are drawn by LivingReferenceSectionContent.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.BookResource;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

/**
 * Written from its caller (LibraryScreenContent, the library's chapters tab): the saved list's items: first the
 * favourite chapters ((book, chapter) pairs), each a card that opens the chapter (with the chapter's and book's titles
 * from the shelf's manifest, else from what the device keeps: the manifest in the book resource cache, a saved section's
 * titles; and its un-favourite button: ReferenceCardContent), then the saved sections
 * (LivingReferenceSectionContent's saved-section rows).
 */
public final class ChapterListContent implements SuspendStep {
    /**
     * The prefixes keep the two runs' keys apart in one list; book "a" with chapter "b" gives
     * "chapter:a/b", which no section key can equal.
     */
    private static final Function1 CHAPTER_KEY = part -> "chapter:" + ((Pair3) part).first + "/" + ((Pair3) part).second;
    private static final Function1 SECTION_KEY = section -> "section:" + ((SavedBookSection) section).sectionKey();

    private final List sections;
    private final List chapters;
    private final Lambda3 onOpen;
    private final FlowSource2 shelfState;
    private final CoroutineScope scope;
    private final Context context;
    private final LivingReferenceRepository repository;
    /** The manifests read from the device, per book. */
    private final java.util.Map<String, BookManifest> kept = new java.util.HashMap<>();

    /**
     * The lists are read by index on every item composition, so they must not shrink while the
     * list shows them.
     */
    public ChapterListContent(List sections, List chapters, Lambda3 onOpen, FlowSource2 shelfState, CoroutineScope scope,
            Context context, LivingReferenceRepository repository) {
        this.sections = sections;
        this.chapters = chapters;
        this.onOpen = onOpen;
        this.shelfState = shelfState;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope list = (LazyListScope) scopeArg;
        // The chapter items come first in the list, then the saved sections; changing this order
        // changes what the user sees first.
        list.items(chapters.size(), new IndexedKeyLambda(0, CHAPTER_KEY, chapters), null,
                new Cleanup(1937640112, (Function4) this::chapterItem, true));
        list.items(sections.size(), new IndexedKeyLambda(0, SECTION_KEY, sections), null,
                new Cleanup(802480018, new LivingReferenceSectionContent(sections, onOpen, shelfState, scope, context, repository, 1), true));
        return UnitObject.INSTANCE;
    }

    /**
     * Titles start as the slugs, may be replaced by a saved section's titles and finally by the
     * manifest's, so a manifest always wins when one is found.
     */
    private Object chapterItem(Object itemScope, Object index, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        Pair3 part = (Pair3) chapters.get(((Number) index).intValue());
        String book = (String) part.first;
        String chapter = (String) part.second;
        BookManifest manifest = (BookManifest) ((SyncState) shelfState.getValue()).manifests.get(book);
        if (manifest == null) {
            // computeIfAbsent stores nothing when keptManifest returns null, so a book without a
            // cached manifest is read from the cache again on each composition.
            manifest = kept.computeIfAbsent(book, this::keptManifest);
        }
        String title = chapter;
        String bookTitle = book;
        // The loop does not stop at a match, so when several saved sections match, the last one's
        // titles are used.
        for (Object item : sections) {
            SavedBookSection saved = (SavedBookSection) item;
            if (saved.workSlug.equals(book) && saved.getEntrySlug().equals(chapter)) {
                title = saved.getChapterTitle();
                // An empty saved book title falls back to the book slug.
                bookTitle = saved.getBookTitle().isEmpty() ? book : saved.getBookTitle();
            }
        }
        if (manifest != null) {
            bookTitle = manifest.work.title;
            for (LivingReferenceEntry entry : manifest.entries) {
                if (entry.slug.equals(chapter)) {
                    title = entry.title;
                    // Only the first entry with this slug is taken.
                    break;
                }
            }
        }
        // The third argument is passed as null, so the chapter opens without a further target.
        kotlin.jvm.functions.Function0 open = () -> onOpen.invoke(book, chapter, null);
        Cards.card(open, null, true, null, Cards.colors(((ColorPalette) composer.consume(zr0.a)).E, composer, 0), null,
                new Cleanup(-1937640113, new ReferenceCardContent(repository, book, chapter, shelfState, title, bookTitle), false),
                composer, 0, 0);
        return UnitObject.INSTANCE;
    }

    /** A book's manifest as the device keeps it (the repository's book resource cache), or null. */
    private BookManifest keptManifest(String book) {
        BookResource resource = repository.getBookCache().readResource(repository.getCacheOwner(),
                LivingReferenceRepository.Companion.manifestPath(book));
        try {
            // A missing resource gives null; a resource whose JSON fails to decode also gives null
            // through the catch below, so titles fall back to saved sections or slugs.
            return resource == null ? null : JsonSerializerHolderKt.getReaderJson().decodeFromString(BookManifest.Companion.serializer(), resource.getJson());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
