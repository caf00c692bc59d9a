/*
 * Renders one of eleven Compose UI fragments, chosen by caseIndex, from three captured values and
 * the composer passed to invoke. The fragments include a results button, a note card, a full-text
 * search header, a search-bar toggle, filter chips, a chapter section, a filter menu and a
 * saved-section row. Each branch casts the captures to its own types, asks composer.shouldExecute
 * whether to run, and otherwise calls skipToGroupEnd. Layout nodes are opened with startNode,
 * created or reused depending on composer.inserting, configured through ComposerUpdate, and closed
 * with end(true), innermost first. Click handlers live in remembered composer slots and are
 * rebuilt only when their inputs change or the slot is still empty.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.lorlavan.knee.data.api.TopicDefinition;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

public final class ComposeContentLambda2 implements Function3 {
    // Selects which composable body invoke() renders.
    public final int caseIndex;
    /**
     * The captured inputs, whose types depend on caseIndex; pairing a caseIndex with values of
     * other types makes the casts in invoke throw ClassCastException.
     */
    public final Object arg1, arg2, arg3;

    /**
     * Builds the saved-section row of case 8, keeping the leading action, trailing action and
     * section in field order, unlike the generic constructor below.
     */
    public ComposeContentLambda2(Function0 arg1, Function0 arg2, SavedBookSection arg3) {
        this.caseIndex = 8;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Reads the change flags from changedArg as an Integer and dispatches on caseIndex; every
     * branch returns Unit.INSTANCE, whether it composes or skips. The three captures are read
     * before the switch, and each case then fixes its own meaning for arg1, arg2 and arg3.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Object captured1 = this.arg1;
        bm4 spacing = bm4.b;
        // Remembered slots are compared with ComposeDefaults.EMPTY to tell whether a handler has
        // to be created for the first time.
        Object empty = ComposeDefaults.EMPTY;
        Object captured2 = this.arg2;
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.arg3;
        switch (index) {
            case 0: {
                ResultCount resultCount = (ResultCount) captured3;
                Function0 primaryAction = (Function0) captured1;
                Function0 fallbackAction = (Function0) captured2;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // The body runs only when shouldExecute agrees, given bit 0 of flags and whether
                // bits 0 and 4 together equal 16; for example flags 16 passes false as the second
                // argument and flags 17 passes true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The click handler is chosen from the count: a count of 3 wires
                    // primaryAction, while 0 or a negative count wires fallbackAction; the label
                    // stays continueLabel either way.
                    Buttons.button(resultCount.count > 0 ? primaryAction : fallbackAction, eu6.a, false, null, null, null, StaticLambdas.continueLabel, composer, 805306416, 508);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                ArticleNote articleNote = (ArticleNote) captured3;
                Function0 onLeadingAction = (Function0) captured1;
                Function0 onTrailingAction = (Function0) captured2;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier2 padded = c48.U(spacing, 12.0f);
                    // Note card: a column holding the note text, a spacer and a footer row; the
                    // column opened here is closed by the second end(true) at the bottom of this
                    // branch.
                    ks0 columnPolicy = js0.a(tu.c, ec0.y, composer, 0);
                    int keyHash = Long.hashCode(composer.compositionKey);
                    ComposeContext localMap = composer.currentContext();
                    Modifier2 columnModifier = hz0.x(composer, padded);
                    zx0 nodeFactory = ComposerKeys.nodeFactory;
                    // Node setup order is startNode, then createNode while the composer is
                    // inserting or useNode otherwise, then measure policy, locals, key hash and
                    // modifier through ComposerUpdate; every nested layout below repeats this
                    // sequence.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    qk setMeasurePolicy = ComposerKeys.setMeasurePolicy;
                    ComposerUpdate.set(setMeasurePolicy, composer, columnPolicy);
                    qk setLocalMap = ComposerKeys.setLocalMap;
                    ComposerUpdate.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    qk setKeyHash = ComposerKeys.setCompositeKeyHash;
                    ComposerUpdate.set(setKeyHash, composer, keyHashValue);
                    ue applyKeyHash = ComposerKeys.applyKeyHash;
                    // applyKeyHash is handed to reset right after the key hash value is set and
                    // before the modifier, keeping the same order as the other node setups.
                    ComposerUpdate.reset(composer, applyKeyHash);
                    qk setModifier = ComposerKeys.setModifier;
                    ComposerUpdate.set(setModifier, composer, columnModifier);
                    String content = articleNote.content;
                    Date updatedAt = articleNote.updatedAt;
                    o17 textStyles = gp7.a;
                    ComposeText.text(content, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.consume(textStyles)).j, composer, 0, 0, 131070);
                    Spacers.spacer(composer, eu6.e(spacing, 6.0f));
                    r60 centerVertically = ec0.w;
                    z72 fillWidth = eu6.a;
                    // The footer row is opened while the column is still open, so it becomes the
                    // column's last child after the text and spacer.
                    NodeMeasurePolicy rowPolicy = zg6.a(tu.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositionKey);
                    ComposeContext rowLocalMap = composer.currentContext();
                    Modifier2 rowModifier = hz0.x(composer, fillWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerUpdate.set(setLocalMap, composer, rowLocalMap);
                    ComposerUpdate.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerUpdate.set(setModifier, composer, rowModifier);
                    // Both language variants are built from the same formatted date and
                    // prefersEnglish picks one; in English mode the label reads "Updated "
                    // followed by formatDateTime's output.
                    String chineseLabel = "更新于 ".concat(LocalizedStrings.formatDateTime(updatedAt));
                    String englishLabel = "Updated ".concat(LocalizedStrings.formatDateTime(updatedAt));
                    String updatedLabel = LocaleSettings.prefersEnglish() ? englishLabel : chineseLabel;
                    yc7 captionStyle = ((ep7) composer.consume(textStyles)).l;
                    long mutedColor = ((ColorPalette) composer.consume(zr0.a)).s;
                    // The label carries SpacerWeight(1.0f, true) while the two buttons after it
                    // carry none, so the label is the row's only weighted child.
                    ComposeText.text(updatedLabel, new SpacerWeight(1.0f, true), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
                    Buttons.button(onLeadingAction, null, false, null, null, NoteIcons.leadingActionIcon, composer, 1572864, 62);
                    Buttons.button(onTrailingAction, null, false, null, null, NoteIcons.trailingActionIcon, composer, 1572864, 62);
                    // The first end closes the footer row and the second closes the column;
                    // dropping either one would leave a node open for whatever is emitted next.
                    composer.end(true);
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                MutableState2 matchesState = (MutableState2) captured3;
                IntState totalCount = (IntState) captured1;
                MutableState2 loadingState = (MutableState2) captured2;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    z72 fillWidth = eu6.a;
                    r60 centerVertically = ec0.w;
                    // Header row holding a title and an optional loading spinner, set up with the
                    // same node sequence as the note card.
                    NodeMeasurePolicy rowPolicy = zg6.a(new ru(8.0f, true, new de(23)), centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compositionKey);
                    ComposeContext localMap = composer.currentContext();
                    Modifier2 rowModifier = hz0.x(composer, fillWidth);
                    zx0 nodeFactory = ComposerKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(ComposerKeys.setMeasurePolicy, composer, rowPolicy);
                    ComposerUpdate.set(ComposerKeys.setLocalMap, composer, localMap);
                    ComposerUpdate.set(ComposerKeys.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerUpdate.reset(composer, ComposerKeys.applyKeyHash);
                    ComposerUpdate.set(ComposerKeys.setModifier, composer, rowModifier);
                    // Once any matches exist, the count shown is the larger of totalCount and the
                    // list size: totalCount 3 with 5 loaded matches shows 5, totalCount 40 with 5
                    // shows 40. With no matches yet, the label says the search is still running.
                    String label = !((List) matchesState.getValue()).isEmpty()
                            ? Localizer.format("正文检索（%d）", "Full-Text Matches (%d)", new Object[]{Integer.valueOf(Math.max(totalCount.getIntValue(), ((List) matchesState.getValue()).size()))})
                            : LocaleSettings.prefersEnglish() ? "Searching full text…"
                            : "正在检索正文…";
                    yc7 titleStyle = ((ep7) composer.consume(gp7.a)).h;
                    je2 fontStyleHolder = je2.n;
                    ComposeText.text(label, null, ((ColorPalette) composer.consume(zr0.a)).a, 0L, fontStyleHolder, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    // The spinner sits in a replaceable group; the else branch opens an empty
                    // group under a different key, so the loading and idle states keep separate
                    // groups and both paths close with end(false).
                    if (((Boolean) loadingState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(522175598);
                        ProgressIndicators.circular(eu6.l(spacing, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(522327436);
                        composer.end(false);
                    }
                    // Closes the header row opened above, after the title and the spinner group.
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                // Change bit assumed for the scope when it has changed; it drops to 2 below when
                // the scope is unchanged.
                int changedBit = 4;
                MutableState2 expandedState = (MutableState2) captured3;
                Function3 actionDispatcher = (Function3) captured1;
                String title = (String) captured2;
                RowColumnPolicy searchBarState = (RowColumnPolicy) scope;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // When bits 1 and 2 of flags are both clear, the scope's change state is worked
                // out here: flags 0 with a changed searchBarState becomes 4, with an unchanged one
                // it becomes 2.
                if ((flags & 6) == 0) {
                    if (!composer.changed(searchBarState)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                // The skip test uses mask 19, so the scope's bits count as well: flags 18 passes
                // false as the second argument, while flags 20, with the scope marked changed,
                // passes true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Remembered values are read from composer slots in call order, so the toggle
                    // handler and the semantics lambda must keep this order; both are rebuilt
                    // whenever expandedState changes.
                    boolean changed = composer.changed(expandedState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SwitchAction(expandedState, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onToggle = (Function0) rememberedValue;
                    z72 fillWidth = eu6.a;
                    boolean changedSemantics = composer.changed(expandedState);
                    Object rememberedSemantics = composer.rememberedValue();
                    if (changedSemantics || rememberedSemantics == empty) {
                        rememberedSemantics = new HookState(expandedState, 3);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    // The button uses the remembered onToggle handler and semantics modifier; its
                    // content is a ComposableLambda remembered under key -849762095 over title and
                    // expandedState.
                    Buttons.button(onToggle, SemanticsModifiers.semantics(fillWidth, false, (Function1) rememberedSemantics), false, null, null, c48.p(0.0f, 4.0f, 1), ComposableLambda.remember(-849762095, new ComposeLambdaContent(23, title, expandedState), composer), composer, 817889280, 380);
                    // Only the expanded state composes actionDispatcher, passing the scope and
                    // flags & 14 so the scope's change bits carry through; for flags 20 it
                    // receives 4. Each branch opens a group with its own key, and the shared
                    // end(false) closes whichever was opened.
                    if (((Boolean) expandedState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(620247453);
                        actionDispatcher.invoke(searchBarState, composer, flags & 14);
                    } else {
                        composer.startReplaceableGroup(2047810510);
                    }
                    composer.end(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 4: {
                List selected = (List) captured3;
                Function1 onToggle = (Function1) captured1;
                LocaleSettings localeSettings = (LocaleSettings) captured2;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // One chip per string in ColorsKt.values; a chip is selected when that string
                    // is in selected, and its handler PairHolder(0, onToggle, option) is
                    // remembered per option and rebuilt when onToggle or the option changes.
                    for (String option : (List<String>) ColorsKt.values) {
                        boolean contains = selected.contains(option);
                        boolean changed = composer.changed(onToggle) | composer.changed(option);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PairHolder(0, onToggle, option);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Chips.filterChip(contains, (Function0) rememberedValue, ComposableLambda.remember(-1604492931, new PaintList(4, option, localeSettings), composer), null, false, null, null, null, null, null, null, composer, 384, 4088);
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                ArticleListUiState articleListUiState = (ArticleListUiState) captured3;
                Function1 onToggle = (Function1) captured1;
                LocaleSettings localeSettings = (LocaleSettings) captured2;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Chips are built over the list CollectionUtils.take gives for availableTopics
                    // with a count of 6; a topic's chip shows as selected when selectedTopicIds
                    // contains that topic's id.
                    for (TopicDefinition topicDefinition : (List<TopicDefinition>) CollectionUtils.take(articleListUiState.availableTopics, 6)) {
                        boolean contains = articleListUiState.selectedTopicIds.contains(topicDefinition.id);
                        // The handler is rebuilt when onToggle changes or changedRef reports a
                        // different topic; otherwise the remembered TopicRefreshTask is reused.
                        boolean changed = composer.changed(onToggle) | composer.changedRef(topicDefinition);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new TopicRefreshTask(onToggle, topicDefinition, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Chips.filterChip(contains, (Function0) rememberedValue, ComposableLambda.remember(-1540030115, new PaintList(7, topicDefinition, localeSettings), composer), null, false, null, null, null, null, null, null, composer, 384, 4088);
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                BookSummary bookSummary = (BookSummary) captured3;
                ArrayList chapters = (ArrayList) captured1;
                Function2 onChapterClick = (Function2) captured2;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The section title puts bookSummary.title into the localized pattern, for
                    // example "Recent Chapter Updates · " followed by the title in English; the
                    // chapters and the click callback go into a remembered content lambda.
                    SectionBlock.section(Localizer.format("近期章节更新 · %s", "Recent Chapter Updates · %s", new Object[]{bookSummary.title}), false, ComposableLambda.remember(-1143322566, new ComposeLambdaContent(11, chapters, onChapterClick), composer), composer, 384, 2);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                ArticleListViewModel articleListViewModel = (ArticleListViewModel) captured3;
                MutableState2 menuState = (MutableState2) captured1;
                MutableState2 selectedState = (MutableState2) captured2;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // SCORE is filtered out while the order of the rest is kept, so a
                    // FilterType.all of four entries including SCORE yields three menu items.
                    ArrayList filterTypes = new ArrayList();
                    for (Object entry : FilterType.all) {
                        if (((FilterType) entry) != FilterType.SCORE) {
                            filterTypes.add(entry);
                        }
                    }
                    Iterator it = filterTypes.iterator();
                    while (it.hasNext()) {
                        FilterType filterType = (FilterType) it.next();
                        ComposableLambda itemText = ComposableLambda.remember(-1642752875, new LambdaDispatcher3(13, filterType), composer);
                        // The handler is keyed on the view model reference and the filter's
                        // ordinal, so each menu item keeps its own TaskDispatcher until one of
                        // those changes.
                        boolean changed = composer.changedRef(articleListViewModel) | composer.changedInt(filterType.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new TaskDispatcher(articleListViewModel, filterType, menuState, 17);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The trailing lambda receives filterType and selectedState, while
                        // menuState goes only to the click handler.
                        MenuItems.menuItem(itemText, (Function0) rememberedValue, null, null, ComposableLambda.remember(-1806574319, new PaintList(27, filterType, selectedState), composer), false, null, null, composer, 24582, 492);
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 8: {
                Function0 onLeadingAction = (Function0) captured1;
                Function0 onTrailingAction = (Function0) captured2;
                SavedBookSection savedBookSection = (SavedBookSection) captured3;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Saved-section row: a weighted text column followed by two buttons, all
                    // inside one row node that the last end(true) of this branch closes.
                    Modifier2 padded = c48.U(spacing, 14.0f);
                    NodeMeasurePolicy rowPolicy = zg6.a(new ru(8.0f, true, new de(23)), ec0.w, composer, 54);
                    int keyHash = Long.hashCode(composer.compositionKey);
                    ComposeContext localMap = composer.currentContext();
                    Modifier2 rowModifier = hz0.x(composer, padded);
                    zx0 nodeFactory = ComposerKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(ComposerKeys.setMeasurePolicy, composer, rowPolicy);
                    ComposerUpdate.set(ComposerKeys.setLocalMap, composer, localMap);
                    ComposerUpdate.set(ComposerKeys.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerUpdate.reset(composer, ComposerKeys.applyKeyHash);
                    ComposerUpdate.set(ComposerKeys.setModifier, composer, rowModifier);
                    // The inner column takes SpacerWeight(1.0f, true), making it the row's only
                    // weighted child, next to the two buttons.
                    SpacerWeight spacerWeight = new SpacerWeight(1.0f, true);
                    ks0 columnPolicy = js0.a(new ru(3.0f, true, new de(23)), ec0.y, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compositionKey);
                    ComposeContext columnLocalMap = composer.currentContext();
                    Modifier2 columnModifier = hz0.x(composer, spacerWeight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(ComposerKeys.setMeasurePolicy, composer, columnPolicy);
                    ComposerUpdate.set(ComposerKeys.setLocalMap, composer, columnLocalMap);
                    ComposerUpdate.setKeyHash(columnKeyHash, composer, ComposerKeys.setCompositeKeyHash, composer, ComposerKeys.applyKeyHash);
                    ComposerUpdate.set(ComposerKeys.setModifier, composer, columnModifier);
                    // A blank book title still opens and closes a replaceable group, under a
                    // different key from the caption group, so both outcomes leave one group in
                    // this position.
                    if (StringUtils.isBlank(savedBookSection.getBookTitle())) {
                        composer.startReplaceableGroup(44094815);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(43786737);
                        String caption = savedBookSection.getBookTitle();
                        yc7 captionStyle = ((ep7) composer.consume(gp7.a)).l;
                        ComposeText.text(caption, null, ((ColorPalette) composer.consume(zr0.a)).a, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960, 110586);
                        composer.end(false);
                    }
                    // The section title and the chapter title render in every case, after the
                    // optional caption.
                    String title = savedBookSection.getSectionTitle();
                    o17 textStyles = gp7.a;
                    yc7 titleStyle = ((ep7) composer.consume(textStyles)).h;
                    ComposeText.text(title, null, 0L, 0L, je2.n, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 1572864, 24960, 110526);
                    String summary = savedBookSection.getChapterTitle();
                    yc7 secondaryStyle = ((ep7) composer.consume(textStyles)).k;
                    long mutedColor = ((ColorPalette) composer.consume(zr0.a)).s;
                    ComposeText.text(summary, null, mutedColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, secondaryStyle, composer, 0, 24960, 110586);
                    // Closes the text column before the buttons are emitted, so the buttons become
                    // siblings of the column inside the row.
                    composer.end(true);
                    Buttons.button(onLeadingAction, null, false, null, null, IconContents.openIcon, composer, 1572864, 62);
                    Buttons.button(onTrailingAction, null, false, null, null, IconContents.removeIcon, composer, 1572864, 62);
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                Iterable options = (List) captured3;
                String selectedKey = (String) captured1;
                Function1 onSelect = (Function1) captured2;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Each option is a pair whose first value is the key and second the label; a
                    // chip is selected when its key equals selectedKey, and its handler
                    // PairHolder(2, onSelect, key) is rebuilt when onSelect or the key changes.
                    for (Pair3 localizedMessage : (Iterable<Pair3>) options) {
                        String key = (String) localizedMessage.first;
                        String label = (String) localizedMessage.second;
                        boolean isSelected = ObjectUtils.equal(selectedKey, key);
                        boolean changed = composer.changed(onSelect) | composer.changed(key);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PairHolder(2, onSelect, key);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Chips.filterChip(isSelected, (Function0) rememberedValue, ComposableLambda.remember(314366950, new LabelText(label, 2), composer), null, false, null, null, null, null, null, null, composer, 384, 4088);
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                // Any caseIndex outside 0 to 9 lands here and shows ReaderUtilsKt.label for the
                // decoder and the current locale in the renderer's text colour.
                TextCharset textDecoder = (TextCharset) captured3;
                LocaleSettings localeSettings = (LocaleSettings) captured1;
                PageRenderer pageRenderer = (PageRenderer) captured2;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ComposeText.text(ReaderUtilsKt.label(textDecoder, localeSettings.locale()), null, pageRenderer.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Generic constructor with rotated arguments: obj becomes arg3, obj2 becomes arg1 and obj3
     * becomes arg2, so the value each branch casts as its main model is passed first.
     */
    public ComposeContentLambda2(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.arg3 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }
}
