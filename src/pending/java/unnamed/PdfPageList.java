/*
 * Composes one row of PDF pages, either as a list item (mode 0) or as a pager page (any other
 * mode). invoke gets the row's page numbers from PageLayout.pageIndicesFor and opens a row layout
 * node. For each page it looks the page up in document, rebuilds remembered items and callbacks
 * only when their inputs change, and reads the selection, focus, scale, zoom, highlight, progress
 * and visibility states held in the fields. It then calls PdfPageView.pageContent. The pager
 * branch can skip an unchanged row and sizes pages by aspect ratio.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

/**
 * Composes one row of PDF pages. Mode 0 is used for list items, any other mode for pager pages.
 */
public final class PdfPageList implements Composable {
    /**
     * 0 takes the list branch of invoke; any other value takes the pager branch.
     */
    public final int mode;
    /**
     * Passed with the row index to PageLayout.pageIndicesFor to get the page numbers of a row.
     */
    public final int pageIndex;
    /**
     * When true, each page gets weight 1, and a row holding a single page is followed by a
     * weighted spacer.
     */
    public final boolean weighted;
    /**
     * Pages are fetched from its pages list by page number. Its key is one of the inputs that
     * rebuild a page's items.
     */
    public final PdfDocument2 document;
    /**
     * Input to PageItems.build and to ChildContentHandler. A change rebuilds both remembered
     * values.
     */
    public final List pageIndices;
    public final PdfState pdfState;
    public final PageRenderer pageRenderer;
    /**
     * Looked up by page number to get each page's PageEntry.
     */
    public final SnapshotStateMap pageItems;
    /**
     * Wrapped per page in a PageClickHandler, rebuilt when this callback or the page number
     * changes.
     */
    public final Function2 onPageClick;
    /**
     * Passed straight to pageContent and also captured by SelectableClickHandler.
     */
    public final boolean selectable;
    /**
     * Holds the selected page number. Only the page whose number matches receives selectedItem and
     * selectedPage; every other page gets null for both.
     */
    public final MutableState2 selectedIndex;
    public final MutableState2 selectedItem;
    public final MutableState2 selectedPage;
    public final Composable childContent;
    public final Supplier onClick;
    /**
     * Captured with onClick and selectable in SelectableClickHandler.
     */
    public final MutableState2 hovered;
    /**
     * Read twice per page for pageContent and toggled through a StateToggle.
     */
    public final MutableState2 focused;
    public final Function3 onLongPress;
    public final SuspendStep onDismiss;
    public final Supplier onPreview;
    /**
     * Read as a String and passed to every page as its highlight text.
     */
    public final MutableState2 highlight;
    /**
     * Passed to every page. In pager mode it also divides the page's aspect ratio, with values
     * below 1 treated as 1.
     */
    public final FloatState scale;
    public final FloatState zoom;
    /**
     * Read as a PageDecoration for every page.
     */
    public final MutableState2 enabled;
    /**
     * The page whose number equals this value is passed isCurrent = true.
     */
    public final IntState progress;
    public final MutableState2 visible;
    /**
     * Reached only through a FloatStateSetter that is remembered once with no change checks.
     */
    public final FloatState density;

    /**
     * Stores each argument in the field of the same name. The parameter order differs from the
     * field order.
     */
    public PdfPageList(int pageIndex, int mode, Supplier onClick, Supplier onPreview, SuspendStep onDismiss,
            Function2 onPageClick, Function3 onLongPress, Composable childContent, PdfState pdfState,
            PageRenderer pageRenderer, MutableState2 selectedIndex, MutableState2 selectedItem,
            MutableState2 selectedPage, MutableState2 hovered, MutableState2 focused, MutableState2 highlight,
            MutableState2 enabled, MutableState2 visible, FloatState scale, FloatState zoom, FloatState density,
            IntState progress, PdfDocument2 document, SnapshotStateMap pageItems, List pageIndices,
            boolean weighted, boolean selectable) {
        this.mode = mode;
        this.pageIndex = pageIndex;
        this.weighted = weighted;
        this.document = document;
        this.pageIndices = pageIndices;
        this.pdfState = pdfState;
        this.pageRenderer = pageRenderer;
        this.pageItems = pageItems;
        this.onPageClick = onPageClick;
        this.selectable = selectable;
        this.selectedIndex = selectedIndex;
        this.selectedItem = selectedItem;
        this.selectedPage = selectedPage;
        this.childContent = childContent;
        this.onClick = onClick;
        this.hovered = hovered;
        this.focused = focused;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onPreview = onPreview;
        this.highlight = highlight;
        this.scale = scale;
        this.zoom = zoom;
        this.enabled = enabled;
        this.progress = progress;
        this.visible = visible;
        this.density = density;
    }

    /**
     * Called per row with the item scope, the row index, the composer and the caller's change
     * flags. Fields are copied into locals, the row node and its pages are emitted, and Unit is
     * returned.
     */
    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        ReadableState visible = this.visible;
        IntState progress = this.progress;
        ReadableState enabled = this.enabled;
        FloatState zoom = this.zoom;
        FloatState scale = this.scale;
        ReadableState highlight = this.highlight;
        MutableState2 focused = this.focused;
        MutableState2 hovered = this.hovered;
        Supplier onClick = this.onClick;
        Composable childContent = this.childContent;
        Function2 onPageClick = this.onPageClick;
        SnapshotStateMap pageItems = this.pageItems;
        List pageIndices = this.pageIndices;
        PdfDocument2 document = this.document;
        boolean weighted = this.weighted;
        int pageIndex = this.pageIndex;
        switch (mode) {
            case 0:
                {
                    // The document key is one of the inputs that rebuild each page's remembered
                    // items.
                    String stringValue = document.key;
                    ItemScope itemScope = (ItemScope) scope;
                    int index = (Integer) pageArg;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    itemScope.getClass();
                    // Page numbers shown in this row. A row with more than one page gets 12 of
                    // spacing between pages; a single page gets 0.
                    List rowPages = PageLayout.pageIndicesFor(index, pageIndex, weighted);
                    z72 fillWidth = eu6.a;
                    float spacing = rowPages.size() > 1 ? 12.0F : 0.0F;
                    NodeMeasurePolicy rowPolicy = zg6.a(new ru(spacing, true, new de(23)),
                            ec0.v, composer, 0);
                    // The key hash is the composer's compound key folded to an int by
                    // Long.hashCode.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 rowModifier = hz0.x(composer, fillWidth);
                    tw0.e.getClass();
                    zx0 factory = sw0.b;
                    // Creates the row node on first insertion and reuses it afterwards. Policy,
                    // locals, key hash and modifier are set in that order before any page is
                    // emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(sw0.f, composer, rowPolicy);
                    ComposerUpdate.set(sw0.e, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposerUpdate.set(sw0.g, composer, keyHashValue);
                    ComposerUpdate.apply(composer, sw0.h);
                    ComposerUpdate.set(sw0.d, composer, rowModifier);
                    // Replace group around the page loop, so a varying number of pages stays
                    // inside one group.
                    composer.startReplaceGroup(1460889856);
                    Iterator iterator = rowPages.iterator();
                    while (iterator.hasNext()) {
                        int pageNumber = ((Number) iterator.next()).intValue();
                        // pageNumber indexes document.pages directly.
                        PdfPage pdfPage = (PdfPage) document.pages.get(pageNumber);
                        Transaction page = pdfPage.transaction;
                        int version = pdfPage.version;
                        // Items are rebuilt when pageIndices, the page number, the page's
                        // transaction, its version or the document key changes. The
                        // non-short-circuit | runs every changed() call on each pass, so the
                        // sequence of comparisons never varies.
                        boolean itemsChanged = composer.changed(pageIndices) | composer.changedInt(pageNumber)
                                | composer.changed(page) | composer.changedInt(version) | composer.changed(stringValue);
                        Object items = composer.rememberedValue();
                        ComposerEmpty empty = ComposeDefaults.EMPTY;
                        if (itemsChanged || items == empty) {
                            items = PageItems.build(pageIndices, pageNumber, pdfPage.transaction, version, stringValue);
                            composer.updateRememberedValue(items);
                        }
                        List pageItemList = (List) items;
                        String highlightText = (String) highlight.getValue();
                        PageEntry entry = (PageEntry) pageItems.get(pageNumber);
                        boolean clickChanged = composer.changedInstance(onPageClick) | composer.changedInt(pageNumber);
                        Object click = composer.rememberedValue();
                        if (clickChanged || click == empty) {
                            // The trailing 1 here versus 0 in the pager branch is the only
                            // difference between the two branches' click handlers.
                            click = new PageClickHandler(onPageClick, pageNumber, null, 1);
                            composer.updateRememberedValue(click);
                        }
                        SuspendStep pageClick = (SuspendStep) click;
                        boolean focusedFirst = (Boolean) focused.getValue();
                        boolean focusedSecond = (Boolean) focused.getValue();
                        MutableState2 selectedIndex = this.selectedIndex;
                        Integer currentIndex = (Integer) selectedIndex.getValue();
                        MutableState2 selectedItem = this.selectedItem;
                        // A selection reaches only the page whose number equals selectedIndex.
                        // With selectedIndex 3, page 3 receives selectedItem and page 4 receives
                        // null. A null selectedIndex gives every page null.
                        Selection selection = currentIndex == null || currentIndex.intValue() != pageNumber
                                ? null
                                : (Selection) selectedItem.getValue();
                        Integer currentIndex1 = (Integer) selectedIndex.getValue();
                        MutableState2 selectedPage = this.selectedPage;
                        Transaction selectedTransaction;
                        // The selected transaction follows the same rule as the selection above.
                        if (currentIndex1 == null || currentIndex1.intValue() != pageNumber) {
                            selectedTransaction = null;
                        } else {
                            selectedTransaction = (Transaction) selectedPage.getValue();
                        }
                        // Both updaters are keyed on the same four inputs. The start updater gets
                        // selectedItem before selectedPage with tag 0; the end updater gets them
                        // swapped with tag 1.
                        boolean startChanged = composer.changed(selectedIndex) | composer.changedInt(pageNumber)
                                | composer.changed(selectedItem) | composer.changed(selectedPage);
                        Object start = composer.rememberedValue();
                        if (startChanged || start == empty) {
                            start = new SelectionUpdater(pageNumber, selectedIndex, selectedItem, selectedPage, 0);
                            composer.updateRememberedValue(start);
                        }
                        SuspendStep selectionStart = (SuspendStep) start;
                        boolean endChanged = composer.changed(selectedIndex) | composer.changedInt(pageNumber)
                                | composer.changed(selectedPage) | composer.changed(selectedItem);
                        Object end = composer.rememberedValue();
                        if (endChanged || end == empty) {
                            end = new SelectionUpdater(pageNumber, selectedIndex, selectedPage, selectedItem, 1);
                            composer.updateRememberedValue(end);
                        }
                        SuspendStep selectionEnd = (SuspendStep) end;
                        boolean childChanged = composer.changedInstance(pageIndices) | composer.changed(childContent);
                        Object child = composer.rememberedValue();
                        if (childChanged || child == empty) {
                            child = new ChildContentHandler(pageIndices, childContent, 0);
                            composer.updateRememberedValue(child);
                        }
                        SuspendStep childHandler = (SuspendStep) child;
                        boolean selectable = this.selectable;
                        // selectable, onClick and hovered are captured together and checked
                        // together.
                        boolean selectClickChanged = composer.changedBoolean(selectable) | composer.changed(onClick)
                                | composer.changed(hovered);
                        Object selectClick = composer.rememberedValue();
                        if (selectClickChanged || selectClick == empty) {
                            selectClick = new SelectableClickHandler(selectable, onClick, hovered, 0);
                            composer.updateRememberedValue(selectClick);
                        }
                        Supplier selectableClick = (Supplier) selectClick;
                        boolean toggleChanged = composer.changed(focused);
                        Object toggle = composer.rememberedValue();
                        if (toggleChanged || toggle == empty) {
                            toggle = new StateToggle(focused, 16);
                            composer.updateRememberedValue(toggle);
                        }
                        Supplier focusToggle = (Supplier) toggle;
                        Float scaleValue = scale.getFloatValue();
                        float zoomValue = zoom.getFloatValue();
                        PageDecoration decoration = (PageDecoration) enabled.getValue();
                        // Compares the page number with the shared progress value.
                        boolean isCurrent = pageNumber == progress.getIntValue();
                        boolean isVisible = (Boolean) visible.getValue();
                        // Remembered with no change checks, so the setter built on first
                        // composition is kept at this position.
                        Object densityValue = composer.rememberedValue();
                        if (densityValue == empty) {
                            densityValue = new FloatStateSetter(density, 1);
                            composer.updateRememberedValue(densityValue);
                        }
                        SuspendStep densityHandler = (SuspendStep) densityValue;
                        Modifier2 pageModifier;
                        // The weight is the constant 1.0F, so the positive check passes and the
                        // Float.MAX_VALUE clamp leaves it at 1. Weighted pages then also get
                        // eu6.b; unweighted pages get eu6.a.
                        if (weighted) {
                            if (!(1.0F > 0.0)) {
                                Crash.failArgument("invalid weight; must be greater than zero");
                            }
                            pageModifier = new SpacerWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)
                                    .then(eu6.b);
                        } else {
                            pageModifier = eu6.a;
                        }
                        // The tag is "pdf-page-" plus the page number, for example "pdf-page-7".
                        Modifier2 taggedModifier = TagModifiers.withTag(PageModifiers.wrapPage(pageModifier),
                                "pdf-page-" + pageNumber);
                        // Every per-page value and callback computed above goes to pageContent
                        // with flags 0, so no input is marked as already checked.
                        PdfPageView.pageContent(pdfState, pdfPage, pageRenderer, pageItemList, highlightText, entry,
                                pageClick, focusedFirst, focusedSecond, selection, selectedTransaction, selectable,
                                selectionStart, selectionEnd, childHandler, selectableClick, focusToggle, scaleValue,
                                zoomValue, onLongPress, onDismiss, onPreview, decoration, isCurrent, isVisible,
                                densityHandler, taggedModifier, composer, 0);
                    }
                    // Closes the page-loop group.
                    composer.end(false);
                    // A single weighted page gets a spacer so it only fills half of the row.
                    if (weighted && rowPages.size() == 1) {
                        // The spacer and no-spacer branches use separate group keys.
                        composer.startReplaceGroup(-1953745685);
                        if (!(1.0F > 0.0)) {
                            Crash.failArgument("invalid weight; must be greater than zero");
                        }
                        Spacers.spacer(composer, new SpacerWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1953670727);
                        composer.end(false);
                    }
                    // Closes the row node; the row node and its loop group are both closed before
                    // returning.
                    composer.end(true);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    String stringValue = document.key;
                    PageItemScope itemScope = (PageItemScope) scope;
                    int index = (Integer) pageArg;
                    UiComposer composer = (UiComposer) composerArg;
                    // Unlike the list branch, this branch reads the change flags and can skip the
                    // whole row.
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    // The index slot sits at bits 4-6. If the caller left it zero, the composer
                    // compares index and stores 32 for changed or 16 for same.
                    int dirty = (changed & 0x30) == 0 ? changed | (composer.changedInt(index) ? 32 : 16) : changed;
                    // Skips only when bit 0 is clear and bits 4 and 7 are both set. 0x91 keeps
                    // bits 0, 4 and 7, and 144 is 0x90.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
                        List rowPages = PageLayout.pageIndicesFor(index, pageIndex, weighted);
                        // Pager rows use eu6.c and RowLayouts.rowPolicy, where list rows use eu6.a
                        // and zg6.a.
                        z72 fillSize = eu6.c;
                        float spacing = rowPages.size() > 1 ? 12.0F : 0.0F;
                        NodeMeasurePolicy rowPolicy = RowLayouts.rowPolicy(
                                new ru(spacing, true, new de(23)),
                                ec0.v, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier2 rowModifier = hz0.x(composer, fillSize);
                        tw0.e.getClass();
                        zx0 factory = sw0.b;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdate.set(sw0.f, composer, rowPolicy);
                        ComposerUpdate.set(sw0.e, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposerUpdate.set(sw0.g, composer, keyHashValue);
                        ComposerUpdate.apply(composer, sw0.h);
                        ComposerUpdate.set(sw0.d, composer, rowModifier);
                        composer.startReplaceGroup(-464551470);
                        Iterator iterator = rowPages.iterator();
                        while (iterator.hasNext()) {
                            int pageNumber = ((Number) iterator.next()).intValue();
                            PdfPage pdfPage = (PdfPage) document.pages.get(pageNumber);
                            Transaction page = pdfPage.transaction;
                            int version = pdfPage.version;
                            boolean itemsChanged = composer.changed(pageIndices) | composer.changedInt(pageNumber)
                                    | composer.changed(page) | composer.changedInt(version) | composer.changed(stringValue);
                            Object items = composer.rememberedValue();
                            ComposerEmpty empty = ComposeDefaults.EMPTY;
                            if (itemsChanged || items == empty) {
                                items = PageItems.build(pageIndices, pageNumber, pdfPage.transaction, version, stringValue);
                                composer.updateRememberedValue(items);
                            }
                            List pageItemList = (List) items;
                            String highlightText = (String) highlight.getValue();
                            PageEntry entry = (PageEntry) pageItems.get(pageNumber);
                            boolean clickChanged = composer.changedInstance(onPageClick) | composer.changedInt(pageNumber);
                            Object click = composer.rememberedValue();
                            if (clickChanged || click == empty) {
                                // Tag 0 here, 1 in the list branch.
                                click = new PageClickHandler(onPageClick, pageNumber, null, 0);
                                composer.updateRememberedValue(click);
                            }
                            SuspendStep pageClick = (SuspendStep) click;
                            boolean focusedFirst = (Boolean) focused.getValue();
                            boolean focusedSecond = (Boolean) focused.getValue();
                            MutableState2 selectedIndex = this.selectedIndex;
                            Integer currentIndex = (Integer) selectedIndex.getValue();
                            MutableState2 selectedItem = this.selectedItem;
                            Selection selection = currentIndex == null || currentIndex.intValue() != pageNumber
                                    ? null
                                    : (Selection) selectedItem.getValue();
                            Integer currentIndex1 = (Integer) selectedIndex.getValue();
                            MutableState2 selectedPage = this.selectedPage;
                            Transaction selectedTransaction;
                            if (currentIndex1 == null || currentIndex1.intValue() != pageNumber) {
                                selectedTransaction = null;
                            } else {
                                selectedTransaction = (Transaction) selectedPage.getValue();
                            }
                            boolean startChanged = composer.changed(selectedIndex) | composer.changedInt(pageNumber)
                                    | composer.changed(selectedItem) | composer.changed(selectedPage);
                            Object start = composer.rememberedValue();
                            if (startChanged || start == empty) {
                                // The updaters take tags 2 and 3 here, where the list branch uses
                                // 0 and 1; inputs and argument order match the list branch.
                                start = new SelectionUpdater(pageNumber, selectedIndex, selectedItem, selectedPage, 2);
                                composer.updateRememberedValue(start);
                            }
                            SuspendStep selectionStart = (SuspendStep) start;
                            boolean endChanged = composer.changed(selectedIndex) | composer.changedInt(pageNumber)
                                    | composer.changed(selectedPage) | composer.changed(selectedItem);
                            Object end = composer.rememberedValue();
                            if (endChanged || end == empty) {
                                end = new SelectionUpdater(pageNumber, selectedIndex, selectedPage, selectedItem, 3);
                                composer.updateRememberedValue(end);
                            }
                            SuspendStep selectionEnd = (SuspendStep) end;
                            boolean childChanged = composer.changedInstance(pageIndices) | composer.changed(childContent);
                            Object child = composer.rememberedValue();
                            if (childChanged || child == empty) {
                                // Tag 1 here, 0 in the list branch.
                                child = new ChildContentHandler(pageIndices, childContent, 1);
                                composer.updateRememberedValue(child);
                            }
                            SuspendStep childHandler = (SuspendStep) child;
                            boolean selectable = this.selectable;
                            boolean selectClickChanged = composer.changedBoolean(selectable) | composer.changed(onClick)
                                    | composer.changed(hovered);
                            Object selectClick = composer.rememberedValue();
                            if (selectClickChanged || selectClick == empty) {
                                selectClick = new SelectableClickHandler(selectable, onClick, hovered, 1);
                                composer.updateRememberedValue(selectClick);
                            }
                            Supplier selectableClick = (Supplier) selectClick;
                            boolean toggleChanged = composer.changed(focused);
                            Object toggle = composer.rememberedValue();
                            if (toggleChanged || toggle == empty) {
                                // StateToggle tag 17 here, 16 in the list branch.
                                toggle = new StateToggle(focused, 17);
                                composer.updateRememberedValue(toggle);
                            }
                            Supplier focusToggle = (Supplier) toggle;
                            Float scaleValue = scale.getFloatValue();
                            float zoomValue = zoom.getFloatValue();
                            PageDecoration decoration = (PageDecoration) enabled.getValue();
                            boolean isCurrent = pageNumber == progress.getIntValue();
                            boolean isVisible = (Boolean) visible.getValue();
                            Object densityValue = composer.rememberedValue();
                            if (densityValue == empty) {
                                // FloatStateSetter tag 2 here, 1 in the list branch; it is still
                                // remembered once.
                                densityValue = new FloatStateSetter(density, 2);
                                composer.updateRememberedValue(densityValue);
                            }
                            SuspendStep densityHandler = (SuspendStep) densityValue;
                            ModifierElement sizeModifier;
                            // Weighted pages take only the weight, and unweighted pages take
                            // eu6.c. The aspect ratio below is applied on top of either.
                            if (weighted) {
                                if (!(1.0F > 0.0)) {
                                    Crash.failArgument("invalid weight; must be greater than zero");
                                }
                                sizeModifier = new SpacerWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            } else {
                                sizeModifier = eu6.c;
                            }
                            // Page aspect ratio, narrowed by the current scale (never below 1).
                            float pageRatio = pdfPage.getSize().getWidth() / pdfPage.getSize().getHeight();
                            // A scale below 1 counts as 1, so the ratio is never wider than the
                            // page's own.
                            float scaleFloor = scale.getFloatValue();
                            if (scaleFloor < 1.0F) {
                                scaleFloor = 1.0F;
                            }
                            // Example: a 612 by 792 page has ratio about 0.773. At scale 2 it
                            // becomes about 0.386, and at scale 0.5 it stays 0.773. coerceIn
                            // bounds the result by 0.05 and 4.
                            Modifier2 taggedModifier = TagModifiers.withTag(PageModifiers.wrapPage(AspectRatios.aspectRatio(
                                    sizeModifier, UnitUtils.coerceIn(pageRatio / scaleFloor, 0.05F, 4.0F))),
                                    "pdf-page-" + pageNumber);
                            PdfPageView.pageContent(pdfState, pdfPage, pageRenderer, pageItemList, highlightText, entry,
                                    pageClick, focusedFirst, focusedSecond, selection, selectedTransaction, selectable,
                                    selectionStart, selectionEnd, childHandler, selectableClick, focusToggle, scaleValue,
                                    zoomValue, onLongPress, onDismiss, onPreview, decoration, isCurrent, isVisible,
                                    densityHandler, taggedModifier, composer, 0);
                        }
                        composer.end(false);
                        // A single weighted page gets a spacer so it only fills half of the row.
                        if (weighted && rowPages.size() == 1) {
                            composer.startReplaceGroup(-1512390321);
                            if (!(1.0F > 0.0)) {
                                Crash.failArgument("invalid weight; must be greater than zero");
                            }
                            Spacers.spacer(composer, new SpacerWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1512307675);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        // The index and flags report no change, so the composer keeps the row from
                        // the previous pass.
                        composer.skipToGroupEnd();
                    }
                    // The skip branch also returns Unit, like the list branch.
                    return UnitValue.INSTANCE;
                }
        }
    }
}
