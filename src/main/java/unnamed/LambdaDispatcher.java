/*
 * Packs many one-argument callbacks into one SuspendStep: kind picks a branch of invoke, target is
 * the object that branch captured, and p is the call's argument. Each branch casts target and p to
 * the types it needs, so a mismatched pair throws ClassCastException. Branches return either
 * UnitObject.INSTANCE for side-effect-only work or a computed value, such as a copied
 * LocalDocument, a string key, a list of outline entries or a restored navigation host. The object
 * holds no state beyond its two final fields, though several branches mutate the target they were
 * given.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlinx.coroutines.ExceptionsKt;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.sync.Mutex;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import net.lorlavan.knee.data.api.DeepReadDetailDto;
import net.lorlavan.knee.data.official.OfficialBookStore;
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;
import net.lorlavan.knee.ui.pdf.PdfReaderActivity;

public final class LambdaDispatcher implements SuspendStep {

    /**
     * Selects which branch of invoke runs; any value outside 0 to 28 falls through to the default
     * scroll branch.
     */
    public final int kind;
    /**
     * The captured object that the selected branch reads or mutates; its expected type differs per
     * kind.
     */
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public LambdaDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always dispatches to kind 3, the branch that copies a LocalDocument with a new ItemFormat.
     */
    public LambdaDispatcher(long mipLevel, ItemFormat itemFormat) {
        this(3, (Object) itemFormat);
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                LocalDocumentReaderActivity activity = (LocalDocumentReaderActivity) target;
                // The flag is stored before updateKeepScreenOn so that call sees the new value.
                activity.keepScreenOn = (Boolean) p;
                activity.updateKeepScreenOn();
                return UnitObject.INSTANCE;
            }
            case 1: {
                ReadingPosition v = (ReadingPosition) target;
                return LocalDocument.copyWithDefaults(
                        (LocalDocument) p, null, null, null, null, v, null, null, false, 32639);
            }
            case 2: {
                EpubPreferences v = (EpubPreferences) target;
                return LocalDocument.copyWithDefaults(
                        (LocalDocument) p, null, null, null, null, null, v, null, false, 32255);
            }
            case 3: {
                ItemFormat v = (ItemFormat) target;
                LocalDocument doc = (LocalDocument) p;
                // Unlike kinds 1 and 2, this passes the document's current lastOpenedAt and
                // position back in explicitly alongside the new format.
                return LocalDocument.copyWithDefaults(
                        (LocalDocument) p, null, null, null, doc.lastOpenedAt, doc.position, null, v, false, 31551);
            }
            case 4: {
                NoteBackupManager m = (NoteBackupManager) target;
                LocalDocument doc = (LocalDocument) p;
                return m.appStorage.hasOriginal(doc.documentId);
            }
            case 5: {
                Exception ex = (Exception) target;
                BackupPreviewState state = (BackupPreviewState) p;
                // Falls back to a localized shelf-loading message when the exception has no
                // message; the same text fills two fields of the copied state.
                return BackupPreviewState.copy(
                        state, null, null, null, null, null, null,
                        ex.getMessage() != null ? ex.getMessage() : (LocaleSettings.prefersEnglish() ? "Couldn't load the shelf" : "书架加载失败"),
                        false, false, null,
                        ex.getMessage() != null ? ex.getMessage() : (LocaleSettings.prefersEnglish() ? "Couldn't load the shelf" : "书架加载失败"),
                        null, null, null, 30655);
            }
            case 6: {
                kotlin.text.MatchGroupCollection matchResult = (kotlin.text.MatchGroupCollection) target;
                return matchResult.get(((Integer) p).intValue());
            }
            case 7: {
                DownloadRequest request = (DownloadRequest) target;
                DeepReadDetailDto dto = (DeepReadDetailDto) p;
                // Builds a key such as overview-42 for a null request and a detail id of 42; a
                // non-null request puts its kind in place of overview.
                return (request != null ? request.kind : "overview") + "-" + dto.id;
            }
            case 8: {
                DefaultOptions2 opts = (DefaultOptions2) target;
                ScaleState scale = (ScaleState) p;
                float z = ((Number) opts.getValue()).floatValue();
                float a = ScaleMath.offsetFor(scale, z);
                float b = ScaleMath.extentFor(scale, z);
                // The scale is offset over extent, so 3 over 6 gives 0.5; a zero extent yields 1
                // rather than an infinite or NaN scale.
                float value = (b == 0.0f) ? 1.0f : a / b;
                scale.setScale(value);
                scale.setPivot(ScaleMath.DEFAULT_PIVOT);
                return UnitObject.INSTANCE;
            }
            case 9: {
                AppDialog dialog = (AppDialog) target;
                ScopeGuard guard = (ScopeGuard) p;
                dialog.show();
                return new ShowAction(15, dialog);
            }
            case 10: {
                Mutex mutex = (Mutex) target;
                Throwable ex = (Throwable) p;
                mutex.unlock(null);
                return UnitObject.INSTANCE;
            }
            case 11: {
                Context context = (Context) target;
                Bundle bundle = (Bundle) p;
                // Restores navigation host state from a saved Bundle; a null bundle skips every
                // restore step and returns the host as found.
                ReaderRepository result = RegexMatcher.findHost(context);
                if (bundle != null) {
                    // The class loader is set before any nested bundle is read, so that stored
                    // Parcelable classes of the app can be resolved.
                    bundle.setClassLoader(result.context.getClassLoader());
                }
                NavigatorState state = result.navigator;
                LinkedHashMap backStack = state.backStackMap;
                if (bundle != null) {
                    Bundle b;
                    // An absent key leaves savedState null, but a present key that maps to null is
                    // treated as an error.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        b = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (b == null) {
                            DescriptorUtils.requireKey("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        b = null;
                    }
                    state.savedState = b;
                    state.backStack = bundle.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) BundleUtils.getBundleList("android-support-nav:controller:backStack", bundle)
                            .toArray(new Bundle[0]) : null;
                    // Earlier back-stack entries are discarded before the saved ones are loaded.
                    backStack.clear();
                    // Destination ids and back-stack ids are read only when both keys are present,
                    // and are paired by position.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] a = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (a == null) {
                            DescriptorUtils.requireKey("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List<String> a2 = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (a2 == null) {
                            DescriptorUtils.requireKey("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        for (int destId : a) {
                            // An empty string in the id list is stored as null; the id list must
                            // be at least as long as the destination array, or get throws
                            // IndexOutOfBoundsException.
                            String s = !ObjectUtils.equalsValue(a2.get(index), "") ? a2.get(index) : null;
                            state.destIds.put(destId, s);
                            index++;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        List<String> b2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (b2 == null) {
                            DescriptorUtils.requireKey("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String id : b2) {
                            // Each saved id has its own list under the key suffixed with that id;
                            // ids without such a key are skipped.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + id)) {
                                List<Bundle> a3 = BundleUtils.getBundleList(
                                        "android-support-nav:controller:backStackStates:" + id, bundle);
                                kotlin.collections.ArrayDeque k = new kotlin.collections.ArrayDeque(a3.size());
                                for (Bundle entryBundle : a3) {
                                    k.addLast(new NavBackStackEntry(entryBundle));
                                }
                                backStack.put(id, k);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    // null when the key is absent
                    Boolean handledFlag;
                    // getBoolean returns false for default false and true for default true only
                    // when the key is missing or not a boolean, so that case becomes null, and
                    // handled then ends up false.
                    if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handledFlag = null;
                    } else {
                        handledFlag = deepLinkHandled;
                    }
                    result.handled = handledFlag != null ? handledFlag.booleanValue() : false;
                }
                return result;
            }
            case 12: {
                NavigationStateHolder holder = (NavigationStateHolder) target;
                MeasureScope measureScope = (MeasureScope) p;
                float c = holder.stateMachine.offsetState.get();
                int offsetX = 0;
                // A real offset is rounded to pixels; when it is NaN, an open holder uses 0 and a
                // closed one uses the negated pixel size of Dimens.NONE.
                if (!Float.isNaN(c)) {
                    offsetX = ListFactory.roundToInt(c);
                } else if (!holder.isOpen()) {
                    offsetX = -measureScope.roundToPx(Dimens.NONE);
                }
                // x offset packed into the upper 32 bits
                return new PackedOffset((long) offsetX << 32);
            }
            case 13: {
                LocationWriter owner = (LocationWriter) target;
                ReaderLocation state = (ReaderLocation) p;
                LocationState sm = state.stateHolder;
                NavController actual = state.controller;
                if (actual == null) {
                    actual = null;
                }
                // Returns null when there is no controller or lookup finds nothing; a lookup
                // result equal to the controller returns the incoming state itself instead of a
                // rebuilt one.
                ReaderLocation resolved = null;
                if (actual != null) {
                    sm.current();
                    NavController result = owner.lookup(actual);
                    if (result != null) {
                        resolved = result.equals(actual)
                                ? state
                                : owner.builder().withPath(result, result.resolveFor(sm.current()));
                    }
                }
                return resolved;
            }
            case 14: {
                OfficialBookStore store = (OfficialBookStore) target;
                File file = (File) p;
                boolean accepted = false;
                // Accepts only regular files that are not symbolic links; directories and missing
                // paths give false.
                if (file.isFile()) {
                    if (!Files.isSymbolicLink(file.toPath())) {
                        accepted = true;
                    }
                }
                return accepted;
            }
            case 15: {
                ListHolder arr = (ListHolder) target;
                // Applies each entry's key to the argument with that entry's value, in list order.
                for (KeyValuePair entry : (ArrayList<KeyValuePair>) arr.entries) {
                    entry.key.apply(p, entry.value);
                }
                return UnitObject.INSTANCE;
            }
            case 16: {
                ScrollHolder scroll = (ScrollHolder) target;
                float dy = ((Float) p).floatValue();
                ScrollModel state = scroll.model;
                // The drag delta is scaled by the range before rounding, so 30 over a range of 10
                // moves the offset by 3; a zero range moves nothing.
                dy = state.range() != 0 ? dy / state.range() : 0.0f;
                int offsetY = ListFactory.roundToInt(dy);
                // The model clamps the new offset before it is published through action.
                int newOffset = state.clampOffset(state.offset() + offsetY);
                state.action.setValue(newOffset);
                return UnitObject.INSTANCE;
            }
            case 17: {
                PdfReaderActivity activity = (PdfReaderActivity) target;
                boolean keepOn = ((Boolean) p).booleanValue();
                PdfReaderCompanion companion = PdfReaderActivity.Companion;
                if (keepOn) {
                    android.view.Window w = activity.getWindow();
                    // Adds the window flag when keepOn is true and clears the same flag otherwise.
                    w.addFlags(128);
                } else {
                    android.view.Window w = activity.getWindow();
                    w.clearFlags(128);
                }
                return UnitObject.INSTANCE;
            }
            case 18: {
                PdfRenderCache cache = (PdfRenderCache) target;
                Supplier guard = (Supplier) p;
                // Collects outline entries from the PDF catalog: a missing catalog or KIDS entry
                // yields an empty list, otherwise the nodes are walked iteratively.
                PdfDocument doc = cache.source;
                PdfTrailer tr = PdfTrailer.of(doc);
                PdfDictionary root = tr.root;
                PdfNames key = PdfNames.CATALOG;
                PdfObject catalog = root.get(key);
                PdfCatalog page;
                if (catalog instanceof PdfDictionary) {
                    page = new PdfCatalog((PdfDictionary) catalog);
                    page.dictionary().set(PdfNames.TYPE, key.name);
                } else {
                    page = null;
                }
                if (page == null) {
                    return kotlin.collections.CollectionsKt.emptyList();
                }
                PdfNode node = page.get(PdfNames.KIDS);
                if (node == null) {
                    return kotlin.collections.CollectionsKt.emptyList();
                }
                // The deque is used as a stack, and NEXT is pushed before KIDS, so a node's
                // children are popped before its following sibling, which gives entries in
                // pre-order.
                ArrayDeque<Pair3> queue = new ArrayDeque<>();
                // Visited ids are compared by reference, not equals, and the walk stops after
                // 10000 distinct ids, which bounds cyclic or very large outlines.
                Set<PdfObjId> visited = Collections.newSetFromMap(new IdentityHashMap<>());
                List<TocItem> result = new ArrayList<>();
                queue.add(new Pair3(node, 0));
                while (!queue.isEmpty() && visited.size() < 10000) {
                    // guard runs once per popped entry, including entries already visited.
                    guard.invoke();
                    Pair3 entry = queue.removeLast();
                    PdfNode n = (PdfNode) entry.first;
                    int depth = ((Number) entry.second).intValue();
                    if (!visited.add(n.objectId())) {
                        continue;
                    }
                    PdfNode next = n.get(PdfNames.NEXT);
                    if (next != null) {
                        queue.add(new Pair3(next, depth));
                    }
                    // Children are followed only up to depth 32; deeper KIDS are ignored, while
                    // siblings at any depth are still queued.
                    if (depth < 32) {
                        PdfNode kids = n.get(PdfNames.KIDS);
                        if (kids != null) {
                            queue.add(new Pair3(kids, depth + 1));
                        }
                    }
                    TocItem item;
                    try {
                        // lets the compiler accept the IOException handler below
                        if (false) {
                            throw (IOException) null;
                        }
                        PdfRef destRef = n.resolve(doc);
                        // Only nodes whose destination resolves to a page index within the current
                        // page count become items; a missing title becomes an empty string.
                        int index = (destRef != null) ? PdfTrailer.of(doc).pages().indexOf(destRef) : -1;
                        if (index >= 0 && index < cache.getDocument().getPages().size()) {
                            String title = n.objectId().title(PdfNames.TITLE);
                            item = new TocItem(title == null ? "" : title, index, depth);
                        } else {
                            item = null;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (IOException | RuntimeException e) {
                        // just skip
                        item = null;
                    }
                    if (item != null) {
                        result.add(item);
                    }
                }
                return result;
            }
            case 19: {
                LocalDocument doc = (LocalDocument) target;
                NoteBackupManager m = (NoteBackupManager) p;
                String id = (String) doc.documentId;
                // Toggles the pinned flag: the storage update runs under the storage lock, and the
                // state is refreshed after the lock is released.
                boolean newPinned = !doc.pinned;
                // getClass throws NullPointerException early if the id is null, and likewise below
                // for the storage.
                id.getClass();
                LocalLibrary storage = m.appStorage;
                storage.getClass();
                synchronized (storage.lock) {
                    storage.updateItem(id, new PinUpdate(0, newPinned));
                }
                m.refreshState();
                return UnitObject.INSTANCE;
            }
            case 20: {
                SerialDescriptor descriptor = (SerialDescriptor) target;
                int idx = ((Integer) p).intValue();
                // Produces text such as title: kotlin.String for the element at idx.
                return descriptor.getElementName(idx) + ": " + descriptor.getElementDescriptor(idx).getSerialName();
            }
            case 21: {
                PolymorphicHolder holder = (PolymorphicHolder) target;
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) p;
                buildSerialDescriptor.getClass();
                // Builds the two-element shape used for polymorphic values: a string type element
                // and a contextual value element named after the base class.
                buildSerialDescriptor.element("type", StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("value", SerialDescriptorsKt.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + holder.serializer.getQualifiedName() + ">",
                        SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], b -> kotlin.Unit.INSTANCE), CollectionsKt.emptyList(), false);
                return UnitObject.INSTANCE;
            }
            case 22: {
                ReferenceSearchViewModel model = (ReferenceSearchViewModel) target;
                LocaleSettings settings = (LocaleSettings) p;
                model.cachedResult = null;
                MutableState mu = model.uiState;
                // Drops the cached result and reruns the search only if a search already ran with
                // a non-blank query.
                if (((PubMedSearchUiState) mu.getValue()).didSearch && !StringUtils.isBlank(((PubMedSearchUiState) mu.getValue()).query)) {
                    model.runSearch(true);
                }
                return UnitObject.INSTANCE;
            }
            case 23: {
                ProgressSource holder = (ProgressSource) target;
                DrawScope scope = (DrawScope) p;
                // Nothing is drawn while progress is zero or negative; otherwise the arc sweep
                // uses the progress within the range 0 to 1.
                if (holder.getProgress() > 0.0f) {
                    PaintUtils.drawProgress(scope, new ArcSweep(holder.getProgress(), new FloatRange(0.0f, 1.0f)));
                }
                return UnitObject.INSTANCE;
            }
            case 24: {
                Emitter emitter = (Emitter) target;
                emitter.emit(p);
                return UnitObject.INSTANCE;
            }
            case 25: {
                Recomposer recomposer = (Recomposer) target;
                Throwable p2 = (Throwable) p;
                CancellationException cause = ExceptionsKt.CancellationException("Recomposer effect job completed", p2);
                // Under stateLock, a live job is cancelled with a cause wrapping p and gets a
                // completion handler; without a job the cause is recorded directly and the phase
                // is set to ShutDown.
                synchronized (recomposer.stateLock) {
                    Job j = recomposer.job;
                    if (j != null) {
                        Throwable throwable2 = p2;
                        recomposer.state.compareAndSet(null, RecomposerPhase.ShuttingDown);
                        j.cancel(cause);
                        recomposer.runner = null;
                        j.invokeOnCompletion(new Visitor(29, recomposer, throwable2));
                    } else {
                        recomposer.closeCause = cause;
                        recomposer.state.compareAndSet(null, RecomposerPhase.ShutDown);
                    }
                }
                return UnitObject.INSTANCE;
            }
            case 26: {
                CommandSink sink = (CommandSink) target;
                sink.apply((EditCommand) p);
                return UnitObject.INSTANCE;
            }
            case 27: {
                SettingsHolder holder = (SettingsHolder) target;
                ReaderSettings arg = (ReaderSettings) p;
                // Rejects a null settings object with NullPointerException before storing it.
                arg.getClass();
                holder.settings = arg;
                return UnitObject.INSTANCE;
            }
            case 28: {
                Validator validator = ((ValidatorHolder) target).validator;
                // A missing validator accepts every value.
                return validator != null ? validator.validate(p) : true;
            }
            default: {
                ScrollController controller = (ScrollController) target;
                float increase = ((Float) p).floatValue();
                ReaderScrollHandle scroller = controller.handle;
                // Adds the pending fractional residual so that sub-pixel movement accumulates
                // across calls.
                float desired = scroller.getOffset() + increase + controller.residual;
                float newValue = RangeUtils.clamp(desired, 0.0f, controller.range.get());
                boolean withinRange = desired == newValue;
                float actual = newValue - scroller.getOffset();
                int rounded = Math.round(actual);
                scroller.setOffset(scroller.getOffset() + rounded);
                controller.residual = actual - rounded;
                // With offset 10, increase 2.3, residual 0.4 and range 100: desired 12.7, actual
                // 2.7, offset 13, residual -0.3, and 2.3 is returned; with offset 98, increase 5
                // and residual 0, desired 103 clamps to 100, so the offset becomes 100 and 2 is
                // returned.
                return withinRange ? increase : actual;
            }
        }
    }
}
