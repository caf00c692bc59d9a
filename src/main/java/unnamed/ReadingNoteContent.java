/*
 * Builds the reading-note editor as one vertical column: a header row with two action buttons
 * around a title, an optional status card, the source title and position, an optional quote card,
 * the body text field, optional annotation style chips and color swatches, a footer row with one
 * or two buttons, an optional message and a closing spacer. Each pass reads the note from
 * bodyState and the flags from editingState, errorState and highlightState afresh, so the layout
 * follows whatever those holders contain. The handlers (StateAction, SaveHandler, ShareHandler,
 * BodyChangeHandler, SelectAction, SyncContinuation, SuspendLauncher) are handed the same noteRef
 * and, where used, the same saveCounter and savingFlag, so they share that state. Each handler is
 * rebuilt only when its ORed change checks return true or composer.P() hands back zw0.a. Layout
 * nodes are bracketed by g0 and p(true), and optional parts by c0 with a fixed key and p(false).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ReadingNoteContent implements oh2 {
    /**
     * The constructor only stores its arguments. The booleans, noteId and callbacks are final and
     * fixed for this object, while holders such as editingState, bodyState, errorState,
     * highlightState and messageState are read through getValue() on each v pass.
     */
    public final boolean expanded;
    public final AtomicReference noteRef;
    public final ReadingNote noteState;
    public final tp4 editingState;
    public final tp4 selectedState;
    public final AtomicLong saveCounter;
    public final tp4 bodyState;
    public final String noteId;
    /**
     * dirty is fixed at construction. It joins several change checks through composer.g, gates the
     * link button, and is passed to SaveHandler, ShareHandler, SyncContinuation and
     * SuspendLauncher.
     */
    public final boolean dirty;
    public final AtomicBoolean savingFlag;
    public final ah2 onSave;
    public final boolean showAnnotations;
    public final CoroutineScope repository;
    public final Context context;
    public final NoteStore viewModel;
    public final kh2 onDismiss;
    public final tp4 titleState;
    public final tp4 highlightState;
    public final tp4 errorState;
    public final AtomicReference editorRef;
    public final boolean hasLinks;
    public final ReadingNote linkState;
    public final kh2 onLinkClick;
    public final x07 messageState;

    public ReadingNoteContent(boolean expanded, AtomicReference noteRef, ReadingNote noteState, tp4 editingState,
                              tp4 selectedState, AtomicLong saveCounter, tp4 bodyState, String noteId,
                              boolean dirty, AtomicBoolean savingFlag, ah2 onSave, boolean showAnnotations,
                              CoroutineScope repository, Context context, NoteStore viewModel, kh2 onDismiss,
                              tp4 titleState, tp4 highlightState, tp4 errorState,
                              AtomicReference editorRef, boolean hasLinks, ReadingNote linkState,
                              kh2 onLinkClick, tp4 messageState) {
        this.expanded = expanded;
        this.noteRef = noteRef;
        this.noteState = noteState;
        this.editingState = editingState;
        this.selectedState = selectedState;
        this.saveCounter = saveCounter;
        this.bodyState = bodyState;
        this.noteId = noteId;
        this.dirty = dirty;
        this.savingFlag = savingFlag;
        this.onSave = onSave;
        this.showAnnotations = showAnnotations;
        this.repository = repository;
        this.context = context;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.titleState = titleState;
        this.highlightState = highlightState;
        this.errorState = errorState;
        this.editorRef = editorRef;
        this.hasLinks = hasLinks;
        this.linkState = linkState;
        this.onLinkClick = onLinkClick;
        this.messageState = messageState;
    }

    @Override
    public final Object v(Object column, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        // Read before the skip check; the header row, the color row and the footer row all pass it
        // to zg6.a.
        r60 verticalAlignment = ec0.w;
        // changed & 0x11 keeps bits 0 and 4. S gets bit 0 and whether that pair differs from 16:
        // changed = 16 gives false, while changed = 17 or 1 gives true. When S returns false,
        // composer.V() is the only call and the method still returns UnitValue.a.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            tp4 editingState = this.editingState;
            // backEnabled holds when expanded is true or when MyDate.isTrue(editingState) does, so
            // expanded false with a true editingState still gives true. hw5.b receives it together
            // with the StateAction built below.
            boolean backEnabled = this.expanded || MyDate.isTrue(editingState);
            AtomicReference noteRef = this.noteRef;
            ReadingNote noteState = this.noteState;
            // Using | rather than || makes both composer.h calls run on every pass, even after the
            // first returns true. The StateAction (last argument 23) is built only when that
            // result is true or composer.P() returned the zw0.a object; otherwise the object P()
            // returned is passed on unchanged. The same pattern guards every handler below.
            boolean backInvalid = composer.h(noteRef) | composer.h(noteState);
            Object backCallback = composer.P();
            tp4 selectedState = this.selectedState;
            o26 empty = zw0.a;
            if (backInvalid || backCallback == empty) {
                backCallback = new StateAction(noteRef, noteState, editingState, selectedState, 23);
                composer.m0(backCallback);
            }
            hw5.b(backEnabled, (ah2) backCallback, composer, 0);

            // Outer scrolling column
            z72 fillWidth = eu6.a;
            em4 columnModifier = c48.V(m90.X(fillWidth, m90.T(composer), true), 20.0F, 12.0F);
            ru columnSpacing = new ru(14.0F, true, new de(23));
            q60 horizontalAlignment = ec0.y;
            ks0 columnPolicy = js0.a(columnSpacing, horizontalAlignment, composer, 6);
            // Long.hashCode folds the 64-bit composer.T into an int by XOR of its high and low
            // halves: for T = 0x100000002 the halves 1 and 2 give 3. The header, info, style,
            // chip, color, swatch and footer nodes each compute their hash the same way just
            // before their own g0.
            int columnHash = Long.hashCode(composer.T);
            ck5 columnLocals = composer.l();
            em4 columnMaterialized = hz0.x(composer, columnModifier);
            zx0 nodeFactory = sw0.b;
            // Every g0 in v is matched by exactly one later composer.p(true) on each path, and
            // this one by the p(true) just before the final else. Every c0 is matched by one
            // p(false). Policy, locals and the materialized modifier are computed before g0, and
            // the setters follow in the order measure policy, locals, hash, sw0.h, modifier. Any
            // new branch has to keep both pairings balanced.
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            // These handles are read once and reused for the header, info, style and chip-row
            // nodes. The color row, the swatch boxes and the footer read the same sw0 fields
            // directly.
            qk setMeasurePolicy = sw0.f;
            ao3.H(setMeasurePolicy, composer, columnPolicy);
            qk setLocals = sw0.e;
            ao3.H(setLocals, composer, columnLocals);
            qk setHash = sw0.g;
            ao3.H(setHash, composer, columnHash);
            ue applyHash = sw0.h;
            ao3.D(composer, applyHash);
            qk setModifier = sw0.d;
            ao3.H(setModifier, composer, columnMaterialized);

            // Header row
            ah6 headerPolicy = zg6.a(tu.a, verticalAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            ck5 headerLocals = composer.l();
            em4 headerMaterialized = hz0.x(composer, fillWidth);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            ao3.H(setMeasurePolicy, composer, headerPolicy);
            ao3.H(setLocals, composer, headerLocals);
            // Here the hash and sw0.h go through ComposerUpdate.setKeyHash, with the composer
            // passed twice, instead of the separate ao3.H and ao3.D calls used for the outer
            // column. The info, style and chip-row nodes do the same.
            ComposerUpdate.setKeyHash(headerHash, composer, setHash, composer, applyHash);
            ao3.H(setModifier, composer, headerMaterialized);
            boolean headerActionEnabled = !MyDate.isTrue(editingState);
            boolean dirty = this.dirty;
            AtomicBoolean savingFlag = this.savingFlag;
            AtomicLong saveCounter = this.saveCounter;
            ah2 onSave = this.onSave;
            boolean saveInvalid = composer.h(noteRef) | composer.h(noteState) | composer.g(dirty)
                    | composer.h(savingFlag) | composer.h(saveCounter) | composer.f(onSave);
            Object saveCallback = composer.P();
            tp4 titleState = this.titleState;
            // savingFlag is the same AtomicBoolean given to ShareHandler, SyncContinuation and
            // SuspendLauncher. saveCounter is the same AtomicLong given to ShareHandler,
            // SuspendLauncher, BodyChangeHandler, ReadingStatusLambda and the style and color
            // handlers. An update made through one of them is therefore seen by the others on
            // their next read.
            if (saveInvalid || saveCallback == empty) {
                saveCallback = new SaveHandler(noteRef, noteState, dirty, onSave, selectedState, savingFlag,
                        saveCounter, titleState);
                composer.m0(saveCallback);
            }
            Buttons.button((ah2) saveCallback, null, headerActionEnabled, null, null, null, DialogDefaults.headerActionContent,
                    composer, 805306368, 506);
            String title = Localizer.localized("\u9605\u8bfb\u7b14\u8bb0", "Reading Note");
            o17 typography = gp7.a;
            yc7 titleStyle = ((ep7) composer.j(typography)).h;
            je2 weight = je2.p;
            // The title is the only header child given a SpacerWeight, of 1.0 with true. The first
            // action button sits before it and the tagged button after it, inside the same row
            // node.
            ComposeText.text(title, new SpacerWeight(1.0F, true), 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 131004);
            // saveEnabled needs showAnnotations and a false editingState, so with showAnnotations
            // false the tagged button stays disabled whatever editingState holds. The cast to
            // Boolean unboxes, so editingState must hold a non-null Boolean here and at the later
            // reads.
            boolean saveEnabled = this.showAnnotations && !(Boolean) editingState.getValue();
            bm4 modifier = bm4.b;
            em4 saveModifier = m78.O0(modifier, "reading-note-save");
            CoroutineScope repository = this.repository;
            Context context = this.context;
            NoteStore viewModel = this.viewModel;
            kh2 onDismiss = this.onDismiss;
            // Object inputs go through h, dirty through g and the two callbacks through f. Each
            // call runs on every pass because the checks are joined with |.
            boolean submitInvalid = composer.g(dirty) | composer.h(noteRef) | composer.h(repository)
                    | composer.h(context) | composer.h(viewModel) | composer.h(savingFlag) | composer.h(saveCounter)
                    | composer.f(onDismiss) | composer.f(onSave);
            Object submitCallback = composer.P();
            tp4 highlightState = this.highlightState;
            if (submitInvalid || submitCallback == empty) {
                submitCallback = new ShareHandler(dirty, noteRef, repository, editingState, context, viewModel,
                        onDismiss, onSave, highlightState, savingFlag, saveCounter, titleState);
                composer.m0(submitCallback);
            }
            Buttons.button((ah2) submitCallback, saveModifier, saveEnabled, null, null, null, null, null,
                    DialogDefaults.saveContent, composer, 805306416, 504);
            composer.p(true);

            // Status card
            tp4 errorState = this.errorState;
            // errorState is read once into showStatus, and the card appears only while that value
            // is true. Each branch opens its own c0 key and closes it with p(false), so either
            // path leaves the group count where it was.
            boolean showStatus = (Boolean) errorState.getValue();
            tp4 bodyState = this.bodyState;
            if (showStatus) {
                composer.c0(1683344742);
                ek0 statusColors = Cards.colors(((ColorPalette) composer.j(zr0.a)).h, composer, 0);
                // ReadingStatusLambda receives the same errorState and bodyState objects this
                // method reads, plus repository, viewModel, noteState, noteRef and saveCounter.
                ReadingStatusLambda statusContent = new ReadingStatusLambda(repository, viewModel, noteState, noteRef,
                        saveCounter, bodyState, errorState, 0);
                Cards.card(fillWidth, null, statusColors, null, dm6.M(960642457, statusContent, composer), composer,
                        196614, 26);
                composer.p(false);
            } else {
                composer.c0(1684794364);
                composer.p(false);
            }

            // Source and position
            ks0 infoPolicy = js0.a(new ru(4.0F, true, new de(23)), horizontalAlignment, composer, 6);
            int infoHash = Long.hashCode(composer.T);
            ck5 infoLocals = composer.l();
            em4 infoMaterialized = hz0.x(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            ao3.H(setMeasurePolicy, composer, infoPolicy);
            ao3.H(setLocals, composer, infoLocals);
            ComposerUpdate.setKeyHash(infoHash, composer, setHash, composer, applyHash);
            ao3.H(setModifier, composer, infoMaterialized);
            // The source title, the position text and every later field come from a separate
            // bodyState.getValue() call; the note is not held in a local for the pass.
            ComposeText.text(((ReadingNote) bodyState.getValue()).source.title, null, 0L, 0L, weight, null, 0L, null, 0L, 0,
                    false, 0, 0, ((ep7) composer.j(typography)).i, composer, 1572864, 0, 131006);
            String position = ((ReadingNote) bodyState.getValue()).positionText();
            yc7 positionStyle = ((ep7) composer.j(typography)).o;
            o17 colorScheme = zr0.a;
            ComposeText.text(position, null, ((ColorPalette) composer.j(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    positionStyle, composer, 0, 0, 131066);
            composer.p(true);

            // Quote card
            if (((ReadingNote) bodyState.getValue()).quote.length() > 0) {
                composer.c0(1685225574);
                Cards.card(fillWidth, null, Cards.colors(((ColorPalette) composer.j(colorScheme)).I, composer, 0), null,
                        dm6.M(674841154, new ButtonLabelContent((MutableState2) bodyState, 11), composer), composer, 196614, 26);
                composer.p(false);
            } else {
                composer.c0(1685906396);
                composer.p(false);
            }

            // Note body
            String content = ((ReadingNote) bodyState.getValue()).content;
            // BodyChangeHandler (last argument 3) captures noteRef, saveCounter and bodyState,
            // which are exactly the three values in bodyInvalid.
            boolean bodyInvalid = composer.h(noteRef) | composer.h(saveCounter) | composer.f(bodyState);
            Object onBodyChange = composer.P();
            if (bodyInvalid || onBodyChange == empty) {
                onBodyChange = new BodyChangeHandler(noteRef, saveCounter, bodyState, 3);
                composer.m0(onBodyChange);
            }
            em4 bodyModifier = m78.O0(eu6.g(fillWidth, 160.0F, 0.0F, 2), "reading-note-body");
            String noteId = this.noteId;
            boolean noteIdChanged = composer.f(noteId);
            Object bodySemantics = composer.P();
            // Only noteId feeds this check, so BodySemantics (last argument 4) is rebuilt only
            // when composer.f(noteId) returns true or P() returns zw0.a.
            if (noteIdChanged || bodySemantics == empty) {
                bodySemantics = new BodySemantics(noteId, 4);
                composer.m0(bodySemantics);
            }
            TextFields.textField(content, (kh2) onBodyChange, yn6.a(bodyModifier, false, (kh2) bodySemantics), false, null,
                    DialogDefaults.bodyLabelContent, DialogDefaults.bodyPlaceholderContent, null, null, null, false,
                    null, null, null, false, 0, 0, null, null, composer, 14155776, 0, 8388408);

            // Annotation style and color, only for quoted text or PDF attachments that are not bookmarks
            annotations: {
                // A non-null attachment is required even when the quote is non-empty. Traced: a
                // PDF attachment with quote "" and style HIGHLIGHT passes both checks and shows
                // the chips. An attachment of any other or null type with quote "" leaves through
                // break annotations. Style BOOKMARK falls to the else at the next level. All three
                // skip paths use the key 1689964668.
                if (((ReadingNote) bodyState.getValue()).attachment != null) {
                    if (((ReadingNote) bodyState.getValue()).quote.length() <= 0) {
                        NoteAttachment attachment = ((ReadingNote) bodyState.getValue()).attachment;
                        if ((attachment != null ? attachment.type : null) != AttachmentType.PDF) {
                            composer.c0(1689964668);
                            composer.p(false);
                            // The labeled break leaves the block after its own c0/p(false) pair
                            // and continues at the footer row, as the two else branches do.
                            break annotations;
                        }
                    }
                    if (((ReadingNote) bodyState.getValue()).style != NoteStyle.BOOKMARK) {
                        composer.c0(1686767421);
                        ks0 stylePolicy = js0.a(new ru(10.0F, true, new de(23)), horizontalAlignment, composer, 6);
                        int styleHash = Long.hashCode(composer.T);
                        ck5 styleLocals = composer.l();
                        em4 styleMaterialized = hz0.x(composer, modifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(setMeasurePolicy, composer, stylePolicy);
                        ao3.H(setLocals, composer, styleLocals);
                        ComposerUpdate.setKeyHash(styleHash, composer, setHash, composer, applyHash);
                        ao3.H(setModifier, composer, styleMaterialized);
                        ComposeText.text(Localizer.localized("\u6807\u8bb0\u6837\u5f0f", "Annotation Style"), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.j(typography)).n, composer,
                                0, 0, 131070);
                        ah6 chipRowPolicy = zg6.a(new ru(8.0F, true, new de(23)), ec0.v, composer, 6);
                        int chipRowHash = Long.hashCode(composer.T);
                        ck5 chipRowLocals = composer.l();
                        em4 chipRowMaterialized = hz0.x(composer, modifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(setMeasurePolicy, composer, chipRowPolicy);
                        ao3.H(setLocals, composer, chipRowLocals);
                        ComposerUpdate.setKeyHash(chipRowHash, composer, setHash, composer, applyHash);
                        ao3.H(setModifier, composer, chipRowMaterialized);
                        composer.c0(1927251305);
                        // Chips appear in array order: HIGHLIGHT, UNDERLINE, NOTE. BOOKMARK is
                        // never offered, and a note only reaches this row when its style is not
                        // BOOKMARK.
                        zd5[] styleOptions = new zd5[3];
                        String highlightLabel = Localizer.localized("\u9ad8\u4eae", "Highlight");
                        styleOptions[0] = new zd5(NoteStyle.HIGHLIGHT, highlightLabel);
                        String underlineLabel = Localizer.localized("\u4e0b\u5212\u7ebf", "Underline");
                        styleOptions[1] = new zd5(NoteStyle.UNDERLINE, underlineLabel);
                        String noteOnlyLabel = Localizer.localized("\u4ec5\u7b14\u8bb0", "Note Only");
                        styleOptions[2] = new zd5(NoteStyle.NOTE, noteOnlyLabel);
                        for (zd5 option : (List<zd5>) ListFactory.listOf(styleOptions)) {
                            NoteStyle style = (NoteStyle) option.l;
                            String label = (String) option.m;
                            // Enum constants compare by identity, so at most one chip is selected:
                            // the one whose style matches the note. A null style selects none.
                            boolean styleSelected = ((ReadingNote) bodyState.getValue()).style == style;
                            // composer.d(style.ordinal()) puts the loop's own style into the
                            // check, because each StateAction (last argument 24) captures that
                            // style along with noteRef, saveCounter and bodyState.
                            boolean styleInvalid = composer.h(noteRef) | composer.h(saveCounter)
                                    | composer.f(bodyState) | composer.d(style.ordinal());
                            Object onStyleSelect = composer.P();
                            if (styleInvalid || onStyleSelect == empty) {
                                onStyleSelect = new StateAction(noteRef, style, saveCounter, bodyState, 24);
                                composer.m0(onStyleSelect);
                            }
                            Chips.filterChip(styleSelected, (ah2) onStyleSelect,
                                    dm6.M(-1925598989, new LabelContent(label, 27), composer), null, false, null,
                                    null, null, null, null, null, composer, 384, 4088);
                        }
                        // p(false) matches the c0(1927251305) opened before the option array, and
                        // p(true) matches the chip row's g0. The style column stays open for the
                        // color row below.
                        composer.p(false);
                        composer.p(true);
                        // A note whose style is NOTE skips the color row under key -1772072795.
                        // HIGHLIGHT and UNDERLINE, the other styles the chips can set, get the
                        // row.
                        if (((ReadingNote) bodyState.getValue()).style != NoteStyle.NOTE) {
                            composer.c0(-1774279251);
                            ah6 colorRowPolicy = zg6.a(new ru(18.0F, true, new de(23)), verticalAlignment, composer,
                                    54);
                            int colorRowHash = Long.hashCode(composer.T);
                            ck5 colorRowLocals = composer.l();
                            em4 colorRowMaterialized = hz0.x(composer, modifier);
                            zx0 colorRowFactory = sw0.b;
                            composer.g0();
                            if (composer.S) {
                                composer.k(colorRowFactory);
                            } else {
                                composer.p0();
                            }
                            ao3.H(sw0.f, composer, colorRowPolicy);
                            ao3.H(sw0.e, composer, colorRowLocals);
                            ao3.H(sw0.g, composer, colorRowHash);
                            ao3.D(composer, sw0.h);
                            ao3.H(sw0.d, composer, colorRowMaterialized);
                            composer.c0(1709662712);
                            // One swatch per NoteColor.ENTRIES entry, in that order; colorSelected
                            // is true only for the entry identical to the note's color.
                            for (NoteColor color : (Iterable<NoteColor>) NoteColor.ENTRIES) {
                                boolean colorSelected;
                                if (((ReadingNote) bodyState.getValue()).color == color) {
                                    colorSelected = true;
                                } else {
                                    colorSelected = false;
                                }
                                em4 swatchSize = eu6.l(modifier, 38.0F);
                                qg6 circle = rg6.a;
                                em4 swatch = vj0.h(m90.s(swatchSize, circle), ColorValue.fromArgb(color.colorValue), cp7.H);
                                float borderWidth = colorSelected ? 2.0F : 1.0F;
                                long borderColor;
                                if (colorSelected) {
                                    composer.c0(332131419);
                                    borderColor = ((ColorPalette) composer.j(zr0.a)).q;
                                } else {
                                    composer.c0(332132736);
                                    borderColor = ((ColorPalette) composer.j(zr0.a)).B;
                                }
                                // The two c0 keys differ per branch but share this single
                                // p(false). A selected swatch gets border width 2.0 and palette
                                // field q; any other gets 1.0 and field B.
                                composer.p(false);
                                em4 bordered = pg4.l(swatch, borderWidth, borderColor, circle);
                                yf6 role = new yf6(3);
                                // SelectAction (first argument 16) captures bodyState, context,
                                // this color, noteRef and saveCounter. Each of those appears in
                                // colorInvalid, the color by its ordinal.
                                boolean colorInvalid = composer.h(context) | composer.d(color.ordinal())
                                        | composer.h(noteRef) | composer.h(saveCounter) | composer.f(bodyState);
                                Object onColorSelect = composer.P();
                                if (colorInvalid || onColorSelect == empty) {
                                    onColorSelect = new SelectAction(16, bodyState, context, color, noteRef,
                                            saveCounter);
                                    composer.m0(onColorSelect);
                                }
                                em4 clickableSwatch = Clickables.clickable(bordered, false, null, role, (ah2) onColorSelect, 11);
                                // SemanticsAction (first argument 2) captures the color and
                                // colorSelected, the two values checked here.
                                boolean semanticsInvalid = composer.d(color.ordinal()) | composer.g(colorSelected);
                                Object swatchSemantics = composer.P();
                                if (semanticsInvalid || swatchSemantics == empty) {
                                    swatchSemantics = new SemanticsAction(2, color, colorSelected);
                                    composer.m0(swatchSemantics);
                                }
                                em4 swatchModifier = yn6.a(clickableSwatch, false, (kh2) swatchSemantics);
                                // Each swatch is its own box node, holding the check icon only
                                // when selected. Its g0 is matched by the p(true) at the end of
                                // the loop body.
                                yg4 boxPolicy = w90.d(ec0.q, false);
                                int boxHash = Long.hashCode(composer.T);
                                ck5 boxLocals = composer.l();
                                em4 boxMaterialized = hz0.x(composer, swatchModifier);
                                zx0 boxFactory = sw0.b;
                                composer.g0();
                                if (composer.S) {
                                    composer.k(boxFactory);
                                } else {
                                    composer.p0();
                                }
                                ao3.H(sw0.f, composer, boxPolicy);
                                ao3.H(sw0.e, composer, boxLocals);
                                ao3.H(sw0.g, composer, boxHash);
                                ao3.D(composer, sw0.h);
                                ao3.H(sw0.d, composer, boxMaterialized);
                                if (colorSelected) {
                                    composer.c0(-1257570829);
                                    VectorIcon checkIcon = hh4.s();
                                    long iconTint = pr0.b;
                                    Icon2.a(checkIcon, null, eu6.l(modifier, 18.0F), iconTint, composer, 3504, 0);
                                    composer.p(false);
                                } else {
                                    composer.c0(-1257222730);
                                    composer.p(false);
                                }
                                composer.p(true);
                            }
                            // In order, these match the c0(1709662712) before the loop, the color
                            // row's g0, and the c0(-1774279251).
                            composer.p(false);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.c0(-1772072795);
                            composer.p(false);
                        }
                        // p(true) matches the style column's g0, and p(false) matches the
                        // c0(1686767421).
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.c0(1689964668);
                        composer.p(false);
                    }
                } else {
                    composer.c0(1689964668);
                    composer.p(false);
                }
            }

            // Footer row
            ah6 footerPolicy = zg6.a(tu.g, verticalAlignment, composer, 54);
            int footerHash = Long.hashCode(composer.T);
            ck5 footerLocals = composer.l();
            em4 footerMaterialized = hz0.x(composer, fillWidth);
            zx0 footerFactory = sw0.b;
            composer.g0();
            if (composer.S) {
                composer.k(footerFactory);
            } else {
                composer.p0();
            }
            ao3.H(sw0.f, composer, footerPolicy);
            ao3.H(sw0.e, composer, footerLocals);
            ao3.H(sw0.g, composer, footerHash);
            ao3.D(composer, sw0.h);
            ao3.H(sw0.d, composer, footerMaterialized);
            // The footer's first button follows the same rule as the header's first button: it is
            // disabled while editingState holds true.
            boolean footerEnabled = !(Boolean) editingState.getValue();
            AtomicReference editorRef = this.editorRef;
            boolean footerInvalid = composer.h(noteRef) | composer.h(noteState) | composer.g(dirty)
                    | composer.h(savingFlag) | composer.h(editorRef) | composer.h(viewModel)
                    | composer.h(repository) | composer.h(context);
            Object footerCallback = composer.P();
            // SyncContinuation receives highlightState cast to MutableState2, so that holder must
            // be a MutableState2 at runtime or the cast throws.
            if (footerInvalid || footerCallback == empty) {
                footerCallback = new SyncContinuation(noteRef, noteState, dirty, repository, savingFlag, editorRef,
                        viewModel, (MutableState2) highlightState, context);
                composer.m0(footerCallback);
            }
            Buttons.button((ah2) footerCallback, null, footerEnabled, null, null, null, DialogDefaults.footerActionContent,
                    composer, 805306368, 506);
            kh2 onLinkClick = this.onLinkClick;
            // The link button is skipped only when all three are absent: hasLinks false, linkState
            // null and onLinkClick null. For example, hasLinks false and linkState null with a
            // non-null onLinkClick still shows the button.
            if (!this.hasLinks && this.linkState == null && onLinkClick == null) {
                composer.c0(1211187639);
                composer.p(false);
            } else {
                composer.c0(1210042530);
                // The link action needs dirty (the note is stored) and no edit in progress. With
                // dirty false it stays disabled.
                boolean linkEnabled = !(Boolean) editingState.getValue() && dirty;
                boolean linkInvalid = composer.g(dirty) | composer.h(noteRef) | composer.h(repository)
                        | composer.h(viewModel) | composer.h(savingFlag) | composer.h(saveCounter)
                        | composer.f(onLinkClick) | composer.f(onSave);
                Object linkCallback = composer.P();
                // SuspendLauncher gets editingState, titleState and highlightState cast to
                // MutableState2. It also gets dirty, noteRef, repository, viewModel, savingFlag,
                // saveCounter and both callbacks, and those eight all appear in linkInvalid.
                if (linkInvalid || linkCallback == empty) {
                    linkCallback = new SuspendLauncher(dirty, noteRef, repository, (MutableState2) editingState, viewModel, onLinkClick,
                            onSave, savingFlag, saveCounter, (MutableState2) titleState, (MutableState2) highlightState);
                    composer.m0(linkCallback);
                }
                Buttons.button((ah2) linkCallback, null, linkEnabled, null, null, null, DialogDefaults.linkActionContent,
                        composer, 805306368, 506);
                composer.p(false);
            }
            composer.p(true);

            // Highlight message, falling back to the shared message
            String highlight = (String) highlightState.getValue();
            // A non-null highlight wins over messageState, even when it is an empty string. For
            // example, highlight null and messageState "x" shows "x". With both null, the code
            // takes key 1692852658 and shows nothing.
            String message = highlight == null ? (String) this.messageState.getValue() : highlight;
            if (message == null) {
                composer.c0(1692852658);
                composer.p(false);
            } else {
                composer.c0(1692852659);
                ComposeText.text(message, null, ((ColorPalette) composer.j(zr0.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ep7) composer.j(gp7.a)).l, composer, 0, 0, 131066);
                composer.p(false);
            }
            // The spacer is the outer column's last child; the p(true) after it matches the
            // column's g0.
            Spacers.spacer(composer, eu6.e(modifier, 16.0F));
            composer.p(true);
        } else {
            composer.V();
        }
        return UnitValue.a;
    }
}
