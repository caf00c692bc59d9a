/*
 * Bundles many unrelated UI callbacks into one class: the int kind picks a body in invoke, and the
 * five untyped captured values are cast there to whatever that body expects. The bodies register a
 * result launcher, fill a text input session, toggle and scroll a list, handle search and location
 * results, save note colors and notes, route tapped links, build list items, save document events
 * and settings, attach a fragment container, feed drag samples into scrolling, restore navigation
 * entries, and draw a text cursor. The four constructors place their arguments into the slots
 * differently, so the slot a body reads depends on which constructor built the object. Most bodies
 * return the shared unit instance and hand asynchronous work to a task launched in a captured
 * coroutine scope.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

public final class MultiStepLambda implements SuspendStep {
    // Selects which of the bundled lambda bodies runs in invoke
    public final int kind;
    /**
     * The captured slots have no fixed type; each case casts them, so a kind must be built with
     * values of the matching types in the matching slots, or invoke fails with a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;

    /**
     * Fixes kind to 10 and spreads the arguments across the slots exactly as case 10 reads them;
     * this is why tag lands in third and onMissing in fourth.
     */
    public MultiStepLambda(ViewerHost host, String tag, MutableState2 containerState, MutableState2 fragmentState, SuspendStep onMissing) {
        kind = 10;
        this.first = host;
        this.third = tag;
        this.fifth = containerState;
        this.second = fragmentState;
        this.fourth = onMissing;
    }

    /**
     * The param type depends on kind as well. Most kinds return the unit instance, but kind 0
     * returns a LauncherDisposer and kind 11 returns a Boolean, so callers must know which kind
     * they hold.
     */
    @Override
    public final Object invoke(Object param) {
        UnitObject unit = UnitObject.INSTANCE;
        switch (kind) {
            case 0:
                {
                    LauncherHolder holder = (LauncherHolder) first;
                    ResultRegistry registry = (ResultRegistry) second;
                    String key = (String) third;
                    ResultContract contract = (ResultContract) fourth;
                    MutableState2 callbackState = (MutableState2) fifth;
                    // The launcher is stored on the shared holder rather than returned, so other
                    // code that holds the same holder reaches it there; the returned disposer is
                    // built around that holder.
                    holder.launcher = registry.register(key, contract, new ResultCallbackLambda(0, callbackState));
                    return new LauncherDisposer(0, holder);
                }
            case 1:
                {
                    TextValue value = (TextValue) first;
                    NodeHolder holder = (NodeHolder) second;
                    InputOptions options = (InputOptions) third;
                    InputController controller = (InputController) fourth;
                    SuspendStep onValueChange = (SuspendStep) fifth;
                    // The session passed in is mutated in place. Density, layout direction and
                    // keyboard all come from the holder's node and become null together when no
                    // node is attached yet.
                    InputSessionState session = (InputSessionState) param;
                    HostNode node = holder.node;
                    session.value = value;
                    session.options = options;
                    session.controller = controller;
                    session.onValueChange = onValueChange;
                    session.density = node != null ? node.density : null;
                    session.layoutDirection = node != null ? node.layoutDirection : null;
                    KeyboardController keyboard = null;
                    if (node != null) {
                        keyboard = (KeyboardController) AtomicHelper.currentValueOf(node, CompositionLocals.keyboardController);
                    }
                    session.keyboard = keyboard;
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState2 toggle = (MutableState2) fifth;
                    ListController list = (ListController) second;
                    ItemSpec spec = (ItemSpec) third;
                    ScrollCallback callback = (ScrollCallback) fourth;
                    int index = (Integer) param;
                    // The toggle flips right away, before the launched scroll task gets to run.
                    toggle.setValue(!(Boolean) toggle.getValue());
                    BlockingRunner.launch(scope, null, null, new ScopedTask(list, index, spec, callback, null, 4), 3);
                    return unit;
                }
            case 3:
                {
                    // The chapter screen's search (ChapterScreen) under this kind: a match in this chapter
                    // closes the search (fourth) and is flashed on the page; a found text is scrolled to.
                    if (first instanceof CacheOptions) {
                        ((MutableState2) fourth).setValue(Boolean.FALSE);
                        if (param instanceof OfficialFindMatch) ChapterNoteJump.scrollTo((CacheOptions) first, ((OfficialFindMatch) param).toSpec());
                        if (param instanceof Number && second != null) ((NotesWebBridge) second).flashNote(((Number) param).intValue(), 1500);
                        return unit;
                    }
                    // In the other shape, param is a location result: the search is reset, the
                    // results are hidden, the map is centered on the result, and the result is
                    // recorded in history.
                    PageController controller = (PageController) first;
                    HistoryStore history = (HistoryStore) second;
                    SearchState search = (SearchState) third;
                    MutableState2 queryState = (MutableState2) fifth;
                    MutableState2 visibleState = (MutableState2) fourth;
                    LocationResult result = (LocationResult) param;
                    SearchSupport.reset(search, queryState);
                    visibleState.setValue(Boolean.FALSE);
                    controller.centerOn(result.coordinates().latitude, result.coordinates().longitude, 24.0);
                    history.add(result.name, result.address);
                    return unit;
                }
            case 4:
                {
                    Context context = (Context) first;
                    ReadingNote mark = (ReadingNote) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    MutableState2 markState = (MutableState2) fifth;
                    NoteStore repository = (NoteStore) fourth;
                    NoteColor color = (NoteColor) param;
                    // Remember the chosen color for the next annotation
                    context.getApplicationContext().getSharedPreferences("reading_annotation_prefs", 0).edit()
                            .putString("last_mark_color", color.value).apply();
                    // The copy takes the chosen color and the current time, and the state holds
                    // the updated note before the save task is launched with that same object.
                    ReadingNote updated = ReadingNote.copy(mark, null, null, null, color, null, 0L, System.currentTimeMillis(), null, 0, null, null,
                            null, null, 65263);
                    markState.setValue(updated);
                    BlockingRunner.launch(scope, null, null, new MarkTask(repository, updated, null, 1), 3);
                    return unit;
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    ReadableState repositoryState = (MutableState2) fifth;
                    MutableState2 firstState = (MutableState2) second;
                    MutableState2 secondState = (MutableState2) third;
                    MutableState2 thirdState = (MutableState2) fourth;
                    ReadingNote mark = (ReadingNote) param;
                    // The repository is read from state at the moment of the call, so a mark
                    // chosen before the repository exists is dropped without being saved.
                    NoteStore repository = (NoteStore) repositoryState.getValue();
                    if (repository != null) {
                        BlockingRunner.launch(scope, null, null, new MarkSaveTask(repository, mark, firstState, secondState, thirdState, null, 0), 3);
                    }
                    return unit;
                }
            case 6:
                {
                    SuspendStep onChapter = (SuspendStep) first;
                    Context context = (Context) second;
                    ReaderController controller = (ReaderController) third;
                    SuspendStep onArticle = (SuspendStep) fourth;
                    LivingReferenceBundle bundle = (LivingReferenceBundle) fifth;
                    String link = (String) param;
                    // Only the app's custom scheme with host "article" or "chapter", or plain
                    // http/https, is handled; any other link does nothing. Scheme checks are exact
                    // string comparisons, so an upper-case scheme would not match.
                    Uri uri = Uri.parse(link);
                    if (ObjectUtils.areEqual(uri.getScheme(), "kneedaily") && ObjectUtils.areEqual(uri.getHost(), "article")) {
                        String path = uri.getPath();
                        if (path != null) {
                            // If the path has no '/', the whole path is used. For example, a path
                            // "/42" yields "42", and id 42 is then posted to the controller; a
                            // zero, negative or non-numeric segment is ignored.
                            String lastSegment = StringsKt.substringAfterLast(path, '/', path);
                            if (lastSegment != null) {
                                Integer articleId = StringsKt.toIntOrNull(lastSegment, 10);
                                if (articleId != null && articleId.intValue() > 0) {
                                    int id = articleId.intValue();
                                    controller.post(new ArticleOpenAction(id, 1, onArticle));
                                }
                            }
                        }
                    } else if (ObjectUtils.areEqual(uri.getScheme(), "kneedaily") && ObjectUtils.areEqual(uri.getHost(), "chapter")) {
                        String path = uri.getPath();
                        if (path != null) {
                            String chapterId = StringsKt.substringAfterLast(path, '/', path);
                            // A chapter link is followed only when the bundle knows that id, so
                            // stale links are ignored.
                            if (chapterId != null && bundle.findEntry(chapterId) != null) {
                                onChapter.invoke(chapterId);
                            }
                        }
                    } else if (kotlin.collections.CollectionsKt.contains(ListFactory.listOf(new String[]{"https", "http"}), uri.getScheme())) {
                        // The original link string is opened rather than the parsed Uri.
                        UrlLauncher.openUrl(context, link);
                    }
                    return unit;
                }
            case 7:
                {
                    List list = (List) first;
                    SuspendStep onOpen = (SuspendStep) second;
                    LivingReferenceBundle bundle = (LivingReferenceBundle) third;
                    SuspendStep onSelect = (SuspendStep) fourth;
                    SuspendStep onShare = (SuspendStep) fifth;
                    LazyListScope builder = (LazyListScope) param;
                    KeySelector keySelector = new KeySelector(10);
                    int size = list.size();
                    IndexedKeyLambda keys = new IndexedKeyLambda(25, keySelector, list);
                    ListAccessFunction contentTypes = new ListAccessFunction(14, list);
                    ChapterRowContent content = new ChapterRowContent(list, onOpen, bundle, onSelect, onShare, 1);
                    // One item is added per list element; keys, content types and row content all
                    // index into the same list, so the list must not change size while the builder
                    // runs.
                    builder.items(size, keys, contentTypes, new Cleanup(802480018, content, true));
                    return unit;
                }
            case 8:
                {
                    LocalDocument document = (LocalDocument) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    LocalLibrary store = (LocalLibrary) third;
                    NoteStore repository = (NoteStore) fourth;
                    LocalDocumentReaderActivity activity = (LocalDocumentReaderActivity) fifth;
                    DocumentEvent event = (DocumentEvent) param;
                    if (document != null) {
                        // With no document loaded, the event is dropped; otherwise the task runs
                        // on the IO dispatcher.
                        BlockingRunner.launch(scope, Dispatchers.getIO(), null, new DocumentTask(store, document, repository, event, activity, null, 1), 2);
                    }
                    return unit;
                }
            case 9:
                {
                    SuspendStep onChanged = (SuspendStep) first;
                    LocalDocument document = (LocalDocument) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    MutableState2 settingsState = (MutableState2) fifth;
                    LocalLibrary store = (LocalLibrary) fourth;
                    Boolean enabled = (Boolean) param;
                    boolean enabledValue = enabled;
                    // Only the enabled flag changes in the copied preferences. The state and the
                    // onChanged callback are updated even when no document is loaded; only the
                    // save step needs a document.
                    EpubPreferences updated = EpubPreferences.copy((EpubPreferences) settingsState.getValue(), 0.0, null, null, null, null, enabledValue, 0.0, 95);
                    settingsState.setValue(updated);
                    onChanged.invoke(enabled);
                    if (document != null) {
                        BlockingRunner.launch(scope, Dispatchers.getIO(), null, new SettingsSaveTask(store, document, updated, null, 0), 2);
                    }
                    return unit;
                }
            case 10:
                {
                    ViewerHost host = (ViewerHost) first;
                    String tag = (String) third;
                    MutableState2 containerState = (MutableState2) fifth;
                    ReadableState fragmentState = (MutableState2) second;
                    SuspendStep onMissing = (SuspendStep) fourth;
                    FragmentContainer container = (FragmentContainer) param;
                    containerState.setValue(container);
                    // The fragment is looked up by tag each time a container arrives, so a
                    // re-created container still finds an existing fragment.
                    HostedFragment fragment = ((FragmentHost) host.fragments.host).fragmentManager.findByTag(tag);
                    if ((fragment instanceof EmbeddedFragment ? (EmbeddedFragment) fragment : null) == null || (EmbeddedFragment) fragmentState.getValue() == null) {
                        // Posting defers the missing-fragment callback until the container runs
                        // its queue, rather than calling it during this invocation.
                        container.post(new MissingFragmentCall(onMissing, container));
                    }
                    return unit;
                }
            case 11:
                {
                    DragTracker tracker = (DragTracker) first;
                    CursorHolder lastSample = (CursorHolder) second;
                    FloatHolder consumed = (FloatHolder) third;
                    ScrollAxis axis = (ScrollAxis) fourth;
                    BooleanHolder moved = (BooleanHolder) fifth;
                    float expected = (Float) param;
                    // Takes at most one sample per call; returning false when the queue is empty
                    // lets a caller loop until all pending samples are used up.
                    PointerSample sample = DragTracker.poll(tracker.queue);
                    if (sample != null) {
                        VelocityPair velocity = tracker.velocity;
                        long uptime = sample.uptime;
                        long position = sample.position;
                        // Position packs x in the high and y in the low 32 bits
                        ((AxisVelocityTracker) velocity.xTracker).addPosition(Float.intBitsToFloat((int) (position >> 32)), uptime);
                        ((AxisVelocityTracker) velocity.yTracker).addPosition(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
                        // Samples are summed into lastSample, so the scroll uses the total offset
                        // so far rather than just this sample's delta.
                        PointerSample total = ((PointerSample) lastSample.value).plus(sample);
                        lastSample.value = total;
                        // consumed receives what the axis actually scrolled; moved becomes true
                        // when that differs noticeably from the expected amount.
                        moved.value = !FloatChecks.isNegligible((consumed.value = axis.scrollBy(axis.toAxis(total.position))) - expected);
                    }
                    return sample != null;
                }
            case 12:
                {
                    BooleanHolder handled = (BooleanHolder) first;
                    ArrayList entries = (ArrayList) second;
                    IntHolder nextIndex = (IntHolder) third;
                    EntryRestorer restorer = (EntryRestorer) fourth;
                    Bundle bundle = (Bundle) fifth;
                    NavEntry entry = (NavEntry) param;
                    handled.value = true;
                    // The restored slice runs from nextIndex through the entry itself, and
                    // nextIndex then moves past it. For example, with nextIndex 1 and the entry at
                    // index 3, entries 1 to 3 are restored and nextIndex becomes 4. nextIndex must
                    // not exceed the entry's index plus one, or subList throws.
                    int indexOf = entries.indexOf(entry);
                    List restored;
                    if (indexOf != -1) {
                        int start = nextIndex.value;
                        int end = indexOf + 1;
                        restored = entries.subList(start, end);
                        nextIndex.value = end;
                    } else {
                        // An entry that is not in the list gets no preceding entries, and
                        // nextIndex is left unchanged.
                        restored = kotlin.collections.CollectionsKt.emptyList();
                    }
                    restorer.restore(entry.destination, bundle, entry, restored);
                    return unit;
                }
            default:
                {
                    CursorBlink blink = (CursorBlink) first;
                    IndexMapper mapper = (IndexMapper) second;
                    TextValue textValue = (TextValue) third;
                    TextLayoutState layoutState = (TextLayoutState) fourth;
                    CursorBrush brush = (CursorBrush) fifth;
                    DrawContentScope scope = (DrawContentScope) param;
                    // The content is drawn first, so the cursor is painted on top of the text.
                    scope.drawContent();
                    DrawScopeImpl drawScope = scope.drawScope;
                    float alpha = blink.alphaState.floatValue();
                    // Zero alpha is the blink's hidden phase, and nothing is drawn then.
                    if (alpha != 0.0F) {
                        long selection = textValue.selection;
                        // The cursor sits at the selection's start offset, taken from the high 32
                        // bits and mapped into transformed-text coordinates.
                        int offset = mapper.toTransformed((int) (selection >> 32));
                        TextLayoutResult layout = layoutState.layoutResult();
                        RectBox cursor;
                        if (layout != null) {
                            cursor = layout.cursorRect(offset);
                        } else {
                            cursor = new RectBox(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // 2 dp is converted to pixels and floored, with 1 px as the minimum. For
                        // example, at 1.75 px per dp, 3.5 becomes 3.
                        float strokeWidth = (float) Math.floor(scope.toPx(2.0F));
                        if (strokeWidth < 1.0F) {
                            strokeWidth = 1.0F;
                        }
                        float left = cursor.left;
                        float halfWidth = strokeWidth / 2.0F;
                        float centerX = left + halfWidth;
                        float maxX = Float.intBitsToFloat((int) (drawScope.size() >> 32)) - halfWidth;
                        // The line center is clamped so the whole stroke stays inside the canvas.
                        // If the canvas is narrower than the stroke, the lower clamp wins and the
                        // center becomes halfWidth.
                        if (centerX > maxX) {
                            centerX = maxX;
                        }
                        if (centerX < halfWidth) {
                            centerX = halfWidth;
                        }
                        // Align odd widths to half pixels so the line stays crisp
                        float lineX;
                        // For example, with width 3 and center 10.2, the line sits at 10.5; with
                        // width 2, center 10.2 rounds to 10.
                        if ((int) strokeWidth % 2 == 1) {
                            lineX = (float) Math.floor(centerX) + 0.5F;
                        } else {
                            lineX = (float) Math.rint(centerX);
                        }
                        float top = cursor.top;
                        // Each endpoint packs x into the high 32 bits and y into the low 32 bits
                        // of a long, the same layout that is unpacked above.
                        long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = cursor.bottom;
                        long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                        DrawCanvas canvas = drawScope.drawParams.canvas;
                        PaintWrapper paint = drawScope.strokePaint;
                        // The stroke paint is created once and cached on the draw scope, then
                        // reused on later frames.
                        if (paint == null) {
                            paint = ObjectUtils.newPaint();
                            paint.setStyle(1);
                            drawScope.strokePaint = paint;
                        }
                        Paint nativePaint = (Paint) paint.nativePaint;
                        // Each paint property is set only when it differs, which avoids redundant
                        // native paint updates on every frame.
                        brush.applyTo(alpha, drawScope.size(), paint);
                        if (!ObjectUtils.areEqual((ShaderHandle) paint.shader, null)) {
                            paint.setShader(null);
                        }
                        if (paint.blendMode != 3) {
                            paint.setBlendMode(3);
                        }
                        if (nativePaint.getStrokeWidth() != strokeWidth) {
                            paint.setStrokeWidth(strokeWidth);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0F) {
                            nativePaint.setStrokeMiter(4.0F);
                        }
                        if (paint.getStrokeCap() != 0) {
                            paint.setStrokeCap(0);
                        }
                        if (paint.getStrokeJoin() != 0) {
                            paint.setStrokeJoin(0);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paint.setFilterQuality(1);
                        }
                        canvas.drawLine(start, end, paint);
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores the state in fifth and the four remaining values in first to fourth in order; used
     * for kinds whose bodies read a state from fifth.
     */
    public MultiStepLambda(int kind, MutableState2 state, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = state;
        this.fourth = fourth;
    }

    /**
     * Stores the coroutine scope in first and the state in fifth, matching bodies that launch work
     * from first and read a state from fifth.
     */
    public MultiStepLambda(CoroutineScope scope, MutableState2 state, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = scope;
        this.fifth = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores all five values in slot order with no reordering.
     */
    public MultiStepLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
