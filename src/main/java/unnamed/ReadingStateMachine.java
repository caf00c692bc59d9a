/*
 * Holds a single callback object whose int label, fixed by the constructor, picks which branch of
 * invoke runs when it is called with one argument. Each constructor stores four captured values in
 * the final fields arg0 to arg3, and each branch casts them to the types it expects. Most branches
 * read and write the captured MutableStateHolder objects, build lazy-list items, or start work
 * through BlockingRunner.launch, and then return Unit.INSTANCE. Labels 3, 5, 6, 13 and the default
 * branch return other values or feed a result holder. The object never changes its own fields, so
 * the same instance can be invoked repeatedly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.api.ArticleDetailDto;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

import org.json.JSONObject;

/**
 * One-argument callback shared by several screens; {@link #label} selects which body
 * {@link #invokeSuspend} runs, and the four captured values are interpreted accordingly.
 */
public final class ReadingStateMachine implements SuspendStep {
    /**
     * The type of each captured value depends on the label. If a constructor call and its label
     * disagree, the first invoke fails with a ClassCastException in the matching cast.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Labels 0 to 16 each have their own case in invoke. Any other value falls through to the
     * default branch, which runs the PDF export.
     */
    public final int label;

    /**
     * Builds the label-10 callback. arg0 is the scope that work is launched in, arg3 must hold a
     * NoteStore or null, and arg1 and arg2 are the holders passed on to the launched task.
     */
    public ReadingStateMachine(CoroutineScope arg0, MutableStateHolder arg3, MutableStateHolder arg2,
            MutableStateHolder arg1) {
        this.label = 10;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts at 0 and is used two ways: as the int 0 passed to two constructors, and in label
        // 13 as the flag for whether the drag was consumed.
        int access_update = 0;
        Unit shapeWithShadow = Unit.INSTANCE;
        // Every case below relies on this mapping: obj2 is arg3, obj3 is arg1, obj4 is arg2, obj5
        // is arg0.
        Object obj2 = this.arg3;
        Object obj3 = this.arg1;
        final Object obj4 = this.arg2;
        Object obj5 = this.arg0;

        switch (this.label) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj5;
                final State locationFlow = (State) obj4;
                final Context context = (Context) obj3;
                final MutableStateHolder mutableStateHolder = (MutableStateHolder) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                // getClass() serves as a null check, so a null argument throws a
                // NullPointerException here. The same pattern recurs in the later cases.
                activityResult.getClass();
                Intent intent = activityResult.intent;
                final Uri uri;
                if (intent != null) {
                    uri = intent.getData();
                } else {
                    uri = null;
                }
                // The backup manager is read from state on every call, so a result that arrives
                // before the manager exists is ignored.
                final NoteBackupManager noteBackupManager = (NoteBackupManager) locationFlow.getValue();
                // -1 is Android's Activity.RESULT_OK. A cancelled request, an intent with no data,
                // or a missing manager does nothing.
                if (activityResult.resultCode == -1 && uri != null && noteBackupManager != null) {
                    final MutableStateHolder topLevelSurface = mutableStateHolder;
                    final Context context2 = context;
                    final int i2 = 0;
                    // Passes the manager, context, picked uri and holder to a GlanceWidgetTask
                    // started with BlockingRunner.launch on the captured scope.
                    BlockingRunner.launch(coroutineScope, null, null, new GlanceWidgetTask(noteBackupManager, context2, uri, topLevelSurface, null, i2), 3);
                }
                return shapeWithShadow;
            }
            case 1: {
                final ArticleImporter readerViewModel = (ArticleImporter) obj5;
                final Context context3 = (Context) obj3;
                final MutableStateHolder gravity = (MutableStateHolder) obj2;
                final MutableStateHolder mutableStateHolder2 = (MutableStateHolder) obj4;
                Uri gravity2 = (Uri) obj;
                // Reads the article key and the pending flag that were stored when the request
                // began.
                String menu_id = (String) gravity.getValue();
                boolean LastBaselineToBottomHeight = ((Boolean) mutableStateHolder2.getValue()).booleanValue();
                boolean fixedBounds2 = LastBaselineToBottomHeight;
                // Both values are cleared before anything is checked. Each pending request is
                // therefore used at most once, even when the uri is null because the user
                // cancelled.
                gravity.setValue(null);
                mutableStateHolder2.setValue(Boolean.FALSE);
                if (gravity2 != null && fixedBounds2) {
                    context3.getClass();
                    // The import continues only if the reader still shows the article whose key
                    // was stored. If the user moved to another article meanwhile, the result is
                    // dropped.
                    if (Intrinsics.areEqual(readerViewModel.articleKeys.getCurrentKey(), menu_id)) {
                        ArticleDetailDto function_3 = (ArticleDetailDto) readerViewModel.articleState.getValue();
                        // Needs the loaded article detail. With no detail loaded, nothing is
                        // imported.
                        if (function_3 != null) {
                            // Clears any earlier error before the import job starts.
                            readerViewModel.errorFlow.update(null);
                            final ArticleImporter constrainHints = readerViewModel;
                            final Uri uri2 = gravity2;
                            BlockingRunner.launch(ViewModelScopes.viewModelScope(readerViewModel), null, null, new ArticleImportJob(menu_id, constrainHints, function_3, context3, uri2, null), 3);
                        }
                    }
                }
                return shapeWithShadow;
            }
            case 2: {
                TopicList getVideoPlayer = (TopicList) obj5;
                final Set previousPadding = (Set) obj4;
                final SuspendStep onButtonClick = (SuspendStep) obj3;
                final SuspendStep searchReader = (SuspendStep) obj2;
                final LazyListScope previousSurface = (LazyListScope) obj;
                previousSurface.getClass();
                final TopicList topicSection = getVideoPlayer;
                // The header is added first under the fixed key "topic-header", so it always sits
                // above the article rows.
                Cleanup modifiers2 = new Cleanup(-77372662, new ContentRenderer(access_update, topicSection), true);
                LazyListScope.item$default(previousSurface, "topic-header", modifiers2, 2);
                final List measure_measure = topicSection.articles;
                ActionDispatcher keyProvider = new ActionDispatcher(16);
                IndexedKeyLambda reading = new IndexedKeyLambda(6, keyProvider, measure_measure);
                // The row count is read once from the article list. The key, content-type and
                // content lambdas all index into that same list.
                int size = measure_measure.size();
                ListAccessFunction component_w2 = new ListAccessFunction(4, measure_measure);
                // Each row is rendered with the list, the captured set and the two callbacks.
                LivingReferenceItemContent livingReferenceItemContent = new LivingReferenceItemContent(measure_measure, previousPadding, onButtonClick, searchReader, 4);
                previousSurface.items(size, reading, component_w2, new Cleanup(802480018, livingReferenceItemContent, true));
                // A loading footer goes after the last article only while more articles are being
                // fetched.
                if (getVideoPlayer.isLoadingMore) {
                    LazyListScope.item$default(previousSurface, null, TopicListSlots.loadingFooter, 3);
                }
                return shapeWithShadow;
            }
            case 3: {
                ReadingRecord word_count = (ReadingRecord) obj5;
                final Registry onBatchStart = (Registry) obj4;
                final Owner metadataRepository = (Owner) obj3;
                final Listener scanDirectory = (Listener) obj2;
                ScopeGuard scope = (ScopeGuard) obj;
                // An inactive record skips registration, but the branch still returns
                // Suspension(1).
                if (word_count.isActive()) {
                    GridResult gridResult = word_count.gridResult;
                    final Bounds right = word_count.startBounds;
                    final Bounds empties = word_count.endBounds;
                    // The holder starts empty and is passed to the observer before the
                    // subscription exists. It is filled a few lines later, so the observer can
                    // reach the subscription through it.
                    final ListState2 listState2 = new ListState2(0);
                    Observer createNotes = new Observer(gridResult, right, listState2, 8);
                    Dispatcher peekRight = onBatchStart.dispatcher;
                    // Registers the owner, listener and observer with the registry's dispatcher,
                    // using the end bounds.
                    peekRight.register(metadataRepository, scanDirectory, createNotes, empties);
                    Subscription subscription = new Subscription(onBatchStart, peekRight);
                    // The same subscription is stored in three places: the registry's current
                    // slot, the holder the observer sees, and the record.
                    onBatchStart.current.set(subscription);
                    listState2.value = subscription;
                    word_count.subscription = subscription;
                }
                return new Suspension(1);
            }
            case 4: {
                MutableStateHolder pointF = (MutableStateHolder) obj2;
                final InfiniteTransitionState mad = (InfiniteTransitionState) this.arg2;
                final ScaleHolder maxVelocity = (ScaleHolder) this.arg1;
                CoroutineScope shapeWithShadowRadius = (CoroutineScope) this.arg0;
                // The argument is the frame time.
                long then_1 = ((Long) obj).longValue();
                State lineStroke = (State) pointF.getValue();
                // If the holder carries a State, its value replaces the frame time for computing
                // play time. The restart below still uses the real frame time.
                long retry = lineStroke != null ? ((Number) lineStroke.getValue()).longValue() : then_1;
                // Long.MIN_VALUE marks a clock that has not started yet.
                long component3p45_11j = mad.startTime;
                AnimationList tooltipHeight = mad.animations;
                final CoroutineScope shapeWithShadow2 = shapeWithShadowRadius;
                // Restart all animations when the clock starts or the duration scale changed.
                if (component3p45_11j == Long.MIN_VALUE || maxVelocity.scale != ReaderHelpers.getScale(shapeWithShadow2.getCoroutineContext())) {
                    // Every item is flagged for restart, so each one takes a new start offset on
                    // this frame.
                    mad.startTime = then_1;
                    Object[] objArr = tooltipHeight.content;
                    int i3 = tooltipHeight.size;
                    int i = 0;
                    while (i < i3) {
                        ((AnimationItem) objArr[i]).needsRestart = true;
                        i++;
                    }
                    // Stores the new scale so the next frame does not restart again.
                    maxVelocity.scale = ReaderHelpers.getScale(shapeWithShadow2.getCoroutineContext());
                }
                float f = maxVelocity.scale;
                if (f == 0.0f) {
                    // Animations disabled: jump straight to the target values.
                    Object[] objArr2 = tooltipHeight.content;
                    int i4 = tooltipHeight.size;
                    for (int i = 0; i < i4; i++) {
                        final AnimationItem animationItem = (AnimationItem) objArr2[i];
                        Object performBlock = animationItem.animation.getTargetValue();
                        animationItem.valueState.setValue(performBlock);
                        animationItem.needsRestart = true;
                    }
                } else {
                    // Play time is elapsed time divided by the scale. For example, an elapsed
                    // 1,000,000 with scale 2.0 gives 500,000, and with scale 0.5 gives 2,000,000.
                    long path = (long) ((retry - mad.startTime) / f);
                    Object[] objArr3 = tooltipHeight.content;
                    int i5 = tooltipHeight.size;
                    boolean intFloor = true;
                    for (int i = 0; i < i5; i++) {
                        final AnimationItem animationItem2 = (AnimationItem) objArr3[i];
                        // Finished items are not updated again, but they still count toward the
                        // running check below.
                        if (!animationItem2.finished) {
                            animationItem2.parent.value.setValue(Boolean.FALSE);
                            // A restarted item's offset is set to the current play time, so its
                            // own time begins at zero.
                            if (animationItem2.needsRestart) {
                                animationItem2.needsRestart = false;
                                animationItem2.startOffset = path;
                            }
                            // Time local to the item. For example, a play time of 3000 with an
                            // offset of 1000 gives 2000.
                            long setCustomContentDescription2 = path - animationItem2.startOffset;
                            Object spriteTask = animationItem2.animation.valueAt(setCustomContentDescription2);
                            animationItem2.valueState.setValue(spriteTask);
                            animationItem2.finished = animationItem2.animation.isFinishedAt(setCustomContentDescription2);
                        }
                        if (!animationItem2.finished) {
                            intFloor = false;
                        }
                    }
                    // The transition counts as running while any item is unfinished. An empty list
                    // leaves intFloor true, so running is set to false.
                    mad.runningState.setValue(!intFloor);
                }
                return shapeWithShadow;
            }
            case 5: {
                final List sample = (List) obj5;
                CounterHolder intFloor2 = (CounterHolder) obj4;
                final List layer = (List) obj3;
                final LazyMeasureState lazyListPositionedItem = (LazyMeasureState) obj2;
                MeasureInfo amplitudeAverage = (MeasureInfo) obj;
                PlaceableSet parseFloat = amplitudeAverage.placeables;
                // With no placeables the count is 0, so the sum recorded below is 0.
                int run = parseFloat != null ? parseFloat.size() : 0;
                int i6 = 0;
                int i = 0;
                // Sum the packed sizes along the main axis: low 32 bits when vertical, high 32 bits otherwise.
                while (i < run) {
                    Orientation orientation = lazyListPositionedItem.orientation;
                    PlaceableSet sync = amplitudeAverage.placeables;
                    // For example, a packed value whose high half is 100 and low half is 200 adds
                    // 200 when vertical and 100 when horizontal.
                    int and_1 = orientation == Orientation.Vertical ? (int) ((sync != null ? sync.getPacked(i) : 0L) & 4294967295L) : (int) ((sync != null ? sync.getPacked(i) : 0L) >> 32);
                    i6 += and_1;
                    i++;
                }
                // A null sink drops the sum, but the counter below still advances.
                if (sample != null) {
                    sample.add(Integer.valueOf(i6));
                }
                // The counter grows by one per call while it differs from the layer count.
                // Starting at 0 with three layers, it stops at 3.
                if (intFloor2.count != layer.size()) {
                    intFloor2.count++;
                }
                return shapeWithShadow;
            }
            case 6: {
                RobolectricSource itemHolder = (RobolectricSource) obj5;
                final SubcomposeLayoutHolder2 shouldCloseOnBackPress = (SubcomposeLayoutHolder2) obj4;
                final SubcomposeLayoutHolder disposableEffect = (SubcomposeLayoutHolder) obj3;
                final PrefetchScheduler semantics = (PrefetchScheduler) obj2;
                ScopeGuard compositionOkForLookahead = (ScopeGuard) obj;
                // The argument is not used. The branch only installs a provider built from the two
                // layout holders and the scheduler.
                itemHolder.prefetchHandleProvider = new ScopeFactory(shouldCloseOnBackPress, disposableEffect, semantics);
                // Returns the holder wrapped with the code 10, not Unit.
                return new ResultWrapper(10, itemHolder);
            }
            case 7: {
                MutableStateHolder shadowLayerY = (MutableStateHolder) obj2;
                final LocaleSettings collectIsFavoritedAsState = (LocaleSettings) obj5;
                final SuspendStep modifiers = (SuspendStep) obj4;
                final ArticleListViewModel ANTI_ALIAS_FLAG = (ArticleListViewModel) obj3;
                final LazyListScope ambientColor = (LazyListScope) obj;
                ambientColor.getClass();
                // The items are read from the holder's current ArticleUiState each time this runs.
                // A null state throws here.
                final List onEntrySaved = ((ArticleUiState) shadowLayerY.getValue()).items;
                LazyKeyFactory shapeWithShadow3 = new LazyKeyFactory(24);
                int size = onEntrySaved.size();
                IndexedKeyLambda shouldCloseOnNavigation = new IndexedKeyLambda(18, shapeWithShadow3, onEntrySaved);
                ListAccessFunction asBufferedSink = new ListAccessFunction(7, onEntrySaved);
                // Each row is rendered with the locale settings, the callback and the list view
                // model.
                LivingReferenceItemContent livingReferenceItemContent2 = new LivingReferenceItemContent(onEntrySaved, collectIsFavoritedAsState, modifiers, ANTI_ALIAS_FLAG, 5);
                ambientColor.items(size, shouldCloseOnNavigation, asBufferedSink, new Cleanup(802480018, livingReferenceItemContent2, true));
                return shapeWithShadow;
            }
            case 8: {
                final ReadingNote imageUrl = (ReadingNote) obj4;
                final CoroutineScope updatedNote = (CoroutineScope) obj5;
                final MutableStateHolder mutableStateHolder4 = (MutableStateHolder) obj2;
                final NoteStore bookmarkStore = (NoteStore) obj3;
                final AnnotationType noteStyle = (AnnotationType) obj;
                noteStyle.getClass();
                // Copies the note with the new annotation type and the current time in
                // milliseconds. The trailing constant is copy's mask for arguments left at their
                // defaults.
                ReadingNote styleton_1 = ReadingNote.copy(imageUrl, null, null, noteStyle, null, null, 0L, System.currentTimeMillis(), null, 0, null, null, null, null, 65271);
                // The holder is updated before the store update is launched, so the screen sees
                // the new style without waiting on the store.
                mutableStateHolder4.setValue(styleton_1);
                // Starts the store update with the copied note, not the original captured in arg2.
                BlockingRunner.launch(updatedNote, null, null, new UpdateRecordContinuation(bookmarkStore, styleton_1, null, 2), 3);
                return shapeWithShadow;
            }
            case 9: {
                MutableStateHolder shapeWithShadowAlpha2 = (MutableStateHolder) obj2;
                MutableStateHolder desiredSize = (MutableStateHolder) this.arg0;
                final MutableStateHolder displayedNote = (MutableStateHolder) this.arg2;
                MutableStateHolder drawerState2 = (MutableStateHolder) this.arg1;
                final String content_label = (String) obj;
                content_label.getClass();
                NoteStore mutableStateFlow3 = (NoteStore) shapeWithShadowAlpha2.getValue();
                // While the store is absent, a status message is shown instead of a lookup. It is
                // English or the other language, depending on LocaleSettings.prefersEnglish().
                if (mutableStateFlow3 == null) {
                    desiredSize.setValue(LocaleSettings.prefersEnglish() ? "Reading notes are still initializing" : "阅读笔记还在准备");
                } else {
                    // The id comes from a holder and may be null. It is passed to
                    // findCommittedNote as is, together with the argument string.
                    ReadingNote bookmarkPageModel = mutableStateFlow3.findCommittedNote((Integer) displayedNote.getValue(), content_label);
                    if (bookmarkPageModel == null) {
                        desiredSize.setValue(LocaleSettings.prefersEnglish() ? "Unable to open this annotation" : "这条笔记暂时无法打开");
                    } else {
                        // A found note is placed in the arg1 holder. On failure only the message
                        // holder changes.
                        drawerState2.setValue(bookmarkPageModel);
                    }
                }
                return shapeWithShadow;
            }
            case 10: {
                final CoroutineScope readerCommand = (CoroutineScope) obj5;
                MutableStateHolder combineWithOverlap = (MutableStateHolder) obj2;
                final MutableStateHolder commandEvent = (MutableStateHolder) obj3;
                final MutableStateHolder objectChecked = (MutableStateHolder) obj4;
                final List event_1 = (List) obj;
                event_1.getClass();
                NoteStore tile = (NoteStore) combineWithOverlap.getValue();
                // Without a store the list is silently ignored. Otherwise the list, store and both
                // holders go to a ReaderTaskLambda started on the scope.
                if (tile != null) {
                    BlockingRunner.launch(readerCommand, null, null, new ReaderTaskLambda(event_1, tile, objectChecked, commandEvent, null, 3), 3);
                }
                return shapeWithShadow;
            }
            case 11: {
                CoroutineScope mapKeys = (CoroutineScope) obj5;
                final Context validateContext = (Context) obj3;
                final LivingReferenceEntry rectMaxX = (LivingReferenceEntry) obj4;
                final LivingReferenceBundle view = (LivingReferenceBundle) obj2;
                final NoteItem nodeLow = (NoteItem) obj;
                nodeLow.getClass();
                final Context context4 = validateContext;
                // Starts a GlanceWidgetTask with the context, the entry, the clicked item and the
                // bundle.
                BlockingRunner.launch(mapKeys, null, null, new GlanceWidgetTask(context4, rectMaxX, nodeLow, view, null), 3);
                return shapeWithShadow;
            }
            case 12: {
                CacheOptions postMessage = (CacheOptions) obj5;
                String get = (String) obj3;
                final String[] primaryDatabase = (String[]) obj4;
                final MutableStateHolder drawEntity = (MutableStateHolder) obj2;
                WebView webView = (WebView) obj;
                webView.getClass();
                // The WebView is stored on every call, even before the page is ready.
                postMessage.webView = webView;
                // Before the page is ready nothing is sent and the cache stays unchanged, so the
                // first call after readiness pushes the current value.
                if (postMessage.ready) {
                    String str1 = get;
                    // Only push the surroundings to the page when they changed since the last call.
                    if (!Intrinsics.areEqual(primaryDatabase[0], get)) {
                        // The one-element array is the cache of the last string sent, and it is
                        // shared by all calls of this instance.
                        primaryDatabase[0] = get;
                        // JSONObject.quote turns the text into a quoted, escaped JavaScript string
                        // literal. The "window.Reader &&" guard makes the script a no-op if the
                        // page has not defined Reader.
                        webView.evaluateJavascript(HashCombiner.concat("window.Reader && Reader.updateSurroundings(", JSONObject.quote(str1), ")"), new ScriptResultHandler(0, drawEntity));
                    }
                }
                return shapeWithShadow;
            }
            case 13: {
                MutableStateHolder mutableStateFlow = (MutableStateHolder) obj2;
                FloatState zoomState = (FloatState) obj5;
                FloatState scrollState = (FloatState) obj4;
                MutableStateHolder mutableStateHolder5 = (MutableStateHolder) obj3;
                float delta = (Float) obj;
                RectBox bounds = (RectBox) mutableStateFlow.getValue();
                float width = bounds.right - bounds.left;
                // Width is clamped to at least 1, so the division below never uses a zero range
                // from a collapsed box.
                float clampedWidth = width < 1.0f ? 1.0f : width;
                // For example, zoom 2.0 and width 300 give a range of 300. A drag of 30 then moves
                // the scroll fraction by 0.1. At zoom 1.0 or below, the range is 0 and nothing is
                // consumed.
                float scrollRange = (zoomState.get() - 1.0f) * clampedWidth;
                if (scrollRange < 0.0f) {
                    scrollRange = 0.0f;
                }
                // Consume the drag only when there is room to scroll and the edge in that direction is not reached.
                if (!(scrollRange <= 1.0f) && (!(scrollState.get() <= 0.001f) || !(delta > 0.0f))
                        && (!(scrollState.get() >= 0.999f) || !(delta < 0.0f))) {
                    // Moving the finger forward lowers the fraction, which is kept within 0 to 1.
                    scrollState.set(RangeUtils.coerceIn(scrollState.get() - delta / scrollRange, 0.0f, 1.0f));
                    StateUtils.touch(mutableStateHolder5);
                    access_update = 1;
                }
                // Returns a Boolean telling the caller whether the drag was used, so unused drags
                // can go to another handler.
                return access_update != 0;
            }
            case 14: {
                List uriDecode = (List) obj5;
                Function2 ItemsFactory2 = (Function2) obj3;
                final SuspendStep onArticleHintContentOpened = (SuspendStep) obj4;
                final SuspendStep reference = (SuspendStep) obj2;
                final LazyListScope boxChild = (LazyListScope) obj;
                boxChild.getClass();
                ReaderDataMapper triggerThumbnailPreload2 = new ReaderDataMapper(27);
                int set_1 = uriDecode.size();
                // Key lookup is built with 0 as its first argument, and rows are rendered with the
                // list and the three callbacks.
                IndexedKeyLambda itemsFactory = new IndexedKeyLambda(access_update, triggerThumbnailPreload2, uriDecode);
                ListAccessFunction transform_ = new ListAccessFunction(18, uriDecode);
                LivingReferenceItemContent livingReferenceItemContent3 = new LivingReferenceItemContent(uriDecode, onArticleHintContentOpened, ItemsFactory2, reference, 2);
                boxChild.items(set_1, itemsFactory, transform_, new Cleanup(802480018, livingReferenceItemContent3, true));
                return shapeWithShadow;
            }
            case 15: {
                final ScaleHolder maxCount = (ScaleHolder) obj5;
                final DecayModel minimumLuminance = (DecayModel) obj4;
                final ResourceRequest AdapterBuilder = (ResourceRequest) obj3;
                final MultiStepLambda match_result = (MultiStepLambda) obj2;
                FlingAnimator snapshotListGraphicsLayerItem = (FlingAnimator) obj;
                // The difference between the fling's current position and the amount already
                // consumed, which is stored in the scale holder.
                float findStickyState = ((Number) snapshotListGraphicsLayerItem.position.getValue()).floatValue() - maxCount.scale;
                if (!NullIfBlankUtil.isNegligible(findStickyState)) {
                    // The remainder after the decay model takes its part. For example, a delta of
                    // 10 with 10 taken leaves 0 and is accepted, while 6 taken leaves 4 and stops
                    // the fling.
                    float findAnchorKview = findStickyState - minimumLuminance.decayFor(AdapterBuilder, findStickyState);
                    // Stop when the delta could not be fully consumed.
                    if (!NullIfBlankUtil.isNegligible(findAnchorKview)) {
                        snapshotListGraphicsLayerItem.stop();
                        return shapeWithShadow;
                    }
                    // Only a delta that was fully taken is added to the consumed total.
                    maxCount.scale += findStickyState;
                }
                // The predicate sees the consumed total and can end the fling early.
                if (((Boolean) match_result.invoke(maxCount.scale)).booleanValue()) {
                    snapshotListGraphicsLayerItem.stop();
                }
                return shapeWithShadow;
            }
            case 16: {
                ResultHolder asResult = (ResultHolder) obj5;
                final Navigator navigationBarItem = (Navigator) obj4;
                final NavController skipHiddenState = (NavController) obj3;
                final Bundle bundle = (Bundle) obj2;
                ReaderLocation windowInsetsPadding = (ReaderLocation) obj;
                windowInsetsPadding.getClass();
                // The holder is marked completed before navigation starts.
                asResult.completed = true;
                // Navigates with the controller, the bundle, the chosen location and
                // LanguageInfo.EMPTY.
                navigationBarItem.navigate(skipHiddenState, bundle, windowInsetsPadding, LanguageInfo.EMPTY);
                return shapeWithShadow;
            }
            default: {
                PdfRenderCache pdfDocumentImpl = (PdfRenderCache) obj5;
                final List detectIn = (List) obj4;
                final File shapeWithShadowRadius2 = (File) obj3;
                ListState2 wasWritingHostUrls = (ListState2) obj2;
                Function0 function0 = (Function0) obj;
                function0.getClass();
                PdfDocument2 pdfDocument2 = pdfDocumentImpl.getDocument();
                // A document that forbids copying aborts the export with a PdfExportException
                // before any work starts.
                if (!pdfDocument2.copyAllowed) {
                    throw new PdfExportException("此 PDF 不允许导出带批注的副本");
                }
                FileVerifier contract = pdfDocumentImpl.context;
                File createUsingFactoryMethod3 = pdfDocumentImpl.file;
                detectIn.getClass();
                shapeWithShadowRadius2.getClass();
                final PdfDocument2 testmatchup = pdfDocument2;
                ListState2 state = wasWritingHostUrls;
                final Function0 progress = function0;
                // The export task gets the progress callback, the output file, the verifier, the
                // source file, the document and the list. PdfOpener.open runs it with the same
                // callback.
                PdfExportResult ellipsizeWithinWidth = (PdfExportResult) PdfOpener.open(function0, new PdfExportTask(progress, shapeWithShadowRadius2, contract, createUsingFactoryMethod3, testmatchup, detectIn, 4));
                // The result is also stored in the list state, so callers holding that state can
                // read it after the call.
                state.value = ellipsizeWithinWidth;
                return ellipsizeWithinWidth;
            }
        }
    }

    /**
     * Builds the label-1 callback. arg3 holds the stored article key and arg2 the pending flag
     * that invoke consumes.
     */
    public ReadingStateMachine(ArticleImporter arg0, Context arg1, MutableStateHolder arg3, MutableStateHolder arg2) {
        this.label = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    /**
     * Builds the label-11 callback, with the scope, context, entry and bundle used by the launched
     * task.
     */
    public ReadingStateMachine(CoroutineScope arg0, Context arg1, LivingReferenceEntry arg2, LivingReferenceBundle arg3) {
        this.label = 11;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Builds the label-4 frame callback. arg3 is the optional clock override, arg2 the transition,
     * arg1 the scale holder and arg0 the scope whose context gives the current scale.
     */
    public ReadingStateMachine(MutableStateHolder arg3, InfiniteTransitionState arg2, ScaleHolder arg1, CoroutineScope arg0) {
        this.label = 4;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    /**
     * Takes any label and puts the holder in arg3. first, second and third go to arg0, arg2 and
     * arg1, which is not their order in the parameter list.
     */
    public ReadingStateMachine(MutableStateHolder holder, Object first, Object second, Object third, int label) {
        this.label = label;
        this.arg3 = holder;
        this.arg0 = first;
        this.arg2 = second;
        this.arg1 = third;
    }

    /**
     * Builds the label-8 callback. arg2 is the note to restyle, arg0 the scope, arg3 the holder
     * shown on screen and arg1 the store.
     */
    public ReadingStateMachine(ReadingNote arg2, CoroutineScope arg0, MutableStateHolder arg3, NoteStore arg1) {
        this.label = 8;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    /**
     * Takes any label. second goes to arg2 and third to arg1, so callers must order the values to
     * match the cases in invoke.
     */
    public ReadingStateMachine(Object first, Object second, Object third, Object fourth, int label) {
        this.label = label;
        this.arg0 = first;
        this.arg2 = second;
        this.arg1 = third;
        this.arg3 = fourth;
    }

    /**
     * Builds the label-5 callback. arg0 collects the sums, arg2 is the counter, arg1 is the list
     * whose size caps the counter, and arg3 is the measure state that gives the orientation.
     */
    public ReadingStateMachine(ArrayList arg0, CounterHolder arg2, List arg1, int index, LazyMeasureState arg3) {
        this.label = 5;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }
}
