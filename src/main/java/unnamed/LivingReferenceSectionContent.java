/*
 * Renders one row of a lazy list for one of three lists, picked by the variant field: variant 0
 * draws a note outline row with a title and bookmark and menu buttons, variant 1 draws a saved
 * book section, and variant 2 draws a catalog entry row. Variant 2 is also the fallback for any
 * other value. Both constructors store the caller's data in six untyped fields whose meaning
 * depends on the variant, and invoke casts them back. Each call gets the scope, the row index, the
 * composer and a change bitmask, and uses the bitmask to decide whether to draw the row or skip to
 * the end of its group. Click handlers are kept in the composer's remembered slots until one of
 * their inputs reports a change.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

/**
 * Lazy list item content shared by three lists; {@code variant} selects which one is rendered.
 */
public final class LivingReferenceSectionContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 and 1 pick their own lists, and every other value, including
     * the 2 set by the six-argument constructor, falls through to the catalog branch.
     */
    public final int variant;
    /**
     * Row data read by index in every branch: note items for variant 0, saved book sections for 1
     * and catalog entries for 2; an index outside the list makes items.get throw.
     */
    public final List items;
    /**
     * Variant 0 casts this to a nullable locale setting whose anchor id marks the selected row,
     * variant 1 to the three-argument open callback, and variant 2 to the book manifest whose
     * nodes are scanned for children.
     */
    public final Object current;
    /**
     * Variant 0 reads a set of bookmarked note ids, variant 1 a flow source shared by two
     * remembered tasks, and variant 2 the current book id passed to the bookmark check.
     */
    public final Object markers;
    /**
     * Holds the select handler in variant 0, the coroutine scope in variant 1 and the entry action
     * handed to the catalog row in variant 2.
     */
    public final Object handler;
    /**
     * Holds the bookmark toggle handler in variant 0, the Android context in variant 1 and the
     * state of selected ids that decides expansion in variant 2.
     */
    public final Object host;
    /**
     * Holds the menu handler in variant 0, the repository in variant 1 and the reading-state
     * holder queried for bookmarks in variant 2.
     */
    public final Object provider;

    /**
     * Stores the arguments by position, so the caller must pass them in the order the chosen
     * variant casts them; a mismatch only shows up as a ClassCastException inside invoke.
     */
    public LivingReferenceSectionContent(List list, Object current, Object markers, Object handler, Object host, Object provider, int variant) {
        this.variant = variant;
        this.items = list;
        this.current = current;
        this.markers = markers;
        this.handler = handler;
        this.host = host;
        this.provider = provider;
    }

    /**
     * Fixes the variant at 2 and routes selectedIds into host and onEntryAction into handler,
     * which are the fields the catalog branch reads them from.
     */
    public LivingReferenceSectionContent(List entries, BookManifest manifest, String currentBookId, MutableState2 selectedIds, SuspendStep onEntryAction, MutableState2 readingState) {
        this.variant = 2;
        this.items = entries;
        this.current = manifest;
        this.markers = currentBookId;
        this.host = selectedIds;
        this.handler = onEntryAction;
        this.provider = readingState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object handler = this.handler;
        ComposerEmpty empty = ComposeDefaults.EMPTY;
        Object markers = this.markers;
        Object provider = this.provider;
        Object current = this.current;
        List items = this.items;
        Object host = this.host;
        // The bit recorded when the composer reports the first argument as changed; 2 is recorded
        // when it is unchanged.
        int changedFlag = 4;
        switch (variant) {
            case 0:
                SearchState searchState = (SearchState) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                SuspendStep onMenu = (SuspendStep) provider;
                SuspendStep onToggle = (SuspendStep) host;
                SuspendStep onSelect = (SuspendStep) handler;
                int dirty = changed;
                // The bits in mask 6 hold the scope's change state; when the caller left them at
                // zero, the composer is asked and 4 (changed) or 2 (unchanged) is stored.
                if ((changed & 6) == 0) {
                    dirty = (!composer.changed(searchState) ? 2 : changedFlag) | changed;
                }
                // The bits in mask 48 do the same for the index, recording 32 when it changed and
                // 16 when it did not.
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The second argument is false only when dirty & 147 equals 146, that is, when bit
                // 128 came in set, both arguments read as unchanged and bit 1 is clear. With
                // changed at 0 and nothing changed, dirty is 2 | 16 = 18, and 18 & 147 = 18, so
                // the row is drawn.
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    NoteItem noteItem = (NoteItem) items.get(index);
                    // This replace group stays open until the end(false) after the row node is
                    // closed, so every path through the branch must keep its starts and ends
                    // paired.
                    composer.startReplaceGroup(1640462586);
                    String id = noteItem.id;
                    int level = noteItem.level;
                    LocaleSetting localeSetting = (LocaleSetting) current;
                    // A null locale setting compares the id with null, which makes equals false,
                    // so no row is selected.
                    boolean selected = id.equals(localeSetting != null ? localeSetting.anchorId : null);
                    boolean contains = ((Set) markers).contains(noteItem.id);
                    Alignment alignment = BookUtils.HORIZONTAL_CENTER;
                    ShapeElement shapeElement = SizeModifiers.BASE;
                    boolean selectedChanged = composer.changedBoolean(selected);
                    Object semantics = composer.rememberedValue();
                    // The semantics object is rebuilt only when the selected flag changed or the
                    // slot still holds the empty sentinel; otherwise the one from the previous
                    // pass is reused.
                    if (selectedChanged || semantics == empty) {
                        semantics = new SelectedSemantics(selected);
                        composer.updateRememberedValue(semantics);
                    }
                    Modifier2 modifier = SemanticsModifiers.semantics(shapeElement, false, (SuspendStep) semantics);
                    long background;
                    // Each color branch opens its own group and closes it before leaving, so both
                    // paths leave the group stack as they found it.
                    if (selected) {
                        composer.startReplaceGroup(1299858294);
                        background = HashUtil.withAlpha(0.1f, ((ColorPalette) composer.consume(zr0.a)).a);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1299861132);
                        background = ((ColorPalette) composer.consume(zr0.a)).p;
                        composer.end(false);
                    }
                    // Deeper levels are indented further
                    Modifier2 padded = c48.Y(BackgroundModifiers.background(modifier, background, qq6.RECTANGLE), level >= 3 ? 26.0f : 12.0f, 0.0f, 4.0f, 0.0f, 10);
                    NodeMeasurePolicy layout = zg6.a(tu.a, alignment, composer, 48);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localMap = composer.currentLocalMap();
                    Modifier2 materialized = hz0.x(composer, padded);
                    TextStyle2.companion.getClass();
                    zx0 factory = ComposerKeys.factory;
                    // Starts the row node: a new node is created while the composer is inserting,
                    // and the existing one is reused otherwise; end(true) after the menu button
                    // closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, compound key hash and modifier are written to
                    // the node in this order after it is created or reused.
                    ComposerUpdate.set(ComposerKeys.setMeasurePolicy, composer, layout);
                    ComposerUpdate.set(ComposerKeys.setLocalMap, composer, localMap);
                    Integer valueOf = Integer.valueOf(hash);
                    ComposerUpdate.set(ComposerKeys.setHash, composer, valueOf);
                    ComposerUpdate.applyHash(composer, ComposerKeys.hashApplier);
                    ComposerUpdate.set(ComposerKeys.setModifier, composer, materialized);
                    String title = noteItem.title;
                    yc7 textStyle;
                    // Levels up to 2 and levels from 3 on read different text styles; the single
                    // end after the branch closes whichever of the two groups was opened.
                    if (level <= 2) {
                        composer.startReplaceGroup(1152053875);
                        textStyle = ((ep7) composer.consume(gp7.a)).h;
                    } else {
                        composer.startReplaceGroup(1152055186);
                        textStyle = ((ep7) composer.consume(gp7.a)).k;
                    }
                    composer.end(false);
                    je2 weight = selected ? je2.p : je2.normal;
                    long textColor;
                    if (selected) {
                        composer.startReplaceGroup(1152061456);
                        textColor = ((ColorPalette) composer.consume(zr0.a)).a;
                    } else {
                        composer.startReplaceGroup(1152062706);
                        textColor = ((ColorPalette) composer.consume(zr0.a)).q;
                    }
                    composer.end(false);
                    SpacerWeight spacerWeight = new SpacerWeight(1.0f, true);
                    // Each of the three handlers is wrapped with the note item and a distinct code
                    // 0, 1 or 2 and then remembered; it is rebuilt when either the handler or the
                    // item changes, so a reused index showing a new item never fires the old
                    // item's action.
                    boolean selectChanged = composer.changed(onSelect) | composer.changed(noteItem);
                    Object onClick = composer.rememberedValue();
                    if (selectChanged || onClick == empty) {
                        onClick = new DispatchRunnable(onSelect, noteItem, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Only the title text carries the select click; the bookmark and menu buttons
                    // that follow have their own handlers.
                    ComposeText.text(title, c48.W(Clickables.clickable(spacerWeight, false, null, null, (Supplier) onClick, 15), 0.0f, 12.0f, 1), textColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131000);
                    boolean toggleChanged = composer.changed(onToggle) | composer.changed(noteItem);
                    Object onToggleClick = composer.rememberedValue();
                    if (toggleChanged || onToggleClick == empty) {
                        onToggleClick = new DispatchRunnable(onToggle, noteItem, 1);
                        composer.updateRememberedValue(onToggleClick);
                    }
                    Supplier toggleAction = (Supplier) onToggleClick;
                    bm4 base = bm4.b;
                    // The icon is the filled bookmark when the note id is in the marker set and
                    // the outlined border icon otherwise.
                    Buttons.button(toggleAction, eu6.l(base, 34.0f), false, null, null, ComposableLambda.rememberLambda(1173786823, new CallbackLambda(contains ? MoreIcons.bookmark() : PlaceholderIcons.get("Outlined.BookmarkBorder"), null, null, 0L, 0), composer), composer, 1572912, 60);
                    boolean menuChanged = composer.changed(onMenu) | composer.changed(noteItem);
                    Object onMenuClick = composer.rememberedValue();
                    if (menuChanged || onMenuClick == empty) {
                        onMenuClick = new DispatchRunnable(onMenu, noteItem, 2);
                        composer.updateRememberedValue(onMenuClick);
                    }
                    Buttons.button((Supplier) onMenuClick, eu6.l(base, 34.0f), false, null, null, StaticLambdas.moreIcon, composer, 1572912, 60);
                    // The first end closes the row node and the second closes the replace group
                    // opened for this row.
                    composer.end(true);
                    composer.end(false);
                } else {
                    // When nothing changed, the whole row is skipped and its previous output is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 1:
                SearchState searchState2 = (SearchState) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                UiComposer composer2 = (UiComposer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                LivingReferenceRepository livingReferenceRepository = (LivingReferenceRepository) provider;
                Context context = (Context) host;
                CoroutineScope coroutineScope = (CoroutineScope) handler;
                Function3 function3 = (Function3) current;
                FlowSource2 flowSource2 = (FlowSource2) markers;
                int dirty2 = changed2;
                // Uses the same change-bit encoding as the note branch, with 4 and 2 written
                // directly.
                if ((changed2 & 6) == 0) {
                    dirty2 = (composer2.changed(searchState2) ? 4 : 2) | changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.changedInt(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute(dirty2 & 1, (dirty2 & 147) != 146)) {
                    SavedBookSection savedBookSection = (SavedBookSection) items.get(index2);
                    composer2.startReplaceGroup(-810032505);
                    // The open supplier depends only on the callback and the section, so it is
                    // kept across passes while both stay unchanged.
                    boolean openChanged = composer2.changed(function3) | composer2.changed(savedBookSection);
                    Object openValue = composer2.rememberedValue();
                    if (openChanged || openValue == empty) {
                        openValue = new TaskRunner(25, function3, savedBookSection, false);
                        composer2.updateRememberedValue(openValue);
                    }
                    Supplier onClick = (Supplier) openValue;
                    // The task is keyed on four inputs, and a change to any of the flow source,
                    // section, scope or context rebuilds it.
                    boolean taskChanged = composer2.changed(flowSource2) | composer2.changed(savedBookSection) | composer2.changedInstance(coroutineScope) | composer2.changedInstance(context);
                    Object taskValue = composer2.rememberedValue();
                    if (taskChanged || taskValue == empty) {
                        taskValue = new LivingReferenceTask(savedBookSection, coroutineScope, flowSource2, context, 0);
                        composer2.updateRememberedValue(taskValue);
                    }
                    Supplier onOpen = (Supplier) taskValue;
                    // The repository action is rebuilt when the repository, the section or the
                    // flow source changes.
                    boolean repositoryChanged = composer2.changedInstance(livingReferenceRepository) | composer2.changed(savedBookSection) | composer2.changed(flowSource2);
                    Object repositoryValue = composer2.rememberedValue();
                    if (repositoryChanged || repositoryValue == empty) {
                        repositoryValue = new RepositoryTask(livingReferenceRepository, savedBookSection, flowSource2, 4);
                        composer2.updateRememberedValue(repositoryValue);
                    }
                    // The three remembered suppliers are handed to the section renderer in this
                    // order: open callback, task, repository action.
                    ComposeUiHelpers.SavedBookSection(savedBookSection, onClick, onOpen, (Supplier) repositoryValue, composer2, 0);
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
            case 2:
            // Any variant other than 0 or 1 lands here.
            default:
                SearchState searchState3 = (SearchState) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                // The value held by host is cast to a List further down, so this state must hold a
                // list of ids.
                FlowSource2 selectedIds = (MutableState2) host;
                int dirty3 = changed3;
                if ((changed3 & 6) == 0) {
                    dirty3 = (!composer3.changed(searchState3) ? 2 : changedFlag) | changed3;
                }
                if ((changed3 & 48) == 0) {
                    dirty3 |= composer3.changedInt(index3) ? 32 : 16;
                }
                if (composer3.shouldExecute(dirty3 & 1, (dirty3 & 147) != 146)) {
                    CatalogEntry catalogEntry = (CatalogEntry) items.get(index3);
                    composer3.startReplaceGroup(-1542184643);
                    List nodes = ((BookManifest) current).nodes;
                    // Whether this entry has children: some node of the manifest has it as its parent
                    boolean hasChildren = false;
                    // An empty manifest leaves hasChildren false. Otherwise the scan stops at the
                    // first node whose parentId equals this entry's node id.
                    if (!nodes.isEmpty()) {
                        Iterator iterator = nodes.iterator();
                        while (iterator.hasNext()) {
                            if (ObjectUtils.areEqual(((BookCatalogNode) iterator.next()).parentId, catalogEntry.metadata.id)) {
                                hasChildren = true;
                                break;
                            }
                        }
                    }
                    // The entry counts as expanded when its id is in the selected-id list read
                    // from the state.
                    boolean expanded = ((List) selectedIds.getValue()).contains(catalogEntry.metadata.id);
                    LivingReferenceReadingState livingReferenceReadingState = (LivingReferenceReadingState) ((MutableState2) provider).getValue();
                    String entrySlug = catalogEntry.metadata.entrySlug;
                    // A missing entry slug is passed as an empty string, and markers supplies the
                    // current book id for the bookmark lookup.
                    boolean hasBookmark = livingReferenceReadingState.hasBookmark(entrySlug == null ? "" : entrySlug, (String) markers);
                    // The click handler carries the entry and the state holder, and is rebuilt
                    // when either the state holder or the entry instance changes.
                    boolean entryChanged = composer3.changed(selectedIds) | composer3.changedInstance(catalogEntry);
                    Object onEntryClick = composer3.rememberedValue();
                    if (entryChanged || onEntryClick == empty) {
                        onEntryClick = new TaskRunner(27, catalogEntry, selectedIds, false);
                        composer3.updateRememberedValue(onEntryClick);
                    }
                    // The fifth argument is fixed at false, and the handler field is passed
                    // through as the entry action.
                    CatalogEntryRow.write(catalogEntry, hasChildren, expanded, hasBookmark, false, (Supplier) onEntryClick, (SuspendStep) handler, composer3, 0, 16);
                    composer3.end(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitObject;
        }
    }
}
