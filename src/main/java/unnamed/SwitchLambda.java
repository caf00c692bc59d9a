/*
 * Packs the content and callbacks of several screens into one two-argument function object whose
 * behaviour is fixed by the integer kind set at construction. Each typed constructor hard-codes a
 * kind and spreads its arguments over six untyped slots. G casts those slots back according to the
 * same kind, so a slot's meaning differs per branch. Most branches take a composer and an integer
 * flag word and skip their body when composer.S says so. Otherwise they emit layout nodes, text
 * and buttons whose click handlers are cached through the composer's P and m0 calls. Kind 7
 * instead takes a bookmark and a string and launches a save coroutine; every branch returns
 * UnitValue.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;

import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

/**
 * Composable bodies and callbacks of several screens; {@code kind} selects the one that runs.
 */
public final class SwitchLambda implements nh2 {
    /**
     * Selects the branch of G. Kinds 0 to 8 have their own case, and any other value, including
     * the 9 set by the scope/backup constructor, runs the default case.
     */
    public final int kind;
    /**
     * The six slots carry no fixed type. Each constructor fills them in its own order, and the
     * cast G applies to a slot depends on kind, so changing a constructor's assignments means
     * changing the matching case too.
     */
    public final Object first;
    public final Object second;
    public final Object sixth;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Takes kind directly. The arguments must already be in the slot order that the chosen case of
     * G casts; for example, kind 7 expects a LocalDocument first and a LocalDocumentReaderActivity
     * sixth.
     */
    public SwitchLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes kind 5 with a non-positional mapping: remoteSource goes to first, viewModelHost to
     * sixth and the two states to third and fourth. Case 5 reads them back from the same slots.
     */
    public SwitchLambda(ViewModelHost viewModelHost, RemoteSource remoteSource, MutableStateB mutableStateB, tp4 firstState, tp4 secondState, ReaderSettings readerSettings) {
        this.kind = 5;
        this.third = firstState;
        this.first = remoteSource;
        this.second = mutableStateB;
        this.fifth = readerSettings;
        this.sixth = viewModelHost;
        this.fourth = secondState;
    }

    /**
     * Fixes kind 6. contentState goes to first and noteValueState to second, the reverse of the
     * parameter order; case 6 reads noteValueState for the provided value and passes the other
     * slots on to the content lambda.
     */
    public SwitchLambda(tp4 noteValueState, tp4 contentState, LocalDocumentReaderActivity localDocumentReaderActivity, AppContainer2 appContainer2, Integer index, tp4 selectionState) {
        this.kind = 6;
        this.second = noteValueState;
        this.first = contentState;
        this.fourth = localDocumentReaderActivity;
        this.fifth = appContainer2;
        this.sixth = index;
        this.third = selectionState;
    }

    /**
     * Fixes kind 3. The last state goes to second rather than sixth, and case 3 restores the order
     * when building its task, so the five states reach ViewModelTask in parameter order.
     */
    public SwitchLambda(CacheHost cacheHost, tp4 firstState, tp4 secondState, tp4 thirdState, tp4 fourthState, tp4 fifthState) {
        this.kind = 3;
        this.first = cacheHost;
        this.third = firstState;
        this.fourth = secondState;
        this.fifth = thirdState;
        this.sixth = fourthState;
        this.second = fifthState;
    }

    /**
     * Fixes kind 9. The document lands in sixth and the three states in third to fifth, where the
     * default case of G reads them.
     */
    public SwitchLambda(CoroutineScope coroutineScope, NoteBackupManager noteBackupManager, LocalDocument localDocument, tp4 firstState, tp4 secondState, tp4 thirdState) {
        this.kind = 9;
        this.first = coroutineScope;
        this.second = noteBackupManager;
        this.sixth = localDocument;
        this.third = firstState;
        this.fourth = secondState;
        this.fifth = thirdState;
    }

    /**
     * Fixes kind 4. The first six parameters fill the slots in order, and case 4 passes them
     * unchanged to NoteEntryRow.write.
     */
    public SwitchLambda(ReadingNote noteEntry, ah2 firstAction, kh2 firstCallback, kh2 secondCallback, ah2 secondAction, ah2 thirdAction, int i) {
        this.kind = 4;
        this.first = noteEntry;
        this.second = firstAction;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.fifth = secondAction;
        this.sixth = thirdAction;
    }

    /**
     * Fixes kind 8. pageRenderer goes to fourth and pageState to third, swapping their parameter
     * positions; case 8 reads them back from those slots.
     */
    public SwitchLambda(PdfState pdfState, PdfDocument2 pdfDocument2, PageRenderer pageRenderer, tp4 pageState, kh2 onPageChange, ze5 currentPage) {
        this.kind = 8;
        this.first = pdfState;
        this.second = pdfDocument2;
        this.fourth = pageRenderer;
        this.third = pageState;
        this.fifth = onPageChange;
        this.sixth = currentPage;
    }

    /**
     * Copies every slot into a local once, then dispatches on kind. In every case except 7, input
     * is a composer and secondInput an integer flag word; in case 7 they are a Bookmark and a
     * string.
     */
    @Override
    public final Object G(Object input, Object secondInput) {
        ao2 provided;
        int kind = this.kind;
        // Sentinel compared against composer.P(). When P yields it, nothing has been stored at
        // this position yet, so the case builds a callback and stores it with m0.
        o26 empty = zw0.a;
        UnitValue unit = UnitValue.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object sixth = this.sixth;
        Object second = this.second;
        Object first = this.first;
        // Stays false unless the flag check in a case sets it; it is passed as the second argument
        // to composer.S.
        boolean z = false;
        switch (kind) {
            case 0: {
                CacheSettings cacheSettings = (CacheSettings) first;
                x07 accountState = (x07) second;
                tp4 literatureChecked = (tp4) third;
                tp4 notesChecked = (tp4) fourth;
                tp4 offlinePackagesChecked = (tp4) fifth;
                tp4 localDataChecked = (tp4) sixth;
                bj2 composer = (bj2) input;
                int intValue = (Integer) secondInput;
                // Only the low two bits decide. A flag word of 2 (binary 10) leaves z false, and
                // so does 6, whose low bits are also 10; 0, 1 or 3 set z true.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                // When S returns false, V is called and nothing of this screen is emitted. The
                // same guard opens cases 1, 2, 3, 5, 6, 8 and the default.
                if (!composer.S(intValue & 1, z)) {
                    composer.V();
                } else {
                    // The scroll state from m90.T is fed into m90.X together with the base
                    // modifier, and the result becomes the modifier of the outer column.
                    cl6 scrollState = m90.T(composer);
                    bm4 modifier = bm4.b;
                    em4 scrollModifier = m90.X(modifier, scrollState, true);
                    // The column's arrangement comes from ru with 8.0 spacing. Its node is opened
                    // by g0 below and stays open until the last p(true) of this case, so every row
                    // emitted afterwards is nested inside it.
                    ks0 columnLayout = js0.a(new ru(8.0F, true, new de(23)), ec0.y, composer, 6);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    ck5 currentCompositionLocalMap = composer.l();
                    em4 materialize = hz0.x(composer, scrollModifier);
                    tw0.e.getClass();
                    zx0 nodeFactory = sw0.b;
                    composer.g0();
                    // composer.S decides between creating a node with nodeFactory and calling p0.
                    // Either way, the setters that follow run in the same order: policy, local
                    // map, key hash, the D hook, then modifier; every row below repeats this
                    // sequence.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    qk setPolicy = sw0.f;
                    ao3.H(setPolicy, composer, columnLayout);
                    qk setLocalMap = sw0.e;
                    ao3.H(setLocalMap, composer, currentCompositionLocalMap);
                    Integer keyHash = compoundKeyHash;
                    qk setKeyHash = sw0.g;
                    ao3.H(setKeyHash, composer, keyHash);
                    ue keyHashHook = sw0.h;
                    ao3.D(composer, keyHashHook);
                    qk setModifier = sw0.d;
                    ao3.H(setModifier, composer, materialize);
                    ComposeText.text(Localizer.localized("此操作不可撤销。服务端确认删除后，只清理下面勾选的这个账号的资料。个人书籍和其他账号默认会保留。", "This action cannot be undone. After the server confirms deletion, only the checked items belonging to this account are removed. Personal books and other accounts stay intact by default."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The delete button appears only while accountState holds a non-null
                    // NoteBackupManager. Each branch opens a group with c0 and closes it with
                    // p(false), so the groups stay paired whichever branch runs.
                    NoteBackupManager account = (NoteBackupManager) accountState.getValue();
                    if (account != null) {
                        composer.c0(-1821876474);
                        // CacheSettingsAction is rebuilt only when h reports that cacheSettings
                        // changed or nothing is stored yet; otherwise the stored action is reused.
                        boolean changed = composer.h(cacheSettings);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new CacheSettingsAction(cacheSettings, 0);
                            composer.m0(rememberedValue);
                        }
                        Buttons.button((ah2) rememberedValue, eu6.a, false, null, null, null, null, StaticLambdas.deleteLabel, composer, 805306416, 508);
                        composer.p(false);
                    } else {
                        composer.c0(-1821221072);
                        composer.p(false);
                    }
                    // The three account-bound checkbox rows share arrangement tu.a and alignment
                    // ec0.w. Each is opened by g0 and closed by its own p(true) before the next
                    // row starts.
                    r60 alignment = ec0.w;
                    ou arrangement = tu.a;
                    ah6 row = zg6.a(arrangement, alignment, composer, 48);
                    int compoundKeyHash2 = Long.hashCode(composer.T);
                    ck5 currentCompositionLocalMap2 = composer.l();
                    em4 materialize2 = hz0.x(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(setPolicy, composer, row);
                    ao3.H(setLocalMap, composer, currentCompositionLocalMap2);
                    ComposerUpdate.setKeyHash(compoundKeyHash2, composer, setKeyHash, composer, keyHashHook);
                    ao3.H(setModifier, composer, materialize2);
                    boolean booleanValue = (Boolean) literatureChecked.getValue();
                    // There is no change check here, so the CheckboxToggle is built once, when P
                    // yields the sentinel, and keeps the state it was given. The index 0 to 3
                    // passed to each toggle is the only thing that tells the four apart.
                    Object rememberedValue2 = composer.P();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new CheckboxToggle(literatureChecked, 0);
                        composer.m0(rememberedValue2);
                    }
                    // The checkbox shows the state's current Boolean and uses the cached toggle as
                    // its change callback. The cast from getValue requires each checkbox state to
                    // hold a non-null Boolean.
                    ab6.c(booleanValue, (kh2) rememberedValue2, null, false, null, composer, 48);
                    ComposeText.text(Localizer.localized("这个账号的文献收藏和 PDF", "Saved literature and PDFs for this account"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(true);
                    ah6 row2 = zg6.a(arrangement, alignment, composer, 48);
                    int compoundKeyHash3 = Long.hashCode(composer.T);
                    ck5 currentCompositionLocalMap3 = composer.l();
                    em4 materialize3 = hz0.x(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(setPolicy, composer, row2);
                    ao3.H(setLocalMap, composer, currentCompositionLocalMap3);
                    ComposerUpdate.setKeyHash(compoundKeyHash3, composer, setKeyHash, composer, keyHashHook);
                    ao3.H(setModifier, composer, materialize3);
                    // Same pattern as the first row, for the notes state with toggle index 1.
                    boolean booleanValue2 = (Boolean) notesChecked.getValue();
                    Object rememberedValue3 = composer.P();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new CheckboxToggle(notesChecked, 1);
                        composer.m0(rememberedValue3);
                    }
                    ab6.c(booleanValue2, (kh2) rememberedValue3, null, false, null, composer, 48);
                    ComposeText.text(Localizer.localized("这个账号的笔记和草稿", "Reading notes and drafts for this account"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(true);
                    ah6 row3 = zg6.a(arrangement, alignment, composer, 48);
                    int compoundKeyHash4 = Long.hashCode(composer.T);
                    ck5 currentCompositionLocalMap4 = composer.l();
                    em4 materialize4 = hz0.x(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(setPolicy, composer, row3);
                    ao3.H(setLocalMap, composer, currentCompositionLocalMap4);
                    ComposerUpdate.setKeyHash(compoundKeyHash4, composer, setKeyHash, composer, keyHashHook);
                    ao3.H(setModifier, composer, materialize4);
                    // Same pattern again, for the offline package state with toggle index 2.
                    boolean booleanValue3 = (Boolean) offlinePackagesChecked.getValue();
                    Object rememberedValue4 = composer.P();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new CheckboxToggle(offlinePackagesChecked, 2);
                        composer.m0(rememberedValue4);
                    }
                    ab6.c(booleanValue3, (kh2) rememberedValue4, null, false, null, composer, 48);
                    ComposeText.text(Localizer.localized("这个账号的会员离线包", "Member offline book packages for this account"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(true);
                    g90.j(null, 0.0F, 0L, composer, 0, 7);
                    // The fourth row uses ec0.v instead of ec0.w. Its label gets a 10.0 top
                    // padding from c48.Y and the l style of the typography read through gp7.a.
                    ah6 row4 = zg6.a(arrangement, ec0.v, composer, 48);
                    int compoundKeyHash5 = Long.hashCode(composer.T);
                    ck5 currentCompositionLocalMap5 = composer.l();
                    em4 materialize5 = hz0.x(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(setPolicy, composer, row4);
                    ao3.H(setLocalMap, composer, currentCompositionLocalMap5);
                    ComposerUpdate.setKeyHash(compoundKeyHash5, composer, setKeyHash, composer, keyHashHook);
                    ao3.H(setModifier, composer, materialize5);
                    boolean booleanValue4 = (Boolean) localDataChecked.getValue();
                    Object rememberedValue5 = composer.P();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new CheckboxToggle(localDataChecked, 3);
                        composer.m0(rememberedValue5);
                    }
                    ab6.c(booleanValue4, (kh2) rememberedValue5, null, false, null, composer, 48);
                    String localDataText = Localizer.localized("同时移除本机资料（导入的个人书籍、本机笔记与未登录收藏，不影响其他账号）", "Also remove data stored on this device (imported personal books, device notes, and guest saves; other accounts are untouched)");
                    o17 localTypography = gp7.a;
                    yc7 hintStyle = ((ep7) composer.j(localTypography)).l;
                    em4 topPadding = c48.Y(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                    ComposeText.text(localDataText, topPadding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 131068);
                    // The first p(true) closes the fourth row, and the second closes the outer
                    // column opened at the top of this case.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                PreparedTxtPublication preparedTxtPublication = (PreparedTxtPublication) first;
                // The section list drives both the label total and the bound used to enable the
                // second button.
                List sections = preparedTxtPublication.sections;
                ze5 sectionIndex = (ze5) second;
                tp4 sectionState = (tp4) third;
                ze5 secondaryIndex = (ze5) fourth;
                nh2 sectionCallback = (nh2) fifth;
                PageRenderer pageRenderer = (PageRenderer) sixth;
                bj2 composer = (bj2) input;
                int intValue = (Integer) secondInput;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer.S(intValue & 1, z)) {
                    composer.V();
                } else {
                    // A single row holds three children: a button enabled by hasPrevious, the
                    // section label and a button enabled by hasNext.
                    em4 padding = c48.V(eu6.a, 12.0F, 4.0F);
                    ah6 row = zg6.a(tu.g, ec0.w, composer, 54);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    ck5 currentCompositionLocalMap = composer.l();
                    em4 materialize = hz0.x(composer, padding);
                    tw0.e.getClass();
                    zx0 nodeFactory = sw0.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(sw0.f, composer, row);
                    ao3.H(sw0.e, composer, currentCompositionLocalMap);
                    Integer keyHash = compoundKeyHash;
                    ao3.H(sw0.g, composer, keyHash);
                    ao3.D(composer, sw0.h);
                    ao3.H(sw0.d, composer, materialize);
                    // True only when the index is above zero, so at index 0 the first button is
                    // disabled.
                    boolean hasPrevious = sectionIndex.g() > 0;
                    // The callback is rebuilt when the publication or any of the four other
                    // captured values changed. Both buttons use the same key set, and only the
                    // final 0 or 1 passed to SectionNavigation separates their handlers.
                    boolean changed = composer.h(preparedTxtPublication) | composer.f(sectionIndex) | composer.f(sectionState) | composer.f(secondaryIndex) | composer.f(sectionCallback);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SectionNavigation(preparedTxtPublication, sectionCallback, sectionIndex, secondaryIndex, sectionState, 0);
                        composer.m0(rememberedValue);
                    }
                    Buttons.button((ah2) rememberedValue, null, hasPrevious, null, null, null, dm6.M(268977262, new ReaderMenuLambda(pageRenderer, 3), composer), composer, 805306368, 506);
                    // The index is zero-based while the label is one-based; with g() at 2 and 7
                    // sections, the label reads Section 3 / 7.
                    String localizeFormat = Localizer.format("第 %d / %d 节", "Section %d / %d", new Object[]{sectionIndex.g() + 1, sections.size()});
                    yc7 labelStyle = ((ep7) composer.j(gp7.a)).o;
                    ComposeText.text(localizeFormat, null, pageRenderer.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    // True while the index is below CollectionUtils.lastIndex(sections); if that
                    // helper returns 6 for 7 sections, index 6 disables the button.
                    boolean hasNext = sectionIndex.g() < CollectionUtils.lastIndex(sections);
                    boolean changed2 = composer.h(preparedTxtPublication) | composer.f(sectionIndex) | composer.f(sectionState) | composer.f(secondaryIndex) | composer.f(sectionCallback);
                    Object rememberedValue2 = composer.P();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SectionNavigation(preparedTxtPublication, sectionCallback, sectionIndex, secondaryIndex, sectionState, 1);
                        composer.m0(rememberedValue2);
                    }
                    Buttons.button((ah2) rememberedValue2, null, hasNext, null, null, null, dm6.M(1552795365, new ReaderMenuLambda(pageRenderer, 4), composer), composer, 805306368, 506);
                    // Closes the row opened before the first button.
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                PageRenderer pageRenderer = (PageRenderer) first;
                ah2 onClose = (ah2) second;
                // The message state is read through the x07 type because only getValue is used.
                x07 messageState = (tp4) third;
                kh2 onEncodingSelected = (kh2) fourth;
                ContentBox contentBox = (ContentBox) fifth;
                LocaleSettings localeSettings = (LocaleSettings) sixth;
                bj2 composer = (bj2) input;
                int intValue = (Integer) secondInput;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer.S(intValue & 1, z)) {
                    composer.V();
                } else {
                    // The content is a column padded by 24.0 on eu6.c, laid out with tu.e and
                    // ec0.z.
                    em4 padding = c48.U(eu6.c, 24.0F);
                    ks0 columnLayout = js0.a(tu.e, ec0.z, composer, 54);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    ck5 currentCompositionLocalMap = composer.l();
                    em4 materialize = hz0.x(composer, padding);
                    tw0.e.getClass();
                    zx0 nodeFactory = sw0.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    qk setPolicy = sw0.f;
                    ao3.H(setPolicy, composer, columnLayout);
                    qk setLocalMap = sw0.e;
                    ao3.H(setLocalMap, composer, currentCompositionLocalMap);
                    Integer keyHash = compoundKeyHash;
                    qk setKeyHash = sw0.g;
                    ao3.H(setKeyHash, composer, keyHash);
                    ue keyHashHook = sw0.h;
                    ao3.D(composer, keyHashHook);
                    qk setModifier = sw0.d;
                    ao3.H(setModifier, composer, materialize);
                    // A null message falls back to a fixed notice chosen by
                    // LocaleSettings.prefersEnglish; a non-null message is shown as it is.
                    String str = (String) messageState.getValue();
                    if (str == null) {
                        if (LocaleSettings.prefersEnglish()) {
                            str = "TXT file unavailable";
                        } else {
                            str = "TXT 文本不可用";
                        }
                    }
                    // The message uses the renderer's secondary text color and the h style, while
                    // the hint below uses the primary text color and the l style.
                    long messageColor = pageRenderer.secondaryTextColor;
                    o17 localTypography = gp7.a;
                    ComposeText.text(str, null, messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.j(localTypography)).h, composer, 0, 0, 131066);
                    bm4 modifier = bm4.b;
                    Spacers.spacer(composer, eu6.e(modifier, 16.0F));
                    String hint;
                    if (LocaleSettings.prefersEnglish()) {
                        hint = "Try switching to another text encoding below (your original file will not be modified):";
                    } else {
                        hint = "您可以在下方切换其他文本编码重试（不会修改原文件）：";
                    }
                    ComposeText.text(hint, null, pageRenderer.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.j(localTypography)).l, composer, 0, 0, 131066);
                    Spacers.spacer(composer, eu6.e(modifier, 12.0F));
                    // The row of encoding buttons has its own 8.0-spaced arrangement and is nested
                    // in the column.
                    ah6 row = zg6.a(new ru(8.0F, true, new de(23)), ec0.v, composer, 6);
                    int compoundKeyHash2 = Long.hashCode(composer.T);
                    ck5 currentCompositionLocalMap2 = composer.l();
                    em4 materialize2 = hz0.x(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(setPolicy, composer, row);
                    ao3.H(setLocalMap, composer, currentCompositionLocalMap2);
                    ComposerUpdate.setKeyHash(compoundKeyHash2, composer, setKeyHash, composer, keyHashHook);
                    ao3.H(setModifier, composer, materialize2);
                    // The group opened here by c0 wraps the loop and is closed by p(false) right
                    // after it, before the row's p(true).
                    composer.c0(1169677812);
                    // Emits one button per TextCharset entry, in the order entries yields them.
                    // Each callback is keyed by onEncodingSelected, contentBox and the charset's
                    // ordinal, so a cached EncodingSelection is replaced whenever any of those
                    // differs at its position.
                    for (TextCharset textDecoder : (Iterable<TextCharset>) TextCharset.entries) {
                        boolean changed = composer.f(onEncodingSelected) | composer.f(contentBox) | composer.d(textDecoder.ordinal());
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new EncodingSelection(onEncodingSelected, contentBox, textDecoder);
                            composer.m0(rememberedValue);
                        }
                        // The button label comes from ComposeContentLambda2 with variant 10, given
                        // the charset, locale settings and renderer.
                        Buttons.button((ah2) rememberedValue, null, false, null, null, null, dm6.M(-343884756, new ComposeContentLambda2(textDecoder, localeSettings, pageRenderer, 10), composer), composer, 805306368, 510);
                    }
                    composer.p(false);
                    composer.p(true);
                    Spacers.spacer(composer, eu6.e(modifier, 16.0F));
                    // The last button uses onClose as passed, with no caching; its label comes
                    // from ReaderMenuLambda variant 5.
                    Buttons.button(onClose, null, false, null, null, null, dm6.M(773330356, new ReaderMenuLambda(pageRenderer, 5), composer), composer, 805306368, 510);
                    composer.p(true);
                }
                return unit;
            }
            case 3: {
                CacheHost cacheHost = (CacheHost) first;
                tp4 firstState = (tp4) third;
                tp4 secondState = (tp4) fourth;
                tp4 thirdState = (tp4) fifth;
                tp4 fourthState = (tp4) sixth;
                tp4 fifthState = (tp4) second;
                bj2 composer = (bj2) input;
                int intValue = (Integer) secondInput;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer.S(intValue & 1, z)) {
                    composer.V();
                } else {
                    // Only cacheHost is change-checked. If the five states are replaced while
                    // cacheHost stays the same, the stored ViewModelTask keeps the earlier ones.
                    boolean changed = composer.h(cacheHost);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == empty) {
                        // Each state is cast to MutableStateHolder here, so anything else in those
                        // slots fails with ClassCastException when the task is first built.
                        ViewModelTask viewModelTask = new ViewModelTask(cacheHost, (MutableStateHolder) firstState, (MutableStateHolder) secondState, (MutableStateHolder) thirdState, (MutableStateHolder) fourthState, (MutableStateHolder) fifthState, 0);
                        composer.m0(viewModelTask);
                        rememberedValue = viewModelTask;
                    }
                    Buttons.button((ah2) rememberedValue, null, false, null, null, null, StaticLambdas.clearLabel, composer, 805306368, 510);
                }
                return unit;
            }
            case 4: {
                ReadingNote noteEntry = (ReadingNote) first;
                ah2 firstAction = (ah2) second;
                kh2 firstCallback = (kh2) third;
                kh2 secondCallback = (kh2) fourth;
                ah2 secondAction = (ah2) fifth;
                ah2 thirdAction = (ah2) sixth;
                // The flag word is not consulted; the getClass call that follows only rejects a
                // null with NullPointerException.
                bj2 composer = (bj2) input;
                ((Integer) secondInput).getClass();
                // Every call writes the row with ChangedFlags.update(49) in place of the caller's
                // flags, so this branch has no skip path of its own.
                NoteEntryRow.write(noteEntry, firstAction, firstCallback, secondCallback, secondAction, thirdAction, composer, ChangedFlags.update(49));
                return unit;
            }
            case 5: {
                tp4 firstState = (tp4) third;
                RemoteSource remoteSource = (RemoteSource) first;
                MutableStateB mutableStateB = (MutableStateB) second;
                ReaderSettings readerSettings = (ReaderSettings) fifth;
                ViewModelHost viewModelHost = (ViewModelHost) sixth;
                tp4 secondState = (tp4) fourth;
                bj2 composer = (bj2) input;
                int intValue = (Integer) secondInput;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer.S(intValue & 1, z)) {
                    composer.V();
                } else {
                    // The action is rebuilt if any of the six captured values changed, using f for
                    // the two states and h for the other four.
                    boolean changed = composer.f(firstState) | composer.h(remoteSource) | composer.h(mutableStateB) | composer.h(readerSettings) | composer.h(viewModelHost) | composer.f(secondState);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == empty) {
                        ActionHandler actionHandler = new ActionHandler(remoteSource, mutableStateB, readerSettings, viewModelHost, firstState, secondState, 0);
                        composer.m0(actionHandler);
                        rememberedValue = actionHandler;
                    }
                    // The cached ActionHandler is cast through KFunction to ah2, so it must be
                    // both. Unlike the other buttons, this call takes ReaderHelpers2.factoryH as
                    // content and uses a shorter argument list.
                    Buttons.button((ah2) (KFunction) rememberedValue, null, false, null, null, ReaderHelpers2.factoryH, composer, 1572864, 62);
                }
                return unit;
            }
            case 6: {
                x07 noteValueState = (x07) second;
                x07 contentState = (x07) first;
                LocalDocumentReaderActivity localDocumentReaderActivity = (LocalDocumentReaderActivity) fourth;
                AppContainer2 appContainer2 = (AppContainer2) fifth;
                Integer index = (Integer) sixth;
                tp4 selectionState = (tp4) third;
                bj2 composer = (bj2) input;
                int intValue = (Integer) secondInput;
                LocalReaderCompanion activityCompanion = LocalDocumentReaderActivity.Companion;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer.S(intValue & 1, z)) {
                    composer.V();
                } else {
                    o17 compositionLocal = f8.a;
                    // Only items that are ao2 instances are kept, in their original order, and
                    // fr0.P0 picks the provided value from that list. A null note value provides
                    // null.
                    ReadingNoteValue readingNoteValue = (ReadingNoteValue) noteValueState.getValue();
                    if (readingNoteValue != null) {
                        Iterable iterable = readingNoteValue.items;
                        ArrayList arrayList = new ArrayList();
                        for (Object item : iterable) {
                            if (item instanceof ao2) {
                                arrayList.add(item);
                            }
                        }
                        provided = (ao2) fr0.P0(arrayList);
                    } else {
                        provided = null;
                    }
                    // i23.a receives the value bound to f8.a and a content lambda that captures
                    // the content state, activity, container, index and selection state.
                    i23.a(compositionLocal.a(provided), dm6.M(-826209093, new ContentLambdaB(contentState, localDocumentReaderActivity, appContainer2, index, selectionState), composer), composer, 56);
                }
                return unit;
            }
            case 7: {
                LocalDocument localDocument = (LocalDocument) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                LocalLibrary localLibrary = (LocalLibrary) third;
                NoteStore noteStore = (NoteStore) fourth;
                Integer index = (Integer) fifth;
                LocalDocumentReaderActivity localDocumentReaderActivity = (LocalDocumentReaderActivity) sixth;
                // Not a composable branch: input is the bookmark and secondInput a string, and
                // both are checked for null by getClass before any use.
                Bookmark bookmark = (Bookmark) input;
                String str3 = (String) secondInput;
                bookmark.getClass();
                str3.getClass();
                // With a null document the call does nothing and just returns unit.
                if (localDocument != null) {
                    // The save coroutine is launched in coroutineScope on the IO dispatcher. It
                    // carries the library, document, note store, bookmark, string, index and
                    // activity.
                    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    BlockingRunner.launch(coroutineScope, ioDispatcher, null, new BookmarkSaveCoroutine(localLibrary, localDocument, noteStore, bookmark, str3, index, localDocumentReaderActivity, null), 2);
                }
                return unit;
            }
            case 8: {
                PdfState pdfState = (PdfState) first;
                PdfDocument2 pdfDocument2 = (PdfDocument2) second;
                PageRenderer pageRenderer = (PageRenderer) fourth;
                tp4 pageState = (tp4) third;
                kh2 onPageChange = (kh2) fifth;
                ze5 currentPage = (ze5) sixth;
                bj2 composer = (bj2) input;
                int intValue = (Integer) secondInput;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer.S(intValue & 1, z)) {
                    composer.V();
                } else {
                    List pages = pdfDocument2.getPages();
                    // A non-null pageState value takes priority; when it is null, the page comes
                    // from currentPage.g(). For example, a null state with g() returning 4 renders
                    // from page 4.
                    Integer num = (Integer) pageState.getValue();
                    int page;
                    if (num != null) {
                        page = num.intValue();
                    } else {
                        page = currentPage.g();
                    }
                    // ModeCallback is rebuilt only when pageState or onPageChange changed;
                    // pdfState, the page list and the renderer go straight to renderPages on each
                    // run.
                    boolean changed = composer.f(pageState) | composer.f(onPageChange);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ModeCallback(0, onPageChange, pageState);
                        composer.m0(rememberedValue);
                    }
                    PdfPagesView.renderPages(pdfState, pages, page, pageRenderer, (kh2) rememberedValue, composer, 0);
                }
                return unit;
            }
            default: {
                // Reached for kind 9 and for any kind outside 0 to 8; the slot casts follow the
                // kind-9 constructor.
                CoroutineScope coroutineScope = (CoroutineScope) first;
                NoteBackupManager noteBackupManager = (NoteBackupManager) second;
                LocalDocument localDocument = (LocalDocument) sixth;
                tp4 firstState = (tp4) third;
                tp4 secondState = (tp4) fourth;
                tp4 thirdState = (tp4) fifth;
                bj2 composer = (bj2) input;
                int intValue = (Integer) secondInput;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer.S(intValue & 1, z)) {
                    composer.V();
                } else {
                    // Only the scope, backup manager and document are change-checked. The three
                    // states are captured when the PdfExportTask is built, with 5 as its final
                    // argument.
                    boolean changed = composer.h(coroutineScope) | composer.h(noteBackupManager) | composer.h(localDocument);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new PdfExportTask(firstState, secondState, localDocument, coroutineScope, noteBackupManager, thirdState, 5);
                        composer.m0(rememberedValue);
                    }
                    // The button's label is StaticLambdas.renameLabel, and the cached
                    // PdfExportTask is its click handler.
                    Buttons.button((ah2) rememberedValue, null, false, null, null, null, StaticLambdas.renameLabel, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
