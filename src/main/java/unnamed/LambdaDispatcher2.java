/*
 * Bundles many small callbacks into one SuspendStep class. Each instance stores a case number and
 * up to three captured values, and invoke(object) switches on the case number, casts the captured
 * values and the single argument to the types that case expects, and runs that case. Most cases
 * act for their side effects and return UnitObject.INSTANCE. Cases 9, 12, 15, 16, 20 and 22
 * register or record something and return a CancellableTask or ItemTracker built from it, and case
 * 19 returns a new reading state. The constructors decide which captured value lands in which
 * field, so a case only works when it is built by a constructor whose field order matches its
 * casts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import net.lorlavan.knee.data.livingreference.LivingReferenceOpenedEntry;
import net.lorlavan.knee.data.livingreference.LivingReferencePosition;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

// One callback class shared by many call sites; caseIndex selects the behaviour and arg1..arg3 hold the captured values.
public final class LambdaDispatcher2 implements SuspendStep {
    /**
     * Selects the branch of invoke's switch: 0 to 28 have their own branches, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Captured values whose types depend on caseIndex. Each branch casts them, so a value of the
     * wrong type fails with ClassCastException when invoke runs, not when the object is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Used for case 10 only; the suspend marker argument is accepted but not stored.
     */
    public LambdaDispatcher2(FloatRef arg1, ResourceResponse arg2, FloatRef arg3, kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker) {
        caseIndex = 10;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object object) {
        // Wraps the whole switch so that any throwable from a branch, including the one case 7
        // rethrows after restoring the canvas, leaves through sneakyThrow unchanged, although
        // invoke declares no checked exceptions.
        try {
            int i = this.caseIndex;
            // Returned only by case 8, after Crash.fail(), when the item is of neither handled
            // type.
            Object obj = null;
            // Shared unit result returned by every branch that acts only for its side effects.
            UnitObject unitObject = UnitObject.INSTANCE;
            switch (i) {
                case 0: {
                    ContentNotificationManager contentNotificationManager = (ContentNotificationManager) arg1;
                    CacheSettings cacheSettings = (CacheSettings) arg2;
                    Context context = (Context) arg3;
                    // object is the toggle's new value. False disables at once. True enables only
                    // if notifications are already allowed; otherwise it asks for the runtime
                    // notification permission on API 33 and later, where that permission exists,
                    // and on older releases shows a long toast asking the user to allow
                    // notifications in system settings.
                    if (!(Boolean) object) {
                        contentNotificationManager.setEnabled(false);
                    } else if (contentNotificationManager.areNotificationsAllowed()) {
                        contentNotificationManager.setEnabled(true);
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        cacheSettings.requestPermission("android.permission.POST_NOTIFICATIONS");
                    } else {
                        // The language of the text follows LocaleSettings.prefersEnglish().
                        String string = LocaleSettings.prefersEnglish() ? "Please enable KneeDaily notifications in System Settings" : "请在系统设置中允许 KneeDaily 通知";
                        Toast.makeText(context, string, 1).show();
                    }
                    return unitObject;
                }
                case 1: {
                    ValueUpdate valueUpdate = (ValueUpdate) arg1;
                    AnimationHolder animationHolder = (AnimationHolder) arg2;
                    ResultHolder resultHolder = (ResultHolder) arg3;
                    AnimationStepScope animationScope = (AnimationStepScope) object;
                    // Syncs the scope into the target first; the new value is then computed from
                    // the scope's current value.
                    AnimationSync.copyState(animationScope, valueUpdate.target);
                    ParcelableSnapshotState valueState = animationScope.valueState;
                    Object object2 = ValueUpdate.computeValue(valueUpdate, valueState.getValue());
                    // Only a changed value is written, to both the target state and the holder
                    // state, followed by animationScope.apply() and the changed flag. An equal
                    // value touches none of them, so resultHolder.changed keeps whatever value it
                    // already had.
                    if (!ObjectUtils.areEqual(object2, valueState.getValue())) {
                        valueUpdate.target.state.setValue(object2);
                        animationHolder.state.setValue(object2);
                        animationScope.apply();
                        resultHolder.changed = true;
                    }
                    return unitObject;
                }
                case 2: {
                    TopicPreferences topicPreferences = (TopicPreferences) arg1;
                    List list = (List) arg2;
                    MutableState2 selectedState = (MutableState2) arg3;
                    String topicId = (String) object;
                    // Toggles topicId in the selection. If the current set contains it, the set
                    // without it is saved; otherwise the set with it added is saved. For example,
                    // {a, b} with b saves {a}, and with c saves {a, b, c}. The list and true are
                    // handed to saveSelectedTopics as they are.
                    topicPreferences.saveSelectedTopics(((Set) selectedState.getValue()).contains(topicId) ? CollectionUtils.without((Set) selectedState.getValue(), topicId) : CollectionUtils.with((Set) selectedState.getValue(), topicId), list, true);
                    // Reloads from the preferences instead of reusing the computed set, so the
                    // state shows what saveSelectedTopics actually stored.
                    selectedState.setValue(topicPreferences.loadSelectedTopics());
                    return unitObject;
                }
                case 3: {
                    AppContainer2 appContainer22 = (AppContainer2) arg1;
                    Context context = (Context) arg3;
                    State locationFlow = (State) arg2;
                    LocalDocument localDocument = (LocalDocument) object;
                    // The navigator is flushed before the reader activity is started.
                    appContainer22.getNavigator().flush();
                    // Opens the local document reader for the clicked document's id. It passes the
                    // local source and the reader settings taken from the state's value at the
                    // moment of the click.
                    context.startActivity(ReaderIntents.intentFor(LocalDocumentReaderActivity.Companion, context, localDocument.documentId, appContainer22.getLocalSource(), ((ReaderUiState) locationFlow.getValue()).settings));
                    return unitObject;
                }
                case 4: {
                    SuspendStep suspendStep = (SuspendStep) arg1;
                    MutableState2 selectionState = (MutableState2) arg2;
                    MutableState2 idState = (MutableState2) arg3;
                    ItemSelection itemSelection = (ItemSelection) object;
                    selectionState.setValue(itemSelection);
                    // Compares with the previous id before overwriting it, so suspendStep runs
                    // only when the selected item's id differs. Selecting the same item again
                    // still updates selectionState and idState.
                    boolean bl = ObjectUtils.areEqual((String) idState.getValue(), itemSelection.item.id);
                    SelectableItem item = itemSelection.item;
                    idState.setValue(item.id);
                    if (!bl) {
                        suspendStep.invokeSuspend(item.id);
                    }
                    return unitObject;
                }
                case 5: {
                    String string = (String) arg1;
                    CoroutineScope launchScope = (CoroutineScope) arg2;
                    ReaderRepository navHost = (ReaderRepository) arg3;
                    SemanticsReceiver semanticsRegistry = (SemanticsReceiver) object;
                    // Case 22 of LambdaDispatcher receives the scope and the repository; the
                    // action is then registered under Keys.ACTION with string as its label.
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(22, launchScope, navHost);
                    SemanticsKey[] descriptorArray = Semantics.ARRAY;
                    semanticsRegistry.set(Keys.ACTION, new LabeledAction(string, lambdaDispatcher));
                    return unitObject;
                }
                case 6: {
                    ScrollAnimationState scrollState = (ScrollAnimationState) arg1;
                    kotlinx.coroutines.Job scrollCallback = (kotlinx.coroutines.Job) arg2;
                    ResourceRequest resourceRequest = (ResourceRequest) arg3;
                    float floatValue = (Float) object;
                    float direction;
                    // Sign applied to the incoming delta: -1 normally, +1 when the scroll
                    // direction is reversed.
                    if (scrollState.reverseDirection) {
                        direction = 1.0F;
                    } else {
                        direction = -1.0F;
                    }
                    float scaled = direction * floatValue;
                    ScrollLogic scrollLogic = scrollState.scrollLogic;
                    long offset = scrollLogic.reverseIfNeeded(scrollLogic.toOffset(scaled));
                    ScrollLogic requestLogic = resourceRequest.logic;
                    // Dispatches the offset through the request's scroll logic and turns what was
                    // consumed back into a float. Multiplying by direction again undoes the first
                    // flip, because direction squared is 1, so consumed is in the caller's sign.
                    float consumed = scrollLogic.toFloat(scrollLogic.reverseIfNeeded(requestLogic.dispatchScroll(requestLogic.scrollScope, offset, 1))) * direction;
                    // Compares magnitudes only. For example, asking for 40 while 25 is consumed
                    // cancels the animation job with a message naming both numbers. Full
                    // consumption leaves the job running.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        scrollCallback.cancel(kotlinx.coroutines.ExceptionsKt.CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + floatValue + ")", null));
                    }
                    return unitObject;
                }
                case 7: {
                    DrawState drawState = (DrawState) arg1;
                    ItemSelection itemSelection = (ItemSelection) arg2;
                    IndexMapper indexMapper = (IndexMapper) arg3;
                    Visitor2 visitor2 = (Visitor2) object;
                    // Nothing is drawn while no layout is available.
                    TextLayoutState layoutResult = drawState.getLayout();
                    if (layoutResult != null) {
                        CanvasHandle drawContext = visitor2.getDrawScope().getCanvas();
                        long selection = ((SelectionRange) drawState.selectionStart.getValue()).value;
                        long composition = ((SelectionRange) drawState.selectionEnd.getValue()).value;
                        TextLayoutSnapshot textLayoutSnapshot = layoutResult.layout;
                        ShapeRenderer shapeRenderer = textLayoutSnapshot.renderer;
                        LayoutStyle layoutStyle = textLayoutSnapshot.style;
                        PaintHolder paintHolder = drawState.paint;
                        long cursorColor = drawState.cursorColor;
                        // At most one highlight is drawn, chosen in this order: selectionStart's
                        // range in the cursor colour, else selectionEnd's range in the span colour
                        // at a fifth of its alpha, else the item selection's cursor range in the
                        // cursor colour. A branch is taken when isValid returns false for its
                        // range. An empty mapped range (start equal to end) draws no path.
                        if (!SelectionRange.isValid(selection)) {
                            paintHolder.setColor(cursorColor);
                            // Range ends go through indexMapper before pathFor, so the path uses
                            // the mapped positions rather than the raw ends.
                            int start = indexMapper.mapToOffset(SelectionRange.startOffset(selection));
                            int end = indexMapper.mapToOffset(SelectionRange.endOffset(selection));
                            if (start != end) {
                                drawContext.drawPath(textLayoutSnapshot.pathFor(start, end), paintHolder);
                            }
                        } else if (!SelectionRange.isValid(composition)) {
                            long textColor = layoutStyle.spanStyle.color();
                            ColorValue colorValue = new ColorValue(textColor);
                            // A span colour of 16L counts as absent and falls back to
                            // ColorValue.UNSPECIFIED.
                            ColorValue colorValue2 = textColor == 16L ? null : colorValue;
                            long color;
                            if (colorValue2 != null) {
                                color = colorValue2.value;
                            } else {
                                color = ColorValue.UNSPECIFIED;
                            }
                            // Scales the colour's alpha by 0.2. For example, a fully opaque span
                            // colour gives a fill alpha of 0.2, and a colour at alpha 0.5 gives
                            // 0.1.
                            paintHolder.setColor(ColorValue.copyWithAlpha(ColorValue.alphaOf(color) * 0.2F, color));
                            int start = indexMapper.mapToOffset(SelectionRange.startOffset(composition));
                            int end = indexMapper.mapToOffset(SelectionRange.endOffset(composition));
                            if (start != end) {
                                drawContext.drawPath(textLayoutSnapshot.pathFor(start, end), paintHolder);
                            }
                        } else if (!SelectionRange.isValid(itemSelection.cursor)) {
                            paintHolder.setColor(cursorColor);
                            long cursor = itemSelection.cursor;
                            int start = indexMapper.mapToOffset(SelectionRange.startOffset(cursor));
                            int end = indexMapper.mapToOffset(SelectionRange.endOffset(cursor));
                            if (start != end) {
                                drawContext.drawPath(textLayoutSnapshot.pathFor(start, end), paintHolder);
                            }
                        }
                        // The clip applies only when the snapshot has a range and the overflow
                        // value is not 3. The same flag guards the restore below, which keeps save
                        // and restore paired.
                        boolean bl = textLayoutSnapshot.hasRange() && layoutStyle.overflow != 3;
                        if (bl) {
                            // Clip drawing to the layout size, packed as two float bit patterns.
                            long size = textLayoutSnapshot.size;
                            long width = Float.floatToRawIntBits((int) (size >> 32));
                            RectBox rectBox = RectFactory.fromOffsetSize(0L,
                                    Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
                            // save() runs before clipRect so that the later restore() removes the
                            // clip again.
                            drawContext.save();
                            CanvasHandle.clipRect(drawContext, rectBox);
                        }
                        TextStyleData textStyle = layoutStyle.spanStyle.textStyle;
                        TextDecorationSet decoration = textStyle.decoration;
                        BrushData brush = textStyle.brush;
                        // A missing decoration, shadow or draw style falls back to its NONE or
                        // DEFAULT value, so the renderer gets non-null values for these three.
                        TextDecorationSet textDecorationSet = decoration == null ? TextDecorationSet.NONE : decoration;
                        ShadowData shadow = textStyle.shadow;
                        if (shadow == null) {
                            shadow = ShadowData.NONE;
                        }
                        DrawStyleData drawStyleData = textStyle.drawStyle;
                        DrawStyleData drawStyle = drawStyleData == null ? DefaultDrawStyle.DEFAULT : drawStyleData;
                        // Holds any failure raised while drawing, so the canvas is restored first
                        // and the throwable is rethrown afterwards.
                        Throwable throwable = null;
                        try {
                            ShaderData shader = brush.shader();
                            UnsetBrush unsetBrush = UnsetBrush.UNSET;
                            try {
                                // A brush with a shader is drawn through the shader path, with the
                                // brush alpha, or 1.0 for the unset brush. Otherwise the brush
                                // colour is used, or ColorValue.UNSPECIFIED for the unset brush.
                                if (shader != null) {
                                    ShapeRenderer.drawWithShader(shapeRenderer, drawContext, shader, brush != unsetBrush ? brush.alpha() : 1.0F, shadow, textDecorationSet, drawStyle);
                                } else {
                                    ShapeRenderer.drawWithColor(shapeRenderer, drawContext, brush != unsetBrush ? brush.color() : ColorValue.UNSPECIFIED, shadow, textDecorationSet, drawStyle);
                                }
                            } catch (Throwable throwable2) {
                                throwable = throwable2;
                            }
                        } catch (Throwable throwable3) {
                            throwable = throwable3;
                        }
                        // Runs whether or not drawing failed, undoing the save() above.
                        if (bl) {
                            drawContext.restore();
                        }
                        if (throwable != null) {
                            throw throwable;
                        }
                    }
                    return unitObject;
                }
                case 8: {
                    SuspendStep suspendStep = (SuspendStep) arg1;
                    Context context = (Context) arg3;
                    MutableState2 openedState = (MutableState2) arg2;
                    FeedItem readItem = (FeedItem) object;
                    // Deep-read items go to suspendStep with their read id. Site posts set the
                    // opened state to true and then open their url. Any other FeedItem calls
                    // Crash.fail() and returns null instead of the unit.
                    if (readItem instanceof DeepReadItem) {
                        suspendStep.invokeSuspend(((DeepReadItem) readItem).read.id);
                    } else {
                        if (!(readItem instanceof SitePostItem)) {
                            Crash.fail();
                            return obj;
                        }
                        openedState.setValue(Boolean.TRUE);
                        UrlLauncher.openUrl(context, ((SitePostItem) readItem).url);
                    }
                    return unitObject;
                }
                case 9: {
                    ArrayEmitter arrayEmitter = (ArrayEmitter) arg1;
                    MutableState2 firstState = (MutableState2) arg2;
                    MutableState2 secondState = (MutableState2) arg3;
                    // A new ResultHolder is made on every call and shared with the callback
                    // factory.
                    ResultHolder resultHolder = new ResultHolder();
                    CallbackFactory callbackFactory = new CallbackFactory(resultHolder, firstState, secondState, 0);
                    // A null emitter is allowed: nothing subscribes, but a CancellableTask holding
                    // the null emitter is still returned.
                    if (arrayEmitter != null) {
                        arrayEmitter.subscribe(callbackFactory);
                    }
                    return new CancellableTask(2, arrayEmitter, callbackFactory);
                }
                case 10: {
                    FloatRef lastValue = (FloatRef) arg1;
                    ResourceResponse resourceResponse = (ResourceResponse) arg2;
                    FloatRef velocity = (FloatRef) arg3;
                    AnimationStepScope animationScope = (AnimationStepScope) object;
                    // f is how far the animated value moved since the previous frame. For example,
                    // lastValue 10 and a current value of 14 give f = 4.
                    float f = ((Number) animationScope.valueState.getValue()).floatValue() - lastValue.value;
                    float f3 = resourceResponse.apply(f);
                    lastValue.value = ((Number) animationScope.valueState.getValue()).floatValue();
                    velocity.value = ((Number) animationScope.snapshot()).floatValue();
                    // If resourceResponse.apply left more than half a unit unconsumed, apply() is
                    // called on the scope; for example, f = 4 and f3 = 3 leave 1. A gap of 0.5 or
                    // less does not call it. lastValue and velocity were already updated, so the
                    // next frame's delta starts from this frame's value.
                    if (Math.abs(f - f3) > 0.5F) {
                        animationScope.apply();
                    }
                    return unitObject;
                }
                case 11: {
                    ItemsBlock itemsBlock = (ItemsBlock) arg1;
                    Context context = (Context) arg3;
                    SectionScope sectionScope = (SectionScope) arg2;
                    ItemScope itemScope = (ItemScope) object;
                    List items = itemsBlock.items;
                    int size = items.size();
                    // Walks the items by index. Item types other than the three checked here are
                    // skipped.
                    for (int index = 0; index < size; index++) {
                        BlockItem item = (BlockItem) items.get(index);
                        if (item instanceof LabelHolder) {
                            LabelHolder labelHolder = (LabelHolder) item;
                            TitleSlot titleSlot = new TitleSlot(5, labelHolder);
                            ComposableLambdaHolder trailingContent;
                            // A label with count 0 gets no trailing content.
                            if (labelHolder.count == 0) {
                                trailingContent = null;
                            } else {
                                LabelContent labelContent = new LabelContent(1, labelHolder);
                                trailingContent = new ComposableLambdaHolder(-1930700965, labelContent, true);
                            }
                            ItemScope.addItem(itemScope, titleSlot, trailingContent, new LabelAction(1, labelHolder, sectionScope), 6);
                        } else if (item instanceof ImageItem) {
                            // Image items are added only on API 28 and later; on older releases
                            // they are dropped without notice.
                            if (Build.VERSION.SDK_INT >= 28) {
                                ImageBlocks.show(itemScope, context, (ImageItem) item);
                            }
                        } else if (item instanceof DividerItem) {
                            itemScope.items.add(Dividers.DIVIDER);
                        }
                    }
                    return unitObject;
                }
                case 12: {
                    LocationList locationList = (LocationList) arg1;
                    ReaderLocation readerLocation = (ReaderLocation) arg2;
                    CardHost cardHost = (CardHost) arg3;
                    // The location is added before the tracker is built, so the tracker is given a
                    // list that already contains it.
                    locationList.add(readerLocation);
                    return new ItemTracker(cardHost, readerLocation, locationList);
                }
                case 13: {
                    ActiveSession session = (ActiveSession) arg1;
                    SliderDragState sliderState = (SliderDragState) arg2;
                    RunMetrics runMetrics = (RunMetrics) arg3;
                    SliderLayer sliderLayer = (SliderLayer) object;
                    boolean active = session.isActive();
                    DraggableAnchorsState draggableAnchorsState = (DraggableAnchorsState) sliderState.anchors;
                    float offset;
                    // While the session is active, the offset is the distance from the anchor set
                    // to the state's current value; otherwise the anchors' current offset is used.
                    if (active) {
                        offset = draggableAnchorsState.anchorSet().distanceTo(draggableAnchorsState.state.getValue());
                    } else {
                        offset = draggableAnchorsState.currentOffset();
                    }
                    AxisOrientation orientation = sliderState.orientation;
                    // Only the axis matching the orientation gets the offset, and the other axis
                    // gets 0. For example, an offset of 30 places a horizontal slider at (30, 0)
                    // and a vertical one at (0, 30), before the dp conversion.
                    float x = orientation == AxisOrientation.Horizontal ? offset : 0.0F;
                    float y = orientation != AxisOrientation.Vertical ? 0.0F : offset;
                    // inProgress is true only while place runs.
                    sliderLayer.inProgress = true;
                    SliderLayer.place(sliderLayer, runMetrics, ListFactory.toDp(x), ListFactory.toDp(y));
                    sliderLayer.inProgress = false;
                    return unitObject;
                }
                case 14: {
                    ViewModelRef viewModelRef = (ViewModelRef) arg1;
                    Context context = (Context) arg3;
                    String string = (String) arg2;
                    Uri uri = (Uri) object;
                    // Does nothing for a null uri, when the repository's current article id
                    // differs from string, when the vault state holds no article, or while
                    // busyState is true.
                    if (uri != null) {
                        MutableFlowState busyState = viewModelRef.busyState;
                        ArticleRepository articleRepository = viewModelRef.repository;
                        if (ObjectUtils.areEqual(articleRepository.currentArticleId(), string)) {
                            ArticleEntity articleEntity = ((VaultStatusStore) viewModelRef.vaultState.flow.getValue()).article;
                            if (articleEntity != null && !(Boolean) busyState.getValue()) {
                                String articleId = articleRepository.currentArticleId();
                                // busyState is set before the launch, so a repeat call made while
                                // the task runs is ignored. The article id is read just before and
                                // handed to the task.
                                busyState.updateState(null, Boolean.TRUE);
                                viewModelRef.syncState.reset(null);
                                BlockingRunner.launch(ViewModelScopes.viewModelScope(viewModelRef), null, null, new MultiCoroutineTask(articleEntity, context, uri, articleId, viewModelRef, null, 1), 3);
                            }
                        }
                    }
                    return unitObject;
                }
                case 15: {
                    SessionOwner sessionOwner = (SessionOwner) arg1;
                    NodeLookup nodeLookup = (NodeLookup) arg2;
                    SuspendStep suspendStep = (SuspendStep) arg3;
                    // A new cursor holder, shared between the registered listener and the returned
                    // tracker.
                    CursorHolder cursorHolder = new CursorHolder(0);
                    CallbackFactory callbackFactory = new CallbackFactory(nodeLookup, cursorHolder, suspendStep, 1);
                    sessionOwner.getListeners().addListener(callbackFactory);
                    return new ItemTracker(sessionOwner, callbackFactory, cursorHolder, 2);
                }
                case 16: {
                    SessionOwner sessionOwner = (SessionOwner) arg1;
                    LifecycleEvent lifecycleEvent = (LifecycleEvent) arg2;
                    MutableState2 mutableState2 = (MutableState2) arg3;
                    // Registers a state callback on the owner's listeners and returns a
                    // CancellableTask holding both the owner and the callback.
                    StateCallback stateCallback = new StateCallback(1, lifecycleEvent, mutableState2);
                    sessionOwner.getListeners().addListener(stateCallback);
                    return new CancellableTask(7, sessionOwner, stateCallback);
                }
                case 17: {
                    String checkedText = (String) arg1;
                    String uncheckedText = (String) arg2;
                    State checkedState = (MutableState2) arg3;
                    SemanticsReceiver semanticsRegistry = (SemanticsReceiver) object;
                    // Picks checkedText when the state is true and uncheckedText otherwise, then
                    // records it under KeyDefaults.STATE.
                    String string = !((Boolean) checkedState.getValue()).booleanValue() ? uncheckedText : checkedText;
                    SemanticsKey[] descriptorArray = Semantics.ARRAY;
                    SemanticsKey keyData = KeyDefaults.STATE;
                    SemanticsKey descriptor = Semantics.ARRAY[0];
                    semanticsRegistry.set(keyData, string);
                    return unitObject;
                }
                case 18: {
                    MutableState2 selectedState = (MutableState2) arg1;
                    MutableState2 deletedIdState = (MutableState2) arg2;
                    MutableState2 messageState = (MutableState2) arg3;
                    ReadingNote readingNote = (ReadingNote) object;
                    // Clears the selection, records the deleted note's id and sets a confirmation
                    // message in the preferred language.
                    selectedState.setValue(null);
                    deletedIdState.setValue(readingNote.id);
                    messageState.setValue(LocaleSettings.prefersEnglish() ? "Note deleted" : "笔记已删除");
                    return unitObject;
                }
                case 19: {
                    String bookId = (String) arg1;
                    String workKey = (String) arg2;
                    LivingReferenceRepository repository = (LivingReferenceRepository) arg3;
                    LivingReferenceReadingState state = (LivingReferenceReadingState) object;
                    // A blank book id or work key returns the incoming state unchanged.
                    if (TextChecks.isNotBlank(bookId) && TextChecks.isNotBlank(workKey)) {
                        // Positions are keyed by the combined key from BookTextKt.forKey, while
                        // the two per-work maps are keyed by workKey alone.
                        String key = BookTextKt.forKey(bookId, workKey);
                        Map positions = state.positions;
                        LivingReferencePosition position = (LivingReferencePosition) positions.get(key);
                        // An existing position for the key is kept. Only a missing one is replaced
                        // by a new position for bookId, with the other fields null and the last
                        // value taken from fallbackProvider.
                        if (position == null) {
                            position = new LivingReferencePosition(bookId, null, null, null, null, null, null, null,
                                    ((Number) repository.fallbackProvider.get()).longValue());
                        }
                        Map map;
                        // Each map is rebuilt rather than changed. An empty map becomes a
                        // single-entry map; otherwise a LinkedHashMap copy receives the entry,
                        // which keeps the old order and overwrites any previous value for that
                        // key. The incoming state's maps are not modified.
                        if (positions.isEmpty()) {
                            map = Collections.singletonMap(key, position);
                        } else {
                            AbstractMap positionsCopy = new LinkedHashMap<>(positions);
                            positionsCopy.put(key, position);
                            map = positionsCopy;
                        }
                        Map lastEntryByWork = state.lastEntryByWork;
                        Map map1;
                        if (lastEntryByWork.isEmpty()) {
                            map1 = Collections.singletonMap(workKey, bookId);
                        } else {
                            AbstractMap lastEntryCopy = new LinkedHashMap<>(lastEntryByWork);
                            lastEntryCopy.put(workKey, bookId);
                            map1 = lastEntryCopy;
                        }
                        Map lastOpenedByWork = state.lastOpenedByWork;
                        LivingReferenceOpenedEntry entry = new LivingReferenceOpenedEntry(bookId,
                                ((Number) repository.fallbackProvider.get()).longValue());
                        Map map2;
                        if (lastOpenedByWork.isEmpty()) {
                            map2 = Collections.singletonMap(workKey, entry);
                        } else {
                            AbstractMap lastOpenedCopy = new LinkedHashMap<>(lastOpenedByWork);
                            lastOpenedCopy.put(workKey, entry);
                            map2 = lastOpenedCopy;
                        }
                        // copy takes the three rebuilt maps for positions, lastEntryByWork and
                        // lastOpenedByWork; the two nulls and 20 are passed as they stand.
                        state = LivingReferenceReadingState.copy(state, map, map1, null, map2, null, 20);
                    }
                    return state;
                }
                case 20: {
                    ArrayEmitter arrayEmitter = (ArrayEmitter) arg1;
                    ReaderState readerState = (ReaderState) arg2;
                    MutableState2 mutableState2 = (MutableState2) arg3;
                    // Subscribes a state callback to the emitter and returns a CancellableTask
                    // holding the emitter and the callback.
                    StateCallback stateCallback = new StateCallback(2, readerState, mutableState2);
                    arrayEmitter.subscribe(stateCallback);
                    return new CancellableTask(8, arrayEmitter, stateCallback);
                }
                case 21: {
                    LocalDocument localDocument = (LocalDocument) arg1;
                    Function2 biCallback = (Function2) arg2;
                    ReaderSession readerSession = (ReaderSession) arg3;
                    ReadingPosition readingPosition = (ReadingPosition) object;
                    // A null document skips everything, including the callback.
                    if (localDocument != null) {
                        String documentId = localDocument.documentId;
                        // The callback is told first, and the session then records the pending
                        // sync.
                        biCallback.invoke(documentId, readingPosition);
                        ReentrantLock lock = readerSession.lock;
                        lock.lock();
                        try {
                            // The version increment and the new pending sync are written together
                            // under the session lock, so a holder of the lock sees a matching
                            // pair. For example, version 4 becomes 5, and the pending entry
                            // carries 5.
                            long version = readerSession.syncVersion += 1L;
                            readerSession.pendingSync = new PendingSync(version, readingPosition, documentId);
                        } finally {
                            lock.unlock();
                        }
                        // Any running sync job is cancelled and a new SyncTask is launched, so
                        // each call replaces the previous job.
                        kotlinx.coroutines.Job syncJob = readerSession.syncJob;
                        if (syncJob != null) {
                            syncJob.cancel(null);
                        }
                        readerSession.syncJob = BlockingRunner.launch(readerSession.scope, null, null, new SyncTask(readerSession, null, 3), 3);
                    }
                    return unitObject;
                }
                case 22: {
                    // The owner is cast to DefaultListenerOwner, so another ListenerOwner type
                    // fails here.
                    ListenerOwner listenerOwner = (DefaultListenerOwner) arg1;
                    MutableState2 mutableState2 = (MutableState2) arg2;
                    SuspendStep suspendStep = (SuspendStep) arg3;
                    StateCallback stateCallback = new StateCallback(3, mutableState2, suspendStep);
                    listenerOwner.listeners.addListener(stateCallback);
                    return new CancellableTask(10, listenerOwner, stateCallback);
                }
                case 23: {
                    Context context = (Context) arg3;
                    String documentId = (String) arg1;
                    MutableState2 preferredState = (MutableState2) arg2;
                    Boolean preferredValue = (Boolean) object;
                    boolean preferred = preferredValue;
                    // The state is updated before the preference write. The preference key is a
                    // fixed prefix followed by the document id, so each document keeps its own
                    // choice. apply() writes in the background.
                    preferredState.setValue(preferredValue);
                    context.getSharedPreferences("kneedaily_pdf_reader_view", 0).edit()
                            .putBoolean("spreadPreferred:".concat(documentId), preferred).apply();
                    return unitObject;
                }
                case 24: {
                    List list = (List) arg1;
                    SuspendStep suspendStep = (SuspendStep) arg2;
                    SuspendStep suspendStep2 = (SuspendStep) arg3;
                    LazyListScope lazyListScope = (LazyListScope) object;
                    IndexedLambda indexedLambda = new IndexedLambda(0);
                    int size = list.size();
                    IndexedKeyLambda listKeyLambda = new IndexedKeyLambda(1, indexedLambda, list);
                    ListAccessFunction contentTypeLambda = new ListAccessFunction(19, list);
                    ItemContentLambda itemContentLambda = new ItemContentLambda(list, (Object) suspendStep, (Object) suspendStep2, 0);
                    // Registers one lazy item per list entry. Keys come from the indexed key
                    // lambda over the list, content types from the list access function, and
                    // content from a lambda holding the list and both steps.
                    lazyListScope.items(size, listKeyLambda, contentTypeLambda, new ComposableLambdaHolder(802480018, itemContentLambda, true));
                    return unitObject;
                }
                case 25: {
                    SuspendStep suspendStep = (SuspendStep) arg1;
                    SuspendStep suspendStep2 = (SuspendStep) arg2;
                    EpubPreferences epubPreferences = (EpubPreferences) arg3;
                    Boolean enabledValue = (Boolean) object;
                    boolean enabled = enabledValue;
                    // The raw flag goes to the first step. The second step receives a copy of the
                    // preferences carrying the flag, with the remaining arguments passed as they
                    // stand.
                    suspendStep.invokeSuspend(enabledValue);
                    suspendStep2.invokeSuspend(EpubPreferences.copy(epubPreferences, 0.0, null, null, null, null, enabled, 0.0, 95));
                    return unitObject;
                }
                case 26: {
                    String html = (String) arg1;
                    MutableState2 loadedState = (MutableState2) arg2;
                    IntState sectionState = (IntState) arg3;
                    android.webkit.WebView webViewHolder = (android.webkit.WebView) object;
                    Object tag = webViewHolder.getTag();
                    // The web view's tag remembers the html it last loaded, and a tag that is not
                    // a string counts as none. Equal html skips the reload. Otherwise the loaded
                    // flag is reset to false, the tag is updated, and the html is loaded with a
                    // base url built from the current section number.
                    if (!ObjectUtils.areEqual(tag instanceof String ? (String) tag : null, html)) {
                        loadedState.setValue(Boolean.FALSE);
                        webViewHolder.setTag(html);
                        webViewHolder.loadDataWithBaseURL(HashCombiner.format("https://local-txt.reader.example/section-", sectionState.getIntValue()), html,
                                "text/html", "UTF-8", null);
                    }
                    return unitObject;
                }
                case 27: {
                    ReaderRepository navigationHost = (ReaderRepository) arg1;
                    String bookId = (String) arg2;
                    MutableState2 mutableState2 = (MutableState2) arg3;
                    String chapter = (String) object;
                    // Clears the state, then navigates to the chapter path built from bookId and
                    // the chapter.
                    mutableState2.setValue(null);
                    navigationHost.navigateWith(BookUtils.buildChapterPath(bookId, chapter, null), new IndexedLambda(8));
                    return unitObject;
                }
                case 28: {
                    CoroutineScope launchScope = (CoroutineScope) arg1;
                    SheetPanelState sheetState = (SheetPanelState) arg2;
                    SimpleAction simpleAction = (SimpleAction) arg3;
                    float floatValue = (Float) object;
                    // Launches the sheet animation towards floatValue. When that job completes, a
                    // SheetCallback holding the sheet state and the action is run.
                    BlockingRunner.launch(launchScope, null, null, new SheetAnimation(sheetState, floatValue, null), 3).invokeOnCompletion(new SheetCallback(sheetState, simpleAction, 1));
                    return unitObject;
                }
                default: {
                    String label = (String) arg1;
                    NavigationStateHolder navigationStateHolder = (NavigationStateHolder) arg2;
                    CoroutineScope launchScope = (CoroutineScope) arg3;
                    SemanticsReceiver semanticsRegistry = (SemanticsReceiver) object;
                    // The label is set on every call; the secondary back action is added only
                    // while the holder reports open.
                    Semantics.setLabel(semanticsRegistry, label);
                    if (navigationStateHolder.isOpen()) {
                        BackAction backAction = new BackAction(navigationStateHolder, launchScope);
                        semanticsRegistry.set(Keys.SECONDARY_ACTION, new LabeledAction(null, backAction));
                    }
                    return unitObject;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable unchanged, so this throw statement itself
            // is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for case 6 only. scrollMarker is not stored, and the job goes into arg2, where case 6
     * reads it.
     */
    public LambdaDispatcher2(ScrollAnimationState arg1, ScrollMarker scrollMarker, kotlinx.coroutines.Job arg2, ResourceRequest arg3) {
        caseIndex = 6;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Used for case 23: the context goes into arg3 and the document id into arg1, matching that
     * branch's casts.
     */
    public LambdaDispatcher2(Context context, String string, MutableState2 mutableState2) {
        caseIndex = 23;
        this.arg3 = context;
        this.arg1 = string;
        this.arg2 = mutableState2;
    }

    /**
     * Puts the Context in arg3 for the branches that read it there, such as 0, 3, 8, 11 and 14.
     * The other two values go into arg1 and arg2 in order.
     */
    public LambdaDispatcher2(Object first, Context context, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        arg1 = first;
        arg3 = context;
        arg2 = second;
    }

    /**
     * General form: the values go into arg1, arg2 and arg3 in order, and caseIndex is stored
     * without a range check.
     */
    public LambdaDispatcher2(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        arg1 = first;
        arg2 = second;
        arg3 = third;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, whether
        // checked or not.
        throw (T) thrown;
    }
}
