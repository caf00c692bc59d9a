/*
 * Fills a lazy list with one of four layouts, tried in order. If showReference is true and the
 * bundle has catalog nodes, it shows those nodes in BookManifest order. Otherwise, if
 * showReference is true and the chapter catalog is valid, it shows a header per catalog part
 * followed by that part's chapters. Otherwise, if showReference is true, it shows the flat entries
 * list. Otherwise it shows the sources list, preceded by a placeholder when sources is empty. Each
 * branch returns Unit right after adding its items, so one call emits exactly one layout.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.CatalogPart;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceCatalog;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

public final class ReferenceCatalogContent implements SuspendStep {
    public final LocaleSetting localeSetting;
    public final Set selection;
    public final SuspendStep sourceAction;
    public final SuspendStep sourceSecondaryAction;
    public final SuspendStep sourceTertiaryAction;
    public final LivingReferenceBundle bundle;
    public final List entries;
    public final List sources;
    public final MutableState2 showReference;
    public final LivingReferenceEntry entry;
    public final SuspendStep entryAction;
    public final boolean emptyStateFlag;

    public ReferenceCatalogContent(
        LivingReferenceBundle bundle,
        List entries,
        List sources,
        MutableState2 showReference,
        LivingReferenceEntry entry,
        SuspendStep entryAction,
        boolean emptyStateFlag,
        LocaleSetting localeSetting,
        Set selection,
        SuspendStep sourceAction,
        SuspendStep sourceSecondaryAction,
        SuspendStep sourceTertiaryAction
    ) {
        this.bundle = bundle;
        this.entries = entries;
        this.sources = sources;
        this.showReference = showReference;
        this.entry = entry;
        this.entryAction = entryAction;
        this.emptyStateFlag = emptyStateFlag;
        this.localeSetting = localeSetting;
        this.selection = selection;
        this.sourceAction = sourceAction;
        this.sourceSecondaryAction = sourceSecondaryAction;
        this.sourceTertiaryAction = sourceTertiaryAction;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope lazyListScope = (LazyListScope) p1;
        lazyListScope.getClass();
        LivingReferenceBundle livingReferenceBundle = this.bundle;
        LivingReferenceCatalog chapterCatalog = livingReferenceBundle.chapterCatalog;
        List catalogNodes = livingReferenceBundle.catalogNodes;
        // An invalid chapter catalog is treated as absent, so the part-by-part layout is skipped
        // and the flat entries layout is used instead.
        LivingReferenceCatalog livingReferenceCatalog = chapterCatalog != null && chapterCatalog.isValid()
            ? chapterCatalog
            : null;
        // Unboxing assumes the state holds a non-null Boolean; the later branches read the state
        // again instead of reusing this value.
        boolean showingReference = (Boolean) this.showReference.getValue();
        LivingReferenceEntry livingReferenceEntry = this.entry;
        SuspendStep suspendStep = this.entryAction;
        if (showingReference && !catalogNodes.isEmpty()) {
            // Ordering is delegated to a BookManifest built from the bundle's content version,
            // work and nodes with an empty second list; the manifest is used only for orderNodes.
            List orderedNodes = new BookManifest(2, 0, livingReferenceBundle.contentVersion, livingReferenceBundle.work, catalogNodes, java.util.Collections.emptyList(), null, null).orderNodes();
            // The key lambda, the second lambda and the item content are each bound to
            // orderedNodes, so every index passed in by the list refers to the same ordered list.
            lazyListScope.items(orderedNodes.size(), new IndexedKeyLambda(22, new ReaderDataMapper(6), orderedNodes), new ListAccessFunction(11, orderedNodes), new Cleanup(802480018, new ManifestItemContent(orderedNodes, livingReferenceEntry, suspendStep, 1), true));
            return UnitObject.INSTANCE;
        }
        if ((Boolean) this.showReference.getValue() && livingReferenceCatalog != null) {
            Iterator<CatalogPart> it = livingReferenceCatalog.parts.iterator();
            while (it.hasNext()) {
                CatalogPart part = it.next();
                String partId = part.id;
                ContentRenderer function = new ContentRenderer(8, part);
                // Each part adds a header item keyed by its id, then one item per chapter. Compose
                // requires lazy-list keys to be unique, so part ids must not collide with each
                // other or with chapter keys.
                LazyListScope.item(lazyListScope, partId, new Cleanup(-368462751, function, true), 2);
                List chapters = part.chapters;
                lazyListScope.items(chapters.size(), new IndexedKeyLambda(24, new ReaderDataMapper(7), chapters), new ListAccessFunction(13, chapters), new Cleanup(802480018, new LivingReferenceItemContent(chapters, livingReferenceBundle, livingReferenceEntry, suspendStep, 6), true));
            }

            return UnitObject.INSTANCE;
        }
        // Reached only when showReference is true but there are no catalog nodes and no valid
        // catalog.
        if ((Boolean) this.showReference.getValue()) {
            List referenceChapters = this.entries;

            lazyListScope.items(referenceChapters.size(), new IndexedKeyLambda(23, new ReaderDataMapper(8), referenceChapters), new ListAccessFunction(12, referenceChapters), new Cleanup(802480018, new LivingReferenceItemContent(referenceChapters, livingReferenceEntry, suspendStep, referenceChapters), true));
            return UnitObject.INSTANCE;
        }
        List sources = this.sources;
        // An empty sources list still gets one placeholder item built from emptyStateFlag; the
        // items call below then adds nothing.
        if (sources.isEmpty()) {
            LazyListScope.item(lazyListScope, null, new Cleanup(-1063037689, new ReaderToolbarAction(2, this.emptyStateFlag), true), 3);
        }

        // Every source row shares the same locale setting, selection set and three source actions.
        lazyListScope.items(sources.size(), new IndexedKeyLambda(21, new ReaderDataMapper(9), sources), new ListAccessFunction(10, sources), new Cleanup(802480018, new LivingReferenceSectionContent(sources, this.localeSetting, this.selection, this.sourceAction, this.sourceSecondaryAction, this.sourceTertiaryAction, 0), true));
        return UnitObject.INSTANCE;
    }
}
