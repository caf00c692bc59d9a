/*
 * Renders one row of a list for one of eight row kinds, chosen by caseIndex: chapter rows with
 * section headers, book search cards, editable bookmark rows, search hit cards, article rows,
 * saved article items, catalog chapters and PubMed search results. invoke receives the list scope,
 * the item index, the composer and the change flags. It works out from those flags whether the row
 * must be emitted again, and skips the group when it need not be. The constructors store the item
 * list plus three untyped values (extra, second, third), whose meaning and cast type depend on
 * caseIndex. Click and edit callbacks are cached in the composer and rebuilt only when a value
 * they capture reports a change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.api.ArticleDto;
import net.lorlavan.knee.data.api.PubMedSearchArticle;
import net.lorlavan.knee.data.livingreference.BookSearchItem;
import net.lorlavan.knee.data.livingreference.CatalogChapter;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

public final class LivingReferenceItemContent implements Composable {
    // Selects which kind of list item this lambda renders.
    public final int caseIndex;
    /**
     * The list that p2 indexes in every case. The row is items.get(index), so it must hold the
     * type that the chosen case casts to: ChapterRow, BookSearchItem, Bookmark, ArticleDto,
     * SavedArticleItem, CatalogChapter or PubMedSearchArticle.
     */
    public final List items;
    /**
     * Meaning depends on caseIndex. Case 0: the full row list used for section headers. Case 1:
     * the query string. Case 2: the rename function (may be null). Case 3: the current entry slug.
     * Case 4: a Set of article ids. Case 5: a LocaleSettings. Case 6: the bundle. Default: the
     * search view model.
     */
    public final Object extra;
    /**
     * Per case: 0 and 6 the current LivingReferenceEntry, 1 a MutableState2, 2 the delete action,
     * 3 the select function, 4 the secondary action, 5 the list view model, default the
     * MutableState2 holding PubMedSearchUiState.
     */
    public final Object second;
    /**
     * Per case: 0 the select callback, 1, 2, 5 and default the open callback, 3 the query string,
     * 4 the primary action, 6 the callback handed to chapterItem.
     */
    public final Object third;

    /**
     * Builds the chapter-row variant, case 0. second is the entry being read, compared by slug to
     * mark the selected row. third is the select callback. extra is the full row list, consulted
     * to decide where section headers go.
     */
    public LivingReferenceItemContent(List items, LivingReferenceEntry second, SuspendStep third, List extra) {
        this.caseIndex = 0;
        this.items = items;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Sentinel that rememberedValue returns for a slot with nothing stored yet. Each cache
        // step compares against it, so the first pass always builds its object.
        ComposerEmpty empty = ComposeDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        Object obj = this.extra;
        Object second = this.second;
        Object third = this.third;
        // Marker for an unchanged scope, raised to 4 when the composer reports the scope changed.
        // Each case reads it at most once, so one shared local set here is enough.
        int changedBit = 2;
        // Cases 0 to 6 are explicit. Any other caseIndex, which the general constructors accept
        // unchecked, falls to the PubMed result renderer in default.
        switch (this.caseIndex) {
            case 0: {
                SearchState scope = (SearchState) p1;
                int index = ((Number) p2).intValue();
                UiComposer composer = (UiComposer) p3;
                int flags = ((Number) p4).intValue();
                List rows = (List) obj;
                SuspendStep onSelect = (SuspendStep) third;
                // When neither bit of mask 6 is set, the caller gave no change information for the
                // scope, so the composer is asked. Example: incoming flags 0 with an unchanged
                // scope become 2; a changed scope gives 4.
                if ((flags & 6) == 0) {
                    if (composer.changed(scope)) {
                        changedBit = 4;
                    }
                    flags |= changedBit;
                }
                // Same step for the index, in the bits of mask 48: 32 means the index changed, 16
                // means it did not.
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // The second argument is false only when bits 128, 16 and 2 are set and bit 1 is
                // clear, that is, both inputs are reported unchanged. Example: flags 128 with
                // nothing changed becomes 146, and 146 & 147 = 146 gives false. Flags 0 becomes
                // 18, and 18 != 146 gives true.
                if (composer.shouldCompose(flags & 1, (flags & 147) != 146)) {
                    // The row is read only after the skip check, so a skipped pass never touches
                    // the list.
                    final ChapterRow row = (ChapterRow) list.get(index);
                    composer.startReplaceableGroup(-35399643);
                    // A row counts as selected when its slug equals the open entry's slug. This
                    // value drives the semantics, the background and the "Reading" label.
                    boolean selected = ObjectUtils.equal(row.slug, ((LivingReferenceEntry) second).slug);
                    ShapeElement roundedRect = SizeModifiers.BASE;
                    boolean selectedChanged = composer.changed(selected);
                    // rememberedValue takes no key; successive calls return different slots, as
                    // this one and the click slot below show. Their call order is what binds each
                    // slot to its use. Reordering or conditionally skipping these calls would hand
                    // one cached object to another.
                    Object semanticsBlock = composer.rememberedValue();
                    if (selectedChanged || semanticsBlock == empty) {
                        semanticsBlock = new SelectedSemantics(selected);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Modifier2 semanticsModifier = SemanticsModifiers.semantics(roundedRect, false, (SuspendStep) semanticsBlock);
                    // Rows without an entry are drawn but passed as disabled to clickable, so they
                    // cannot be selected.
                    boolean hasEntry = row.entry != null;
                    boolean clickChanged = composer.changed(onSelect) | composer.changedInstance(row);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        // The click action captures onSelect and this row. It is rebuilt when the
                        // callback changes or the row is a different instance.
                        onClick = new TaskRunner(26, onSelect, row, false);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier2 clickableModifier = Clickables.clickable(semanticsModifier, hasEntry, null, null, (Supplier) onClick, 14);
                    long backgroundColor;
                    // Selected rows take a palette colour at 0.1 alpha, the others another palette
                    // colour. Each branch opens its own group with a distinct key, so the two
                    // paths stay apart in the composer.
                    if (selected) {
                        composer.startReplaceableGroup(-2079339046);
                        backgroundColor = HashUtil.withAlpha(0.1f, ((ColorPalette) composer.consume(zr0.a)).a);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-2079336208);
                        backgroundColor = ((ColorPalette) composer.consume(zr0.a)).n;
                        composer.endReplaceableGroup(false);
                    }
                    Modifier2 paddedModifier = c48.V(BackgroundModifiers.background(clickableModifier, backgroundColor, qq6.RECTANGLE), 12.0f, 14.0f);
                    NodeMeasurePolicy columnPolicy = js0.a(new ru(5.0f, true, new de(23)), ec0.y, composer, 6);
                    int keyHash = Long.hashCode(composer.compositionKey);
                    ComposeContext compositionContext = composer.currentCompositionContext();
                    Modifier2 materialized = hz0.x(composer, paddedModifier);
                    tw0.e.getClass();
                    zx0 constructor = ComposerKeys.CONSTRUCTOR;
                    // Opens a layout node. On first insertion the node is created from the
                    // constructor; later passes reuse it. Policy, locals, key hash, defaults and
                    // modifier are then written to it. endReplaceableGroup(true) further down
                    // closes this node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(ComposerKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposerUpdate.set(ComposerKeys.SET_RESOLVED_LOCALS, composer, compositionContext);
                    ComposerUpdate.set(ComposerKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposerUpdate.setDefault(composer, ComposerKeys.SET_DEFAULT);
                    ComposerUpdate.set(ComposerKeys.SET_MODIFIER, composer, materialized);
                    // A header is shown when the row is first in extra's row list or when its
                    // sectionKey differs from the previous row's. Example: keys A, A, B give
                    // headers on rows 0 and 2 only. The empty group in the else branch keeps the
                    // group structure equal on both paths.
                    int rowIndex = rows.indexOf(row);
                    if (rowIndex == 0 || !ObjectUtils.equal(((ChapterRow) rows.get(rowIndex - 1)).sectionKey, row.sectionKey)) {
                        composer.startReplaceableGroup(686477407);
                        String sectionTitle = row.sectionTitle;
                        ep7 textStyleHolder = (ep7) composer.consume(gp7.a);
                        long accentColor = ((ColorPalette) composer.consume(zr0.a)).a;
                        Modifier2 headerModifier = c48.Y(bm4.b, 0.0f, 0.0f, 0.0f, 10.0f, 7);
                        yc7 textStyle = textStyleHolder.i;
                        ComposeText.text(sectionTitle, headerModifier, accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(686853251);
                        composer.endReplaceableGroup(false);
                    }
                    Number chapterNumber = row.chapterNumber;
                    // listOfNotNull drops the missing parts before joining with " · ". Example in
                    // English: chapter 3 and selected gives "Ch. 3 · Reading". Chapter 3, not
                    // selected, with an entry gives "Ch. 3". No number, no entry and not selected
                    // gives "Upcoming". Selection takes priority over the missing-entry label.
                    String label = CollectionUtils.join(ArrayUtil.listOfNotNull(new String[]{chapterNumber != null ? Localizer.format("第%d章", "Ch. %d", new Object[]{Integer.valueOf(chapterNumber.intValue())}) : null, selected ? LocaleSettings.prefersEnglish() ? "Reading" : "正在阅读" : row.entry == null ? LocaleSettings.prefersEnglish() ? "Upcoming" : "待发布" : null}), " · ", null, null, null, 62);
                    o17 typography = gp7.a;
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.consume(typography)).l, composer, 0, 0, 131070);
                    String title = row.title;
                    yc7 titleStyle = ((ep7) composer.consume(typography)).j;
                    long titleColor;
                    // The title colour also depends on whether an entry exists. Both branches open
                    // a group, and the single endReplaceableGroup after them closes whichever one
                    // was opened.
                    if (row.entry == null) {
                        composer.startReplaceableGroup(-1501830641);
                        titleColor = ((ColorPalette) composer.consume(zr0.a)).s;
                    } else {
                        composer.startReplaceableGroup(-1501829112);
                        titleColor = ((ColorPalette) composer.consume(zr0.a)).q;
                    }
                    composer.endReplaceableGroup(false);
                    ComposeText.text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    // Closes the node opened before the measure policy was set, then the row group
                    // started with the row's key. The order must mirror the opens.
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                } else {
                    // Nothing this row depends on changed, so its stored output is kept as it is.
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                SearchState scope = (SearchState) p1;
                int index = ((Number) p2).intValue();
                UiComposer composer = (UiComposer) p3;
                int flags = ((Number) p4).intValue();
                SuspendStep onOpen = (SuspendStep) third;
                String query = (String) obj;
                MutableState2 state = (MutableState2) second;
                if ((flags & 6) == 0) {
                    if (composer.changed(scope)) {
                        changedBit = 4;
                    }
                    flags |= changedBit;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldCompose(flags & 1, (flags & 147) != 146)) {
                    // Book search result rendered as a clickable card.
                    BookSearchItem item = (BookSearchItem) list.get(index);
                    composer.startReplaceableGroup(109898954);
                    ShapeElement roundedRect = SizeModifiers.BASE;
                    // The click action captures the query, the item, the state and onOpen. A
                    // change in any of the four rebuilds it; otherwise the cached action is
                    // reused.
                    boolean clickChanged = composer.changed(query) | composer.changed(item) | composer.changed(state) | composer.changed(onOpen);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new ItemSelectAction(query, item, onOpen, state, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // The card's body is a lambda built under a fixed key from SearchItemHeader,
                    // which receives the item and the same state the click action gets.
                    Cards.card(Clickables.clickable(roundedRect, false, null, null, (Supplier) onClick, 15), null, Cards.colors(((ColorPalette) composer.consume(zr0.a)).E, composer, 0), null, ItemContentKt.lambda(-328466122, new SearchItemHeader(0, item, state), composer), composer, 196608, 26);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 2: {
                SearchState scope = (SearchState) p1;
                int index = ((Number) p2).intValue();
                UiComposer composer = (UiComposer) p3;
                int flags = ((Number) p4).intValue();
                SuspendStep onAction = (SuspendStep) second;
                SuspendStep onOpen = (SuspendStep) third;
                Function2 onRename = (Function2) obj;
                if ((flags & 6) == 0) {
                    if (composer.changed(scope)) {
                        changedBit = 4;
                    }
                    flags |= changedBit;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldCompose(flags & 1, (flags & 147) != 146)) {
                    // Bookmark row: a clickable horizontal node that holds a weighted column with
                    // the title, an optional rename control and a delete button.
                    Bookmark bookmark = (Bookmark) list.get(index);
                    composer.startReplaceableGroup(1523015923);
                    ShapeElement roundedRect = SizeModifiers.BASE;
                    // Opening the bookmark captures onOpen and the bookmark. The trailing 0 on
                    // BookmarkRowAction selects the open action; the delete action below reuses
                    // the class with 1.
                    boolean openChanged = composer.changed(onOpen) | composer.changed(bookmark);
                    Object onClick = composer.rememberedValue();
                    if (openChanged || onClick == empty) {
                        onClick = new BookmarkRowAction(onOpen, bookmark, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier2 rowModifier = c48.W(Clickables.clickable(roundedRect, false, null, null, (Supplier) onClick, 15), 0.0f, 10.0f, 1);
                    Alignment alignment = BookUtils.HORIZONTAL_CENTER;
                    NodeMeasurePolicy rowPolicy = zg6.a(tu.a, alignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositionKey);
                    ComposeContext rowContext = composer.currentCompositionContext();
                    Modifier2 rowMaterialized = hz0.x(composer, rowModifier);
                    tw0.e.getClass();
                    zx0 constructor = ComposerKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    qk setPolicy = ComposerKeys.SET_MEASURE_POLICY;
                    ComposerUpdate.set(setPolicy, composer, rowPolicy);
                    qk setLocals = ComposerKeys.SET_RESOLVED_LOCALS;
                    ComposerUpdate.set(setLocals, composer, rowContext);
                    qk setKeyHash = ComposerKeys.SET_COMPOSITE_KEY_HASH;
                    ComposerUpdate.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    ue setDefault = ComposerKeys.SET_DEFAULT;
                    ComposerUpdate.setDefault(composer, setDefault);
                    qk setModifier = ComposerKeys.SET_MODIFIER;
                    ComposerUpdate.set(setModifier, composer, rowMaterialized);
                    // A weight of 1 with fill true lets the title column take the row's remaining
                    // width beside the buttons.
                    SpacerWeight weight = new SpacerWeight(1.0f, true);
                    NodeMeasurePolicy columnPolicy = js0.a(tu.c, ec0.y, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositionKey);
                    ComposeContext columnContext = composer.currentCompositionContext();
                    Modifier2 columnMaterialized = hz0.x(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(setPolicy, composer, columnPolicy);
                    ComposerUpdate.set(setLocals, composer, columnContext);
                    // Writes the key hash and defaults for the inner column node in one call,
                    // reusing the setters fetched for the outer row.
                    ComposerUpdate.setKeyHash(columnKeyHash, composer, setKeyHash, composer, setDefault);
                    ComposerUpdate.set(setModifier, composer, columnMaterialized);
                    ReadingPosition position = bookmark.position;
                    String bookmarkId = bookmark.id;
                    String title = position.label;
                    yc7 bodyStyle = ((ep7) composer.consume(gp7.a)).j;
                    ComposeText.text(title, null, 0L, 0L, je2.n, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131006);
                    // Closes the title column node, so the rename and delete controls that follow
                    // become siblings of the column inside the row.
                    composer.endReplaceableGroup(true);
                    // The rename control appears only when a rename function was supplied.
                    // Otherwise an empty group keeps the structure the same on both paths.
                    if (onRename != null) {
                        composer.startReplaceableGroup(428766050);
                        // Both edit states are keyed on the bookmark id. When the row is reused
                        // for another bookmark, editing resets to false and the edited title
                        // restarts from that bookmark's label.
                        boolean idChanged = composer.changed(bookmarkId);
                        Object editingValue = composer.rememberedValue();
                        if (idChanged || editingValue == empty) {
                            editingValue = DefaultValueFactory.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(editingValue);
                        }
                        MutableState2 editing = (MutableState2) editingValue;
                        boolean idChangedForTitle = composer.changed(bookmarkId);
                        Object titleValue = composer.rememberedValue();
                        if (idChangedForTitle || titleValue == empty) {
                            titleValue = DefaultValueFactory.stateOf(bookmark.position.label);
                            composer.updateRememberedValue(titleValue);
                        }
                        MutableState2 editedTitle = (MutableState2) titleValue;
                        // While editing, a text field shows the edited title. Otherwise a button
                        // that turns editing on is shown.
                        if (((Boolean) editing.getValue()).booleanValue()) {
                            composer.startReplaceableGroup(429044678);
                            String currentTitle = (String) editedTitle.getValue();
                            Modifier2 fieldModifier = SizeModifiers.sized(bm4.b, 140.0f);
                            // The submit action captures onRename, the bookmark and both states,
                            // so it can apply the new title and leave edit mode. It is rebuilt if
                            // any of them changes.
                            boolean submitChanged = composer.changed(onRename) | composer.changed(bookmark) | composer.changed(editedTitle) | composer.changed(editing);
                            Object submitValue = composer.rememberedValue();
                            if (submitChanged || submitValue == empty) {
                                submitValue = new BookmarkToggle(onRename, bookmark, editedTitle, editing);
                                composer.updateRememberedValue(submitValue);
                            }
                            SuspendStep onSubmit = (SuspendStep) submitValue;
                            jd3 fieldConfig = new jd3(onSubmit, null, null, 62);
                            kd3 fieldStyle = new kd3(0, 7, 119);
                            boolean titleChanged = composer.changed(editedTitle);
                            Object onValueChange = composer.rememberedValue();
                            if (titleChanged || onValueChange == empty) {
                                // The value-change handler captures only the edited-title state;
                                // typing updates it without touching the bookmark until submit.
                                onValueChange = new d1(editedTitle, 22);
                                composer.updateRememberedValue(onValueChange);
                            }
                            TextFields.textField(currentTitle, (SuspendStep) onValueChange, fieldModifier, false, null, null, null, null, null, null, false, null, fieldStyle, fieldConfig, true, 0, 0, null, null, composer, 384, 12779520, 8159224);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(430021860);
                            boolean editingChanged = composer.changed(editing);
                            Object onEdit = composer.rememberedValue();
                            if (editingChanged || onEdit == empty) {
                                // The edit button's action captures the editing flag and, on
                                // click, makes the text field appear on the next pass.
                                onEdit = new SwitchAction(editing, 16);
                                composer.updateRememberedValue(onEdit);
                            }
                            Buttons.button((Supplier) onEdit, null, false, null, null, null, LivingReferenceComposables.renameBookmarkContent, composer, 805306368, 510);
                            composer.endReplaceableGroup(false);
                        }
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(430217160);
                        composer.endReplaceableGroup(false);
                    }
                    // The delete action captures onAction and the bookmark. Its trailing 1 selects
                    // the second behaviour of BookmarkRowAction.
                    boolean actionChanged = composer.changed(onAction) | composer.changed(bookmark);
                    Object onActionClick = composer.rememberedValue();
                    if (actionChanged || onActionClick == empty) {
                        onActionClick = new BookmarkRowAction(onAction, bookmark, 1);
                        composer.updateRememberedValue(onActionClick);
                    }
                    Buttons.button((Supplier) onActionClick, null, false, null, null, null, LivingReferenceComposables.deleteBookmarkContent, composer, 805306368, 510);
                    // Closes the outer row node. The following call is emitted after the row,
                    // still inside this item's group.
                    composer.endReplaceableGroup(true);
                    g90.j(null, 0.0f, 0L, composer, 0, 7);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 3: {
                SearchState scope = (SearchState) p1;
                int index = ((Number) p2).intValue();
                UiComposer composer = (UiComposer) p3;
                int flags = ((Number) p4).intValue();
                Function2 onSelect = (Function2) second;
                String query = (String) third;
                if ((flags & 6) == 0) {
                    if (composer.changed(scope)) {
                        changedBit = 4;
                    }
                    flags |= changedBit;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldCompose(flags & 1, (flags & 147) != 146)) {
                    // Book search hit shown as a card, with the entry currently open marked.
                    BookSearchItem item = (BookSearchItem) list.get(index);
                    composer.startReplaceableGroup(1025149625);
                    // extra holds the open entry's slug here, and the item is marked current when
                    // its entrySlug equals it.
                    boolean current = ObjectUtils.equal(item.entrySlug, (String) obj);
                    ShapeElement roundedRect = SizeModifiers.BASE;
                    // The click action captures onSelect, the item and the query, and is rebuilt
                    // if any of them changes.
                    boolean clickChanged = composer.changed(onSelect) | composer.changed(item) | composer.changed(query);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new BookSearchHitAction(onSelect, item, query);
                        composer.updateRememberedValue(onClick);
                    }
                    // The card body receives the item, the current flag and the query, under a
                    // fixed lambda key.
                    Cards.card(Clickables.clickable(roundedRect, false, null, null, (Supplier) onClick, 15), null, Cards.colors(((ColorPalette) composer.consume(zr0.a)).E, composer, 0), null, ItemContentKt.lambda(-1282856259, new BookChapterContent(item, current, query), composer), composer, 196608, 26);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 4: {
                SearchState scope = (SearchState) p1;
                int index = ((Number) p2).intValue();
                UiComposer composer = (UiComposer) p3;
                int flags = ((Number) p4).intValue();
                SuspendStep secondaryAction = (SuspendStep) second;
                SuspendStep primaryAction = (SuspendStep) third;
                if ((flags & 6) == 0) {
                    if (composer.changed(scope)) {
                        changedBit = 4;
                    }
                    flags |= changedBit;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldCompose(flags & 1, (flags & 147) != 146)) {
                    // Article row with two actions and a membership flag.
                    ArticleDto articleDto = (ArticleDto) list.get(index);
                    composer.startReplaceableGroup(-1020522036);
                    // extra is a Set here; the flag is true when it holds this article's id.
                    boolean contained = ((Set) obj).contains(articleDto.id);
                    // Both actions wrap ArticleDeliveryTask around the same article and differ in
                    // their callback and the trailing code, 8 or 9. Each is cached in its own slot
                    // and rebuilt when its callback or the article instance changes.
                    boolean primaryChanged = composer.changed(primaryAction) | composer.changedInstance(articleDto);
                    Object primaryValue = composer.rememberedValue();
                    if (primaryChanged || primaryValue == empty) {
                        primaryValue = new ArticleDeliveryTask(primaryAction, articleDto, 8);
                        composer.updateRememberedValue(primaryValue);
                    }
                    Supplier onPrimary = (Supplier) primaryValue;
                    boolean secondaryChanged = composer.changed(secondaryAction) | composer.changedInstance(articleDto);
                    Object secondaryValue = composer.rememberedValue();
                    if (secondaryChanged || secondaryValue == empty) {
                        secondaryValue = new ArticleDeliveryTask(secondaryAction, articleDto, 9);
                        composer.updateRememberedValue(secondaryValue);
                    }
                    Supplier onSecondary = (Supplier) secondaryValue;
                    ArticleDto.Companion companion = ArticleDto.Companion;
                    // The membership flag and both actions go to the shared article row renderer,
                    // along with fixed false and null options.
                    ErrorDialogs.articleRow(articleDto, contained, onPrimary, onSecondary, false, false, false, null, null, null, null, composer, 8, 2032);
                    g90.j(null, 0.0f, 0L, composer, 0, 7);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 5: {
                SearchState scope = (SearchState) p1;
                int index = ((Number) p2).intValue();
                UiComposer composer = (UiComposer) p3;
                int flags = ((Number) p4).intValue();
                SuspendStep onOpen = (SuspendStep) third;
                ArticleListViewModel viewModel = (ArticleListViewModel) second;
                if ((flags & 6) == 0) {
                    if (composer.changed(scope)) {
                        changedBit = 4;
                    }
                    flags |= changedBit;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldCompose(flags & 1, (flags & 147) != 146)) {
                    // Saved article entry with one open action and four item actions.
                    SavedArticleItem itemData = (SavedArticleItem) list.get(index);
                    composer.startReplaceableGroup(1609992915);
                    // extra is a LocaleSettings here, and only its isEnglish result reaches the
                    // item.
                    boolean active = ((LocaleSettings) obj).isEnglish();
                    boolean openChanged = composer.changed(onOpen) | composer.changedInstance(itemData);
                    Object openValue = composer.rememberedValue();
                    if (openChanged || openValue == empty) {
                        openValue = new TaskRunner(24, onOpen, itemData, false);
                        composer.updateRememberedValue(openValue);
                    }
                    Supplier onOpenClick = (Supplier) openValue;
                    // The four PageAction objects differ only in the trailing code 0 to 3. Each
                    // has its own slot, and all are rebuilt when the view model or the item
                    // instance changes.
                    boolean firstChanged = composer.changedInstance(viewModel) | composer.changedInstance(itemData);
                    Object firstValue = composer.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new PageAction(viewModel, itemData, 0);
                        composer.updateRememberedValue(firstValue);
                    }
                    Supplier firstAction = (Supplier) firstValue;
                    boolean secondChanged = composer.changedInstance(viewModel) | composer.changedInstance(itemData);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new PageAction(viewModel, itemData, 1);
                        composer.updateRememberedValue(secondValue);
                    }
                    Supplier secondAction = (Supplier) secondValue;
                    boolean thirdChanged = composer.changedInstance(viewModel) | composer.changedInstance(itemData);
                    Object thirdValue = composer.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        thirdValue = new PageAction(viewModel, itemData, 2);
                        composer.updateRememberedValue(thirdValue);
                    }
                    Supplier thirdAction = (Supplier) thirdValue;
                    boolean fourthChanged = composer.changedInstance(viewModel) | composer.changedInstance(itemData);
                    Object fourthValue = composer.rememberedValue();
                    if (fourthChanged || fourthValue == empty) {
                        fourthValue = new PageAction(viewModel, itemData, 3);
                        composer.updateRememberedValue(fourthValue);
                    }
                    // The four actions are passed positionally, so their codes 0 to 3 map to the
                    // four action parameters in order.
                    ComposeUiHelpers.ArticleListItem(itemData, active, onOpenClick, firstAction, secondAction, thirdAction, (Supplier) fourthValue, composer, 8);
                    g90.j(null, 0.0f, 0L, composer, 0, 7);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 6: {
                SearchState scope = (SearchState) p1;
                int index = ((Number) p2).intValue();
                UiComposer composer = (UiComposer) p3;
                int flags = ((Number) p4).intValue();
                if ((flags & 6) == 0) {
                    if (composer.changed(scope)) {
                        changedBit = 4;
                    }
                    flags |= changedBit;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldCompose(flags & 1, (flags & 147) != 146)) {
                    CatalogChapter catalogChapter = (CatalogChapter) list.get(index);
                    composer.startReplaceableGroup(250371885);
                    // Catalog chapter row handed wholesale to chapterItem with the bundle, the
                    // open entry's slug and the callback; no caching is done here.
                    ChapterItemKt.chapterItem(catalogChapter, (LivingReferenceBundle) obj, ((LivingReferenceEntry) second).slug, (SuspendStep) third, composer, 384);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                SearchState scope = (SearchState) p1;
                int index = ((Number) p2).intValue();
                UiComposer composer = (UiComposer) p3;
                int flags = ((Number) p4).intValue();
                SuspendStep onOpen = (SuspendStep) third;
                MutableState2 uiState = (MutableState2) second;
                ReferenceSearchViewModel searchViewModel = (ReferenceSearchViewModel) obj;
                if ((flags & 6) == 0) {
                    if (composer.changed(scope)) {
                        changedBit = 4;
                    }
                    flags |= changedBit;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldCompose(flags & 1, (flags & 147) != 146)) {
                    // PubMed search result. Saved, queued and in-progress flags are derived from
                    // the current UI state before the card is drawn.
                    PubMedSearchArticle article = (PubMedSearchArticle) list.get(index);
                    composer.startReplaceableGroup(-258964254);
                    PubMedSearchUiState state = (PubMedSearchUiState) uiState.getValue();
                    // getClass on a null reference throws, so a missing state or article fails
                    // here rather than later.
                    state.getClass();
                    article.getClass();
                    String doi = article.doi;
                    String pmid = article.pmid;
                    // The identifiers are normalized through ArticleKeys before lookup. A null
                    // result skips that set and leaves the decision to the other checks.
                    String normalizedPmid = ArticleKeys.pmidOf(pmid);
                    String normalizedDoi = ArticleKeys.doiOf(doi);
                    // Marked if the normalized PMID is in savedPmids, or the normalized DOI is in
                    // savedDois, or the article itself reports isSaved. Example: PMID absent from
                    // the set but DOI present gives true.
                    boolean marked = normalizedPmid != null && state.savedPmids.contains(normalizedPmid) || (normalizedDoi != null && state.savedDois.contains(normalizedDoi)) || article.isSaved;
                    PubMedSearchUiState currentState = (PubMedSearchUiState) uiState.getValue();
                    currentState.getClass();
                    String currentPmid = ArticleKeys.pmidOf(pmid);
                    String currentDoi = ArticleKeys.doiOf(doi);
                    // The same three-way test against the queued sets and isInReadingQueue. The
                    // state is read again from uiState, so it reflects the value at this point.
                    boolean flagged = (currentPmid != null && currentState.queuedPmids.contains(currentPmid)) || (currentDoi != null && currentState.queuedDois.contains(currentDoi)) || article.isInReadingQueue;
                    // This check uses the raw pmid, not the normalized form, against savingPmids.
                    boolean selected = ((PubMedSearchUiState) uiState.getValue()).savingPmids.contains(pmid);
                    boolean openChanged = composer.changed(onOpen) | composer.changedInstance(article);
                    Object openValue = composer.rememberedValue();
                    if (openChanged || openValue == empty) {
                        // The open action captures onOpen and the article; the leading 5 picks its
                        // behaviour within PubMedRowAction.
                        openValue = new PubMedRowAction(5, onOpen, article);
                        composer.updateRememberedValue(openValue);
                    }
                    Supplier onOpenClick = (Supplier) openValue;
                    boolean firstChanged = composer.changedInstance(searchViewModel) | composer.changedInstance(article);
                    Object firstValue = composer.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        // Two view-model actions built from PubMedRowAction with codes 0 and 1.
                        // Each is cached in its own slot and rebuilt when the view model or the
                        // article instance changes.
                        firstValue = new PubMedRowAction(searchViewModel, article, 0);
                        composer.updateRememberedValue(firstValue);
                    }
                    Supplier firstAction = (Supplier) firstValue;
                    boolean secondChanged = composer.changedInstance(searchViewModel) | composer.changedInstance(article);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new PubMedRowAction(searchViewModel, article, 1);
                        composer.updateRememberedValue(secondValue);
                    }
                    PubMedSearchArticle.Companion companion = PubMedSearchArticle.Companion;
                    // The three derived flags and the three actions go to the article card in this
                    // order.
                    SearchUiKt.showArticleCard(article, marked, flagged, selected, (ah2) onOpenClick, (ah2) firstAction, (ah2) secondValue, (bj2) composer, 8);
                    // The effect body captures the view model and the article, and is cached like
                    // the actions.
                    boolean effectChanged = composer.changedInstance(searchViewModel) | composer.changedInstance(article);
                    Object effectValue = composer.rememberedValue();
                    if (effectChanged || effectValue == empty) {
                        effectValue = new EpubImporter(searchViewModel, article, null, 29);
                        composer.updateRememberedValue(effectValue);
                    }
                    // The effect is launched with pmid as its key, tying it to the article
                    // identifier rather than to the row position.
                    Effects.launchEffect((Function2) effectValue, composer, pmid);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor; any caseIndex is stored unchecked. It differs from the two below only
     * in parameter order and static types, so the overload chosen depends on the types of the
     * caller's arguments.
     */
    public LivingReferenceItemContent(List items, Object extra, SuspendStep third, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.extra = extra;
        this.third = third;
        this.second = second;
    }

    /**
     * Fully untyped form. All three values arrive as Object, and each case casts them when
     * invoked.
     */
    public LivingReferenceItemContent(List items, Object extra, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.extra = extra;
        this.second = second;
        this.third = third;
    }

    /**
     * Here the value after the list is stored as third and is typed SuspendStep. The remaining two
     * go to extra and second.
     */
    public LivingReferenceItemContent(List items, SuspendStep third, Object extra, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.third = third;
        this.extra = extra;
        this.second = second;
    }
}
