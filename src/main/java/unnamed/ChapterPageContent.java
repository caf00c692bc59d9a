/*
 * Composes one chapter page: an optional side panel and divider, then a weighted content box
 * showing an unavailable message with read-online and retry buttons, the rendered chapter with its
 * annotation payload, or a spinner, plus a bottom overlay with dialogs and a deleted-note row.
 * Every input is fixed at construction, and invoke runs on each composition with a modifier, a
 * composer and change flags. Callbacks for children are remembered in composer slots and rebuilt
 * only when what they capture changes. Each layout node is started, created or reused, given its
 * policy, locals, key hash and modifier, filled, and then ended.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferencePosition;
import net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fields mirror the constructor arguments one for one; showSidePanel picks whether the panel
 * appears, and darkTheme becomes the payload's dark value.
 */
public final class ChapterPageContent implements Function3 {
    public final net.lorlavan.knee.data.livingreference.LivingReferenceRepository repository;
    public final String referenceId;
    public final String chapterId;
    public final float startPadding;
    public final float endPadding;
    /**
     * Captured by the remembered ContentStateCallback on the root modifier; that slot is filled
     * only while it still holds EMPTY, so a later instance's contentState at the same position is
     * not picked up.
     */
    public final FloatHolder contentState;
    public final boolean showSidePanel;
    public final LivingReferenceBundle bundle;
    public final LivingReferenceEntry entry;
    public final float sidePanelWidth;
    public final float dividerWidth;
    public final PageState pageState;
    public final PanelContent sidePanelContent;
    public final List annotations;
    public final boolean darkTheme;
    public final ReaderController controller;
    public final MutableState2 primaryActionState;
    public final MutableState2 secondaryActionState;
    public final MutableState2 positionState;
    /**
     * Passed to ReadingPointSaver, and also one of the keys that decide when that saver is
     * rebuilt.
     */
    public final long sessionStart;
    public final MutableState2 progressState;
    public final SuspendStep onAnnotationEvent;
    public final SuspendStep onNavigate;
    public final Context context;
    public final String readerStyle;
    public final long readerVersion;
    public final NotesWebBridge readerConfig;
    /**
     * Holds the LabelSet of the chapter that has actually loaded; its chapterId must equal
     * chapterId before the reader renders, and its contentKey, revision and source then feed the
     * reader.
     */
    public final MutableState2 loadedChapterState;
    /**
     * SyncState whose loading flag and errorMessage drive the unavailable message, and whose
     * generation becomes part of the reader's group key.
     */
    public final MutableState2 syncState;
    public final CoroutineScope scope;
    public final MutableState2 readingState;
    public final MutableState2 readerSettingsState;
    public final MutableState2 highlightState;
    public final MutableState2 noteStoreState;
    public final MutableState2 pendingNoteIdState;
    public final MutableState2 pendingNoteMessageState;

    /**
     * Only stores each argument; all work happens in invoke.
     */
    public ChapterPageContent(net.lorlavan.knee.data.livingreference.LivingReferenceRepository repository, String referenceId, String chapterId, float startPadding, float endPadding, FloatHolder contentState, boolean showSidePanel, LivingReferenceBundle bundle, LivingReferenceEntry entry, float sidePanelWidth, float dividerWidth, PageState pageState, PanelContent sidePanelContent, List annotations, boolean darkTheme, ReaderController controller, MutableState2 primaryActionState, MutableState2 secondaryActionState, MutableState2 positionState, long sessionStart, MutableState2 progressState, SuspendStep onAnnotationEvent, SuspendStep onNavigate, Context context, String readerStyle, long readerVersion, NotesWebBridge readerConfig, MutableState2 loadedChapterState, MutableState2 syncState, CoroutineScope scope, MutableState2 readingState, MutableState2 readerSettingsState, MutableState2 highlightState, MutableState2 noteStoreState, MutableState2 pendingNoteIdState, MutableState2 pendingNoteMessageState) {
        this.repository = repository;
        this.referenceId = referenceId;
        this.chapterId = chapterId;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.contentState = contentState;
        this.showSidePanel = showSidePanel;
        this.bundle = bundle;
        this.entry = entry;
        this.sidePanelWidth = sidePanelWidth;
        this.dividerWidth = dividerWidth;
        this.pageState = pageState;
        this.sidePanelContent = sidePanelContent;
        this.annotations = annotations;
        this.darkTheme = darkTheme;
        this.controller = controller;
        this.primaryActionState = primaryActionState;
        this.secondaryActionState = secondaryActionState;
        this.positionState = positionState;
        this.sessionStart = sessionStart;
        this.progressState = progressState;
        this.onAnnotationEvent = onAnnotationEvent;
        this.onNavigate = onNavigate;
        this.context = context;
        this.readerStyle = readerStyle;
        this.readerVersion = readerVersion;
        this.readerConfig = readerConfig;
        this.loadedChapterState = loadedChapterState;
        this.syncState = syncState;
        this.scope = scope;
        this.readingState = readingState;
        this.readerSettingsState = readerSettingsState;
        this.highlightState = highlightState;
        this.noteStoreState = noteStoreState;
        this.pendingNoteIdState = pendingNoteIdState;
        this.pendingNoteMessageState = pendingNoteMessageState;
    }

    /**
     * Called by the composer with the scope modifier, the composer and packed change flags; it
     * returns Unit after either composing the page or skipping the group, and rethrows any
     * Throwable unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            ComposeModifier composeModifier = (ComposeModifier) obj;
            UiComposer composer = (UiComposer) obj2;
            int intValue = (Integer) obj3;
            r60 crossAlignment = ec0.w;
            // Bits masked by 6 hold the modifier's change state; when the caller left them 0, the
            // composer is asked directly, and the result is stored as 4 for changed or 2 for
            // unchanged.
            if ((intValue & 6) == 0) {
                intValue |= composer.changed(composeModifier) ? 4 : 2;
            }
            // The body may be skipped only when the flags masked by 19 equal 18 and bit 0 is
            // clear: flags of 18 allow a skip, while flags of 2 or 19 still run the body.
            if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                net.lorlavan.knee.data.livingreference.LivingReferenceRepository livingReferenceRepository = this.repository;
                String referenceId = this.referenceId;
                String chapterId = this.chapterId;
                // Looked up on every run before any branching; the URL matters only in the
                // unavailable branch, where a non-null value changes the message and adds the
                // read-online button.
                String onlineUrl = livingReferenceRepository.findOnlineUrl(referenceId, chapterId);
                Modifier2 paddedModifier = c48.T(eu6.c, composeModifier);
                // The callback is created only when this slot still holds EMPTY, which means on
                // first composition; after that the same object is reused on every run.
                Object remembered = composer.rememberedValue();
                ComposerEmpty empty = ComposeDefaults.EMPTY;
                if (remembered == empty) {
                    remembered = new ContentStateCallback(contentState, 0);
                    composer.updateRememberedValue(remembered);
                }
                Modifier2 rootModifier = c48.Y(ModifierKt.withCallback(paddedModifier, (SuspendStep) remembered), this.startPadding, 0.0F, endPadding, 0.0F, 10);
                q60 startAlignment = ec0.y;
                NodeMeasurePolicy columnPolicy = js0.a(tu.c, startAlignment, composer, 0);
                // Long.hashCode folds the 64-bit compound key into an int by XORing its high and
                // low words; the result is written to the node as its composite key hash.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeContext locals = composer.currentLocals();
                Modifier2 materialized = hz0.x(composer, rootModifier);
                tw0.e.getClass();
                zx0 nodeFactory = ComposerKeys.nodeFactory;
                // The node must exist before its properties are set: on insertion a new node is
                // built from nodeFactory, otherwise the node already at this position is reused,
                // and the updates below then set its measure policy, locals, key hash and
                // modifier.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                qk setMeasurePolicy = ComposerKeys.setMeasurePolicy;
                ComposerUpdate.update(setMeasurePolicy, composer, columnPolicy);
                qk setLocals = ComposerKeys.setCompositionLocals;
                ComposerUpdate.update(setLocals, composer, locals);
                Integer keyHash = hashCode;
                qk setKeyHash = ComposerKeys.setCompositeKeyHash;
                ComposerUpdate.update(setKeyHash, composer, keyHash);
                ue onApply = ComposerKeys.onApply;
                ComposerUpdate.apply(composer, onApply);
                qk setModifier = ComposerKeys.setModifier;
                ComposerUpdate.update(setModifier, composer, materialized);
                bm4 spacing = bm4.b;
                boolean showSidePanel = this.showSidePanel;
                LivingReferenceBundle livingReferenceBundle = this.bundle;
                LivingReferenceEntry livingReferenceEntry = this.entry;
                PageState pageState = this.pageState;
                // The side panel and divider need all three conditions: showSidePanel true and
                // both bundle and entry non-null; if any is missing, only an empty group is
                // emitted.
                if (showSidePanel && livingReferenceBundle != null && livingReferenceEntry != null) {
                    // Each branch opens a replace group with its own key, including the empty else
                    // branch, so toggling the panel swaps the whole group instead of misaligning
                    // the slots that follow.
                    composer.startReplaceGroup(-209272690);
                    Modifier2 panelWidth = eu6.p(spacing, sidePanelWidth);
                    z72 fillHeight = eu6.b;
                    // The panel is sidePanelWidth wide and fills the height; the same fillHeight
                    // is reused for the divider and the content box.
                    Modifier2 panelModifier = panelWidth.then(fillHeight);
                    BoxPolicy panelPolicy = new BoxPolicy(ec0.m, false);
                    int panelHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext panelLocals = composer.currentLocals();
                    Modifier2 panelMaterialized = hz0.x(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.update(setMeasurePolicy, composer, panelPolicy);
                    ComposerUpdate.update(setLocals, composer, panelLocals);
                    ComposerUpdate.setKeyHash(panelHash, composer, setKeyHash, composer, onApply);
                    ComposerUpdate.update(setModifier, composer, panelMaterialized);
                    Boolean isTrue = Boolean.TRUE;
                    Integer changedFlags = 54;
                    // The panel content receives true and flags 54; end(true) then closes the
                    // panel node, so the divider below becomes its next sibling rather than its
                    // child.
                    this.sidePanelContent.invoke(isTrue, composer, changedFlags);
                    composer.end(true);
                    // Divider between the side panel and the reader content.
                    ReferenceUtils.emitEmptyNode(composer, BackgroundModifiers.background(eu6.p(spacing, this.dividerWidth).then(fillHeight), PageState.dividerColor(pageState.theme), qq6.RECTANGLE));
                    // Closes the replace group opened for the panel branch.
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-209039167);
                    composer.end(false);
                }
                // The content box is given weight 1 with fill set to true, so it takes the space
                // left beside the optional panel and divider.
                Modifier2 contentModifier = new SpacerWeight(1.0F, true).then(eu6.b);
                BoxPolicy contentPolicy = new BoxPolicy(ec0.q, false);
                int contentBoxHash = Long.hashCode(composer.compoundKeyHash);
                ComposeContext contentLocals = composer.currentLocals();
                Modifier2 contentMaterialized = hz0.x(composer, contentModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdate.update(setMeasurePolicy, composer, contentPolicy);
                ComposerUpdate.update(setLocals, composer, contentLocals);
                ComposerUpdate.setKeyHash(contentBoxHash, composer, setKeyHash, composer, onApply);
                ComposerUpdate.update(setModifier, composer, contentMaterialized);
                // This may still hold null or a previously loaded chapter; the reader branch
                // compares its chapterId with chapterId before using it.
                LabelSet labelSet = (LabelSet) loadedChapterState.getValue();
                ReaderController readerController = controller;
                Context context = this.context;
                MutableState2 syncValue = syncState;
                CoroutineScope taskScope = scope;
                // There are three outcomes: with no entry and sync finished, the unavailable
                // message and buttons appear; with entry, bundle and a matching loaded chapter,
                // the reader renders; anything else shows the spinner. For example, a null entry
                // while loading is still true shows the spinner.
                if (livingReferenceEntry == null && !((SyncState) syncValue.getValue()).loading) {
                    composer.startReplaceGroup(-702608642);
                    ru messageArrangement = new ru(12.0F, true, new de(23));
                    Modifier2 messageModifier = c48.U(spacing, 24.0F);
                    NodeMeasurePolicy messagePolicy = zg6.a(messageArrangement, crossAlignment, composer, 54);
                    int messageHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext messageLocals = composer.currentLocals();
                    Modifier2 messageMaterialized = hz0.x(composer, messageModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.update(setMeasurePolicy, composer, messagePolicy);
                    ComposerUpdate.update(setLocals, composer, messageLocals);
                    ComposerUpdate.setKeyHash(messageHash, composer, setKeyHash, composer, onApply);
                    ComposerUpdate.update(setModifier, composer, messageMaterialized);
                    String message;
                    // With an online URL, the message invites reading online, in English or in the
                    // non-English string per LocaleSettings; otherwise the sync error is shown,
                    // falling back to a fixed unavailable text in either language.
                    if (onlineUrl != null) {
                        if (LocaleSettings.prefersEnglish()) {
                            message = "This English chapter is not yet published natively. You can read it online now.";
                        } else {
                            message = "\u8be5\u82f1\u6587\u7248\u7ae0\u8282\u5c1a\u672a\u5728\u5e94\u7528\u5185\u539f\u751f\u53d1\u5e03\uff0c\u53ef\u7acb\u5373\u5728\u6d4f\u89c8\u5668\u4e2d\u5728\u7ebf\u9605\u8bfb\u3002";
                        }
                    } else {
                        message = ((SyncState) syncValue.getValue()).errorMessage;
                        if (message == null) {
                            if (LocaleSettings.prefersEnglish()) {
                                message = "Chapter unavailable";
                            } else {
                                message = "\u7ae0\u8282\u6682\u4e0d\u53ef\u7528";
                            }
                        }
                    }
                    ComposeText.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    NodeMeasurePolicy buttonPolicy = js0.a(new ru(10.0F, true, new de(23)), startAlignment, composer, 6);
                    int buttonHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext buttonLocals = composer.currentLocals();
                    Modifier2 buttonMaterialized = hz0.x(composer, spacing);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.update(setMeasurePolicy, composer, buttonPolicy);
                    ComposerUpdate.update(setLocals, composer, buttonLocals);
                    ComposerUpdate.setKeyHash(buttonHash, composer, setKeyHash, composer, onApply);
                    ComposerUpdate.update(setModifier, composer, buttonMaterialized);
                    if (onlineUrl != null) {
                        composer.startReplaceGroup(-1597573062);
                        // The open action is rebuilt when the context instance or the URL changes;
                        // the non-short-circuit | makes both changed calls run every time, because
                        // each one consumes its own slot in the composer's change tracking.
                        boolean changed = composer.changedInstance(context) | composer.changed(onlineUrl);
                        Object openAction = composer.rememberedValue();
                        if (changed || openAction == empty) {
                            openAction = new OpenUrlAction(context, onlineUrl, 8);
                            composer.updateRememberedValue(openAction);
                        }
                        Buttons.button((NoArgFunction) openAction, null, false, null, null, null, null, null, ButtonContents.readOnline, composer, 805306368, 510);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1597281879);
                        composer.end(false);
                    }
                    // The retry action is remembered against the scope, the repository,
                    // referenceId and chapterId, and is rebuilt when any of them changes.
                    boolean retryChanged = composer.changedInstance(taskScope) | composer.changedInstance(livingReferenceRepository) | composer.changed(referenceId) | composer.changed(chapterId);
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        Object action = new ChapterRetryAction(taskScope, livingReferenceRepository, referenceId, chapterId, false);
                        composer.updateRememberedValue(action);
                        retryAction = action;
                    }
                    Buttons.button((NoArgFunction) retryAction, null, false, null, null, null, null, ButtonContents.retry, composer, 805306368, 510);
                    // Closes, in order, the button row node, the message layout node and the
                    // replace group.
                    composer.end(true);
                    composer.end(true);
                    composer.end(false);
                } else if (livingReferenceEntry != null && livingReferenceBundle != null && kotlin.jvm.internal.Intrinsics.areEqual(labelSet != null ? labelSet.chapterId : null, chapterId)) {
                    composer.startReplaceGroup(-700474912);
                    Long requestId = ((SyncState) syncValue.getValue()).generation;
                    // Compose's joinKey: a JoinedKey equals another with equal parts.
                    Object groupKey = new JoinedKey(referenceId, requestId);
                    String loadedChapterId = labelSet.chapterId;
                    String contentKey = labelSet.contentKey;
                    Object chapterKey = new JoinedKey(groupKey, loadedChapterId);
                    String revision = labelSet.revision;
                    // A movable group keyed by referenceId, sync generation, loaded chapter id and
                    // revision nested in JoinedKeys; if any part changes, for example a new
                    // revision of the same chapter, the key differs and everything remembered
                    // inside, including the three callbacks below, is rebuilt.
                    composer.startMovableGroup(-1130973478, new JoinedKey(chapterKey, revision));
                    String source = labelSet.source;
                    List sections = livingReferenceEntry.sections;
                    // The saved reading position for this chapter is looked up in the reading
                    // state's positions under the key built by BookTextKt.forKey from chapterId
                    // and referenceId.
                    LivingReferencePosition livingReferencePosition = (LivingReferencePosition) ((LivingReferenceReadingState) readingState.getValue()).positions
                            .get(BookTextKt.forKey(chapterId, referenceId));
                    LivingReferenceReaderSettings livingReferenceReaderSettings = (LivingReferenceReaderSettings) readerSettingsState.getValue();
                    List annotations = this.annotations;
                    // Serialises the chapter's visible HTML annotations for the reader page.
                    JSONArray items = new JSONArray();
                    // Keeps only notes that are not deleted, are not bookmarks, have an anchor and
                    // use the OFFICIAL_HTML format; any other note adds nothing to the payload.
                    for (ReadingNote readingNote : (List<ReadingNote>) annotations) {
                        boolean deleted = readingNote.isDeleted();
                        AnnotationType annotationType = readingNote.kind;
                        if (!deleted && annotationType != AnnotationType.BOOKMARK) {
                            ReadingAnchor readingAnchor = readingNote.anchor;
                            if (readingAnchor != null) {
                                ReadingTextRange readingTextRange = readingAnchor.textRange;
                                TextQuote quoteInfo = readingAnchor.textQuote;
                                if (readingAnchor.format == BookFormat.OFFICIAL_HTML) {
                                    String quote;
                                    // The anchor's quote wins when it is non-empty; an empty or
                                    // absent one falls back to the note's own quote.
                                    if (quoteInfo != null) {
                                        quote = quoteInfo.quote;
                                        if (quote.length() <= 0) {
                                            quote = null;
                                        }
                                        if (quote == null) {
                                            quote = readingNote.quote;
                                        }
                                    } else {
                                        quote = readingNote.quote;
                                    }
                                    // A note is sent if it has quote text or a text range: an
                                    // empty quote with a range is sent with an empty quote, while
                                    // an empty quote without a range is dropped.
                                    if (quote.length() != 0 || readingTextRange != null) {
                                        JSONObject item = new JSONObject();
                                        IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
                                        // The id is normalized through NoteCodec, and kind and
                                        // color are sent as their label and value.
                                        item.put("id", NoteCodec.normalizeUuid(readingNote.id));
                                        item.put("kind", annotationType.label);
                                        item.put("color", readingNote.color.value);
                                        item.put("quote", quote);
                                        String prefix;
                                        // Prefix and suffix come from the anchor's quote info and
                                        // default to the empty string when that info or its field
                                        // is null.
                                        if (quoteInfo != null) {
                                            prefix = quoteInfo.prefix;
                                        } else {
                                            prefix = null;
                                        }
                                        String suffix = "";
                                        if (prefix == null) {
                                            prefix = "";
                                        }
                                        item.put("prefix", prefix);
                                        String quoteSuffix;
                                        if (quoteInfo != null) {
                                            quoteSuffix = quoteInfo.suffix;
                                        } else {
                                            quoteSuffix = null;
                                        }
                                        if (quoteSuffix != null) {
                                            suffix = quoteSuffix;
                                        }
                                        item.put("suffix", suffix);
                                        // hasText is true only when the note text is non-empty
                                        // after StringUtils.trim; sameContent is true when the
                                        // anchor's content fingerprint equals the loaded
                                        // contentKey.
                                        item.put("hasText", StringUtils.trim(readingNote.text).toString().length() > 0);
                                        item.put("sameContent", kotlin.jvm.internal.Intrinsics.areEqual(readingAnchor.getContentFingerprint(), contentKey));
                                        // Offsets are sent only when a range exists; without one,
                                        // the page gets only the quote with its prefix and suffix.
                                        if (readingTextRange != null) {
                                            item.put("start", readingTextRange.startPoint.offset);
                                            item.put("end", readingTextRange.endPoint.offset);
                                        }
                                        items.put(item);
                                    }
                                }
                            }
                        }
                    }
                    // The payload is an object whose dark value comes from darkTheme and whose
                    // items hold the array above, serialized to a string for ReaderContent.
                    JSONObject payloadObject = new JSONObject();
                    payloadObject.put("dark", this.darkTheme);
                    payloadObject.put("items", items);
                    String payload = payloadObject.toString();
                    // The String hash of contentKey is passed to the reader alongside contentKey
                    // itself.
                    int contentHash = contentKey.hashCode();
                    z72 fillSize = eu6.c;
                    MutableState2 primaryActionState = this.primaryActionState;
                    boolean primaryChanged = composer.changed(primaryActionState);
                    MutableState2 secondaryActionState = this.secondaryActionState;
                    boolean actionChanged = primaryChanged | composer.changed(secondaryActionState);
                    Object actionLambda = composer.rememberedValue();
                    // onAction is rebuilt only when either action state object changes; otherwise
                    // the remembered ReaderActionStep is reused.
                    if (actionChanged || actionLambda == empty) {
                        actionLambda = new ReaderActionStep(primaryActionState, secondaryActionState, 1);
                        composer.updateRememberedValue(actionLambda);
                    }
                    SuspendStep onAction = (SuspendStep) actionLambda;
                    MutableState2 positionState = this.positionState;
                    // onCache depends on seven inputs; any change, including a different labelSet
                    // for the loaded chapter, rebuilds the ReadingPointSaver so it saves against
                    // the current values.
                    boolean positionChanged = composer.changed(positionState) | composer.changedInstance(livingReferenceRepository) | composer.changed(chapterId) | composer.changed(referenceId);
                    long sessionStart = this.sessionStart;
                    boolean sessionChanged = positionChanged | composer.changedLong(sessionStart);
                    MutableState2 progressState = this.progressState;
                    boolean cacheChanged = sessionChanged | composer.changed(progressState) | composer.changed(labelSet);
                    Object cacheLambda = composer.rememberedValue();
                    if (cacheChanged || cacheLambda == empty) {
                        cacheLambda = new ReadingPointSaver(livingReferenceRepository, chapterId, referenceId, sessionStart, labelSet, positionState, progressState);
                        composer.updateRememberedValue(cacheLambda);
                    }
                    SuspendStep onCache = (SuspendStep) cacheLambda;
                    boolean controllerChanged = composer.changedInstance(readerController);
                    SuspendStep onAnnotationEvent = this.onAnnotationEvent;
                    boolean eventChanged = controllerChanged | composer.changed(onAnnotationEvent) | composer.changedInstance(livingReferenceBundle);
                    SuspendStep onNavigate = this.onNavigate;
                    boolean navigateChanged = eventChanged | composer.changed(onNavigate) | composer.changedInstance(context);
                    Object navigateLambda = composer.rememberedValue();
                    // The navigate handler bundles onNavigate, context, controller,
                    // onAnnotationEvent and bundle, and is rebuilt when any of them changes.
                    if (navigateChanged || navigateLambda == empty) {
                        navigateLambda = new MultiStepLambda(onNavigate, context, readerController, onAnnotationEvent, livingReferenceBundle, 6);
                        composer.updateRememberedValue(navigateLambda);
                    }
                    // Hands the reader the loaded source and key, the saved position, the
                    // settings, the three callbacks, the entry's sections, the style, version,
                    // config, the annotation payload and its hash; fillSize is the reader's
                    // modifier.
                    ReaderContent.render(source, contentKey, livingReferencePosition, livingReferenceReaderSettings, pageState, readerController, onAction, onCache, (SuspendStep) navigateLambda, fillSize, sections, readerStyle, readerVersion, readerConfig, payload, contentHash, composer,
                            805306368);
                    // The first end closes the movable group and the second closes the replace
                    // group.
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1130842494);
                    // Shown while the entry is missing during a sync, or while the loaded chapter
                    // does not yet match chapterId.
                    ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.end(false);
                }
                s60 bottomAlignment = BookUtils.BOTTOM_CENTER;
                // The footer is aligned to the bottom centre and is composed after the content
                // inside the same box; its node is the first of the three closed at the end.
                Modifier2 footerModifier = c48.Y(ba0.a.a(spacing, bottomAlignment), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                NodeMeasurePolicy footerPolicy = zg6.a(new ru(8.0F, true, new de(23)), crossAlignment, composer, 54);
                int footerHash = Long.hashCode(composer.compoundKeyHash);
                ComposeContext footerLocals = composer.currentLocals();
                Modifier2 footerMaterialized = hz0.x(composer, footerModifier);
                tw0.e.getClass();
                zx0 footerFactory = ComposerKeys.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(footerFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdate.update(ComposerKeys.setMeasurePolicy, composer, footerPolicy);
                ComposerUpdate.update(ComposerKeys.setCompositionLocals, composer, footerLocals);
                Integer footerKeyHash = footerHash;
                ComposerUpdate.update(ComposerKeys.setCompositeKeyHash, composer, footerKeyHash);
                ComposerUpdate.apply(composer, ComposerKeys.onApply);
                ComposerUpdate.update(ComposerKeys.setModifier, composer, footerMaterialized);
                MutableState2 highlightState = this.highlightState;
                // The confirm dialog appears only while highlightState holds a value; confirming
                // runs ShowSpot with the controller, and dismissing runs SwitchAction on the same
                // state.
                if ((HighlightState) highlightState.getValue() != null) {
                    composer.startReplaceGroup(-1165663885);
                    boolean changed = composer.changed(highlightState) | composer.changedInstance(readerController);
                    Object showLambda = composer.rememberedValue();
                    if (changed || showLambda == empty) {
                        showLambda = new ShowSpot(readerController, highlightState);
                        composer.updateRememberedValue(showLambda);
                    }
                    NoArgFunction onConfirm = (NoArgFunction) (Effect) showLambda;
                    boolean dismissChanged = composer.changed(highlightState);
                    Object dismissLambda = composer.rememberedValue();
                    if (dismissChanged || dismissLambda == empty) {
                        dismissLambda = new SwitchAction(highlightState, 28);
                        composer.updateRememberedValue(dismissLambda);
                    }
                    ReaderDialogs.confirmDialog(onConfirm, (NoArgFunction) dismissLambda, null, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1165400571);
                    composer.end(false);
                }
                MutableState2 pendingNoteIdValue = pendingNoteIdState;
                String pendingNoteId = (String) pendingNoteIdValue.getValue();
                MutableState2 pendingMessageValue = pendingNoteMessageState;
                String pendingMessage = (String) pendingMessageValue.getValue();
                MutableState2 noteStoreState;
                // The message dialog needs a pending id, a pending message and a note store;
                // noteStoreState is read only once both pending values are non-null, and it is
                // assigned inside the condition for use in the branch.
                if (pendingNoteId != null && pendingMessage != null && (NoteStore) (noteStoreState = this.noteStoreState).getValue() != null) {
                    composer.startReplaceGroup(-1165136730);
                    boolean changed = composer.changed(noteStoreState) | composer.changedInstance(taskScope) | composer.changed(pendingNoteId);
                    Object deleteLambda = composer.rememberedValue();
                    if (changed || deleteLambda == empty) {
                        // Rebuilt only when the store state, the scope or the pending id changes,
                        // even though it also captures both pending state objects.
                        deleteLambda = new NoteMessageAction(taskScope, noteStoreState, pendingNoteId, pendingNoteIdValue, pendingMessageValue, 6);
                        composer.updateRememberedValue(deleteLambda);
                    }
                    ReaderDialogs.messageDialog(pendingMessage, (NoArgFunction) deleteLambda, null, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1164338139);
                    composer.end(false);
                }
                // A note deleted from its sheet (NoteActionLambda): "Note deleted" and Undo.
                DeletedNotes.row(pendingNoteIdState, ApiClientHolder.get().getNavigator(), composer);
                // Closes the footer node, then the content box, then the root node.
                composer.end(true);
                composer.end(true);
                composer.end(true);
            } else {
                // On a skipped run, the previously composed page stays in place unchanged.
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the same Throwable object is thrown as is; the
        // RuntimeException return type only lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
