/*
 * Builds a book overview card inside a composition: the card shows the cover, title, subtitle,
 * author, outline and chapter counts and last revision, then an optional entry panel. The outer
 * case re-creates this object with case id 1 as the card's content. The body opens three layout
 * nodes (header column, cover row, text column) and closes them with endGroup(true) in reverse
 * order. Optional pieces each sit in a keyed replaceable group. The author comes from the first
 * summary in summariesState whose slug equals href. The revision date comes from the bundle
 * entries.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceWork;

// Book overview header: case 0 wraps the content in the screen scaffold, the other case renders it.
public final class BookOverviewContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 wraps the content in a card, and every other value renders
     * the body; the copy built for the card passes 1.
     */
    public final int caseId;
    public final BookManifest manifest;
    public final boolean hasHighlights;
    public final boolean hasBookmarks;
    /**
     * Used both as the slug handed to the cover image and as the key matched against each
     * summary's slug.
     */
    public final String href;
    public final LivingReferenceBundle bundle;
    /**
     * Its value is cast to SyncState and searched for the summary whose slug equals href.
     */
    public final MutableState2 summariesState;
    /**
     * Passed unchanged, with onSummaryClick, into EntryContent for the entry panel.
     */
    public final SuspendStep onEntryClick;
    public final String sourceTitle;
    public final SuspendStep onSummaryClick;
    public final Context context;

    /**
     * Stores every argument as given with no checks; caseId comes last so case 0 can rebuild an
     * identical instance and change only that id.
     */
    public BookOverviewContent(BookManifest manifest, boolean hasHighlights, boolean hasBookmarks, String href, LivingReferenceBundle bundle, MutableState2 summariesState, SuspendStep onEntryClick, String sourceTitle, SuspendStep onSummaryClick, Context context, int caseId) {
        this.caseId = caseId;
        this.manifest = manifest;
        this.hasHighlights = hasHighlights;
        this.hasBookmarks = hasBookmarks;
        this.href = href;
        this.bundle = bundle;
        this.summariesState = summariesState;
        this.onEntryClick = onEntryClick;
        this.sourceTitle = sourceTitle;
        this.onSummaryClick = onSummaryClick;
        this.context = context;
    }

    @Override
    public final Object invoke(Object contentScope, Object composer, Object changed) {
        int caseId = this.caseId;
        UnitObject unit = UnitObject.INSTANCE;
        switch (caseId) {
            case 0 -> {
                SearchState scaffold = (SearchState) contentScope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                // getClass throws NullPointerException on a null scope, so a null receiver fails
                // here before any composition.
                scaffold.getClass();
                // The content is composed only when shouldSkip returns true; otherwise the whole
                // group is skipped via skipToGroupEnd.
                if (currentComposer.shouldSkip(flags & 1, (flags & 17) != 16)) {
                    // Wraps a case-1 copy carrying the same fields in a composable lambda under a
                    // fixed key, so the card's content runs the default branch.
                    ComposableLambda screenContent = ComposableLambda.composableLambda(-1881940326, new BookOverviewContent(manifest, hasHighlights, hasBookmarks, href, bundle, summariesState, onEntryClick, sourceTitle, onSummaryClick, context, 1), currentComposer);
                    Cards.card(null, null, null, null, screenContent, currentComposer, 196608, 31);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Any caseId other than 0 lands here and emits the header, text lines and optional
            // entry panel.
            default -> {
                ContentScope scope = (ContentScope) contentScope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                scope.getClass();
                if (currentComposer.shouldSkip(flags & 1, (flags & 17) != 16)) {
                    Modifier2 headerModifier = c48.U(bm4.b, 18.0f);
                    ru cardStyle = new ru(12.0f, true, new de(23));
                    Arrangement verticalArrangement = BookUtils.VERTICAL_TOP;
                    ks0 headerColumn = js0.a(cardStyle, verticalArrangement, currentComposer, 6);
                    // The composer's long compound key hash is folded to an int and later stored
                    // on the node through SET_KEY_HASH.
                    int headerKeyHash = Long.hashCode(currentComposer.compoundKeyHash);
                    ComposeContext headerLocals = currentComposer.getCompositionContext();
                    Modifier2 headerMaterialized = hz0.x(currentComposer, headerModifier);
                    tw0.e.getClass();
                    zx0 factory = ComposerKeys.CONSTRUCTOR;
                    // A node is created from the factory on first insertion and reused otherwise;
                    // the cover row and text column repeat this same pattern.
                    currentComposer.startNode();
                    if (currentComposer.inserting) {
                        currentComposer.createNode(factory);
                    } else {
                        currentComposer.useNode();
                    }
                    qk setMeasurePolicy = ComposerKeys.SET_MEASURE_POLICY;
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // key hash (set then applied), then the materialized modifier.
                    ComposerUpdate.set(setMeasurePolicy, currentComposer, headerColumn);
                    qk setLocals = ComposerKeys.SET_LOCALS;
                    ComposerUpdate.set(setLocals, currentComposer, headerLocals);
                    Integer boxedKeyHash = Integer.valueOf(headerKeyHash);
                    qk setKeyHash = ComposerKeys.SET_KEY_HASH;
                    ComposerUpdate.set(setKeyHash, currentComposer, boxedKeyHash);
                    ue applyKeyHash = ComposerKeys.APPLY_KEY_HASH;
                    ComposerUpdate.init(currentComposer, applyKeyHash);
                    qk setModifier = ComposerKeys.SET_MODIFIER;
                    ComposerUpdate.set(setModifier, currentComposer, headerMaterialized);
                    ah6 coverRowPolicy = zg6.a(new ru(18.0f, true, new de(23)), ec0.w, currentComposer, 54);
                    int rowKeyHash = Long.hashCode(currentComposer.compoundKeyHash);
                    ComposeContext rowLocals = currentComposer.getCompositionContext();
                    Modifier2 rowMaterialized = hz0.x(currentComposer, bm4.b);
                    currentComposer.startNode();
                    if (currentComposer.inserting) {
                        currentComposer.createNode(factory);
                    } else {
                        currentComposer.useNode();
                    }
                    ComposerUpdate.set(setMeasurePolicy, currentComposer, coverRowPolicy);
                    ComposerUpdate.set(setLocals, currentComposer, rowLocals);
                    ComposerUpdate.setKeyHash(rowKeyHash, currentComposer, setKeyHash, currentComposer, applyKeyHash);
                    ComposerUpdate.set(setModifier, currentComposer, rowMaterialized);
                    // The manifest's work supplies the cover URL, title and subtitle; work is read
                    // without a null check.
                    BookManifest bookManifest = this.manifest;
                    LivingReferenceWork work = bookManifest.work;
                    String url = work.coverImageUrl;
                    Modifier2 coverSize = eu6.size(bm4.b, 72.0f, 96.0f);
                    String slug = this.href;
                    // The cover is drawn from the work's URL together with the href slug, at a
                    // fixed 72 by 96 size.
                    ButtonKt.coverImage(url, slug, coverSize, currentComposer, 384);
                    SpacerWeight textWeight = new SpacerWeight(1.0f, true);
                    ks0 textColumn = js0.a(new ru(6.0f, true, new de(23)), verticalArrangement, currentComposer, 6);
                    int columnKeyHash = Long.hashCode(currentComposer.compoundKeyHash);
                    ComposeContext columnLocals = currentComposer.getCompositionContext();
                    Modifier2 columnMaterialized = hz0.x(currentComposer, textWeight);
                    currentComposer.startNode();
                    if (currentComposer.inserting) {
                        currentComposer.createNode(factory);
                    } else {
                        currentComposer.useNode();
                    }
                    ComposerUpdate.set(setMeasurePolicy, currentComposer, textColumn);
                    ComposerUpdate.set(setLocals, currentComposer, columnLocals);
                    ComposerUpdate.setKeyHash(columnKeyHash, currentComposer, setKeyHash, currentComposer, applyKeyHash);
                    ComposerUpdate.set(setModifier, currentComposer, columnMaterialized);
                    String title = work.title;
                    o17 titleStyleKey = gp7.a;
                    // The style holder read through titleStyleKey supplies field h for the title,
                    // i for the subtitle, k for the author and counts, and j for the revision
                    // line.
                    yc7 titleStyle = ((ep7) currentComposer.consume(titleStyleKey)).h;
                    ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, currentComposer, 1572864, 0, 131006);
                    String subtitle = work.subtitle;
                    // A null subtitle and a blank one are treated alike, so a subtitle of only
                    // spaces renders nothing.
                    String nonBlankSubtitle = (subtitle == null || StringUtils.isBlank(subtitle)) ? null : subtitle;
                    if (nonBlankSubtitle == null) {
                        // Each branch opens its own keyed group, even the empty one, so the shown
                        // and hidden states carry distinct group keys; the author and revision
                        // lines use the same pairing.
                        currentComposer.startReplaceableGroup(223687390);
                        currentComposer.endGroup(false);
                    } else {
                        currentComposer.startReplaceableGroup(223687391);
                        ComposeText.text(nonBlankSubtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) currentComposer.consume(titleStyleKey)).i, currentComposer, 0, 0, 131070);
                        currentComposer.endGroup(false);
                    }
                    // First summary whose slug matches this book, or null.
                    Iterator it = ((SyncState) summariesState.getValue()).summaries.iterator();
                    Object summaryItem;
                    while (true) {
                        if (!it.hasNext()) {
                            summaryItem = null;
                            break;
                        }
                        summaryItem = it.next();
                        if (ObjectUtils.areEqual(((BookSummary) summaryItem).slug, slug)) {
                            break;
                        }
                    }
                    // When no summary matches the slug, the author becomes null and its line is
                    // left out.
                    BookSummary matchedSummary = (BookSummary) summaryItem;
                    String author = matchedSummary != null ? matchedSummary.author : null;
                    String nonBlankAuthor = (author == null || StringUtils.isBlank(author)) ? null : author;
                    if (nonBlankAuthor == null) {
                        currentComposer.startReplaceableGroup(223976186);
                        currentComposer.endGroup(false);
                    } else {
                        currentComposer.startReplaceableGroup(223976187);
                        yc7 outlineStyle = ((ep7) currentComposer.consume(gp7.a)).k;
                        ComposeText.text(nonBlankAuthor, null, ((ColorPalette) currentComposer.consume(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, outlineStyle, currentComposer, 0, 0, 131066);
                        currentComposer.endGroup(false);
                    }
                    // readable counts the manifest's body entries; outlineCount counts catalog
                    // nodes that are not special sections, e.g. 5 nodes with 2 special give 3.
                    int readable = bookManifest.getBodyEntries().size();
                    int outlineCount = 0;
                    List<BookCatalogNode> list = bookManifest.nodes;
                    if (list != null && list.isEmpty()) {
                        outlineCount = 0;
                    } else {
                        for (BookCatalogNode node : list) {
                            // The counter is checked after each increment, and a wrap to a
                            // negative value raises an index overflow instead of showing a
                            // negative count.
                            if (!BookManifest.isSpecialSection(node) && ++outlineCount < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    Object[] objArr = {Integer.valueOf(outlineCount), Integer.valueOf(readable)};
                    // The format string is chosen by Localizer; outline count fills the first %d
                    // and readable the second, e.g. 3 and 12 give "3 outline items · 12 readable
                    // chapters".
                    String str = Localizer.localize("%d 个目录条目 · %d 篇可读", "%d outline items · %d readable chapters", objArr);
                    ComposeText.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) currentComposer.consume(gp7.a)).k, currentComposer, 0, 0, 131070);
                    LivingReferenceBundle livingReferenceBundle = this.bundle;
                    String lastRevised = null;
                    // With no bundle, lastRevised stays null and the revision line is omitted.
                    if (livingReferenceBundle != null) {
                        Iterable bundleEntries = livingReferenceBundle.entries;
                        ArrayList revisedDates = new ArrayList();
                        Iterator revisedIt = bundleEntries.iterator();
                        while (revisedIt.hasNext()) {
                            Object revisedItem = revisedIt.next();
                            String revisedField = ((LivingReferenceEntry) revisedItem).lastRevisedAt;
                            if (revisedField != null) {
                                revisedDates.add(revisedField);
                            }
                        }
                        // Takes the last non-null lastRevisedAt in entry order, not the greatest
                        // value: entries with null, "x", "y" yield "y".
                        lastRevised = (String) CollectionUtils.lastOrNull(revisedDates);
                    }
                    if (lastRevised == null) {
                        currentComposer.startReplaceableGroup(225277287);
                        currentComposer.endGroup(false);
                    } else {
                        currentComposer.startReplaceableGroup(225277288);
                        // The revision value is cut to 10 characters before being formatted into
                        // the line.
                        Object[] fmtArgs = {StringUtils.truncate(lastRevised, 10)};
                        String lastRevisedStr = Localizer.localize("最近修订 %s", "Last revised %s", fmtArgs);
                        yc7 readableStyle = ((ep7) currentComposer.consume(gp7.a)).j;
                        ComposeText.text(lastRevisedStr, null, ((ColorPalette) currentComposer.consume(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, readableStyle, currentComposer, 0, 0, 131066);
                        currentComposer.endGroup(false);
                    }
                    // Closes the text column and then the cover row; each endGroup(true) must
                    // match its startNode in reverse order.
                    currentComposer.endGroup(true);
                    currentComposer.endGroup(true);
                    // First manifest entry that lies in a special section, or null.
                    Object specialEntry = null;
                    Iterator specialIt = bookManifest.entries.iterator();
                    while (specialIt.hasNext()) {
                        Object candidate = specialIt.next();
                        if (bookManifest.isInSpecialSection((LivingReferenceEntry) candidate)) {
                            specialEntry = candidate;
                            break;
                        }
                    }
                    LivingReferenceEntry entry = (LivingReferenceEntry) specialEntry;
                    boolean highlights = this.hasHighlights;
                    boolean bookmarks = this.hasBookmarks;
                    // The panel appears when any of three holds: a special-section entry exists,
                    // or highlights, or bookmarks; entry can therefore still be null inside it.
                    if (entry != null || highlights || bookmarks) {
                        currentComposer.startReplaceableGroup(793485680);
                        ru surfaceShape = new ru(8.0f, true, new de(23));
                        // EntryContent receives the possibly-null entry, both click callbacks,
                        // both flags, the source title, the context and the manifest.
                        hz0.b(null, surfaceShape, null, null, 0, 0, ComposableLambda.composableLambda(1068973540, new EntryContent(entry, this.onEntryClick, highlights, this.sourceTitle, this.onSummaryClick, bookmarks, this.context, bookManifest), currentComposer), currentComposer, 1572912, 61);
                        currentComposer.endGroup(false);
                    } else {
                        currentComposer.startReplaceableGroup(796020798);
                        currentComposer.endGroup(false);
                    }
                    // Closes the header column opened first in this branch.
                    currentComposer.endGroup(true);
                    return unit;
                }
                currentComposer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
