/*
 * Packs many small callbacks into one SuspendStep. invoke switches on caseIndex, casts the two
 * captured objects and the argument x to the types that case expects, and runs that body. Cases
 * that act only by side effect return UnitObject.INSTANCE. Others return a Boolean, a handle, a
 * list or a built object, and a few return null on their failure path. A caller must pair each
 * caseIndex with first and second of matching types, because a mismatch shows up as
 * ClassCastException only when invoke runs. Any index above 28 falls to the default case.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.database.SQLException;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferencePosition;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;

public final class DispatchLambda implements SuspendStep {
    /**
     * Selects the body that invoke runs: 0 through 28 each have their own case, and every other
     * value runs the default one.
     */
    public final int caseIndex;
    /**
     * Captured values for the selected case; their runtime types must match what that case casts
     * them to.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    // Each case is a separate lambda body, selected by caseIndex.
    @Override
    public final Object invoke(Object x) {
        int caseIndex = this.caseIndex;
        // Compared with the orientation in cases 3 and 22 to choose which half of a packed
        // velocity is read.
        AxisOrientation vertical = AxisOrientation.Vertical;
        Object result = null;
        // Serves as a latch flag in cases 15 and 16 and as the loop counter in case 28, starting
        // at 0 on each call.
        int bit = 0;
        UnitObject unit = UnitObject.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                ContentNotificationManager manager = (ContentNotificationManager) first;
                Context context = (Context) second;
                // Notifications are enabled only when the argument is true and the manager reports
                // them allowed. In every other case a long toast (duration 1) points to system
                // settings, in English or in the other message depending on prefersEnglish.
                if ((Boolean) x && manager.areNotificationsAllowed()) {
                    manager.setEnabled(true);
                } else {
                    boolean ok = LocaleSettings.prefersEnglish();
                    Toast.makeText(
                            context,
                            ok ? "You can enable KneeDaily notifications in System Settings"
                                    : "\u53ef\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8 KneeDaily \u901a\u77e5",
                            1
                    ).show();
                }
                return unit;
            }
            case 1: {
                AppContainer2 container = (AppContainer2) first;
                MutableState2 state = (MutableState2) second;
                Boolean b = (Boolean) x;
                boolean booleanValue = b;
                // The in-memory state is updated first, then the same value is written under the
                // preference key with apply, which saves without blocking the caller.
                state.setValue(b);
                ((TopicPreferences) container.topicStore.getValue()).prefs.edit()
                        .putBoolean("reader.showZhSummaryInEn", booleanValue)
                        .apply();
                return unit;
            }
            case 2: {
                DownloadSource source = (DownloadSource) first;
                DownloadRequest request = (DownloadRequest) second;
                Throwable e = (Throwable) x;
                // The completion Throwable is not inspected, so the request is removed whatever
                // the cause.
                source.removeRequest(request);
                return unit;
            }
            case 3: {
                SwipeController controller = (SwipeController) first;
                AnchorHolder anchorHolder = (AnchorHolder) second;
                long velocity = ((VelocityVector) x).packedValue;
                long packed;
                // The reversed flag picks the factor handed to pack: -1.0 when reversed, 1.0
                // otherwise.
                if (controller.isReversed()) {
                    packed = VelocityUtils.pack(-1.0F, velocity);
                } else {
                    packed = VelocityUtils.pack(1.0F, velocity);
                }
                // The packed long holds two float bit patterns: Vertical reads the low 32 bits and
                // any other orientation reads the high 32. The chosen float goes to settle, and
                // AnchorHolder tracks the result.
                float value = Float.intBitsToFloat((int) (controller.orientation == vertical ? packed & 0xffffffffL : packed >> 32));
                AnchorHolder.track(anchorHolder, controller.draggableState.settle(value));
                return unit;
            }
            case 4: {
                SessionOwner owner = (SessionOwner) first;
                LocaleManager2 localeManager = (LocaleManager2) second;
                ((ScopeGuard) x).getClass();
                LocaleListener listener = new LocaleListener(0, localeManager);
                // The listener joins the owner's sessions, and the returned HandleImpl of kind 0
                // keeps the owner and the listener together.
                owner.sessions().add(listener);
                return new HandleImpl(0, owner, listener);
            }
            case 5: {
                SuspendStep step = (SuspendStep) first;
                Context context = (Context) second;
                FeedItem item = (FeedItem) x;
                item.getClass();
                // A DeepReadItem forwards its nested item to step and a SitePostItem opens its
                // url. Any other item type reaches Crash.fail and returns null.
                if (item instanceof DeepReadItem) {
                    step.invoke(((DeepReadItem) item).read.item);
                } else {
                    if (((item instanceof SitePostItem) ? (SitePostItem) item : null) != null) {
                        UrlLauncher.openUrl(context, ((SitePostItem) item).url);
                    } else {
                        Crash.fail();
                        return result;
                    }
                }
                result = unit;
                return result;
            }
            case 6: {
                JobHolder holder = (JobHolder) first;
                ChannelHolder channel = (ChannelHolder) second;
                Completion completion = (Completion) x;
                Cancellable job = holder.job;
                // The pending job is cancelled and cleared, then the channel's active job is
                // completed with Unit and cleared. Both holders end empty whichever of them was
                // set.
                if (job != null) {
                    job.cancel();
                }
                holder.job = null;
                ActiveJob activeJob = channel.activeJob;
                if (activeJob != null) {
                    activeJob.complete(unit);
                }
                channel.activeJob = null;
                return unit;
            }
            case 7: {
                Collector collector = (Collector) first;
                Observer2 observer = (Observer2) second;
                ScopeGuard guard = (ScopeGuard) x;
                collector.attach(observer);
                return new HandleImpl(1, collector, observer);
            }
            case 8: {
                ValueSnapshot snapshot = (ValueSnapshot) first;
                SuspendStep step = (SuspendStep) second;
                ValueSnapshot snapshot1 = (ValueSnapshot) x;
                // The step runs only when the new snapshot differs from the captured one by
                // ObjectUtils.equal, so repeating the same value triggers nothing.
                if (!ObjectUtils.equal(snapshot, snapshot1)) {
                    step.invoke(snapshot1);
                }
                return unit;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) first;
                Loader loader = (Loader) second;
                Trigger trigger = (Trigger) x;
                // Hands a SuspendTask built from the trigger and loader to BlockingRunner.launch
                // in the captured scope.
                BlockingRunner.launch(scope, null, null, new SuspendTask(trigger, loader, null, 14), 3);
                return unit;
            }
            case 10: {
                String topic = (String) first;
                LocaleSettings locale = (LocaleSettings) second;
                BookSummary summary = (BookSummary) x;
                summary.getClass();
                // A summary matches only if it has at least one entry. With no topic it must map
                // to the captured locale, and with a topic its slug must equal that topic.
                // Example: topic null, entryCount 3 and a matching locale give true; entryCount 0
                // gives false whatever else holds.
                return summary.entryCount > 0 && (
                        (topic == null && summary.toBookLocale() == locale)
                                || (topic != null && ObjectUtils.equal(summary.slug, topic)));
            }
            case 11: {
                SyncState sync = (SyncState) first;
                LivingReferenceReadingState state = (LivingReferenceReadingState) second;
                BookSummary summary = (BookSummary) x;
                summary.getClass();
                // Returns null when no manifest is stored for the slug or when findPosition yields
                // no position. Otherwise the result pairs the summary with the manifest entry
                // whose slug equals the position's entrySlug.
                Map manifests = sync.manifests;
                String slug = summary.slug;
                BookManifest manifest = (BookManifest) manifests.get(slug);
                if (manifest != null) {
                    Iterable entries = manifest.entries;
                    // Only sizes the slug list: the collection's size, or 10 if entries is not a
                    // Collection.
                    int size = CollectionUtilsKt.collectionSizeOrDefault(entries, 10);
                    ArrayList list = new ArrayList(size);
                    for (LivingReferenceEntry entry : (Iterable<LivingReferenceEntry>) entries) {
                        list.add(entry.slug);
                    }
                    Pair3 pair = ModifierKt2.findPosition(state, slug, CollectionUtils.toSet(list));
                    if (pair != null) {
                        LivingReferencePosition position = (LivingReferencePosition) pair.first;
                        Long timestamp = (Long) pair.second;
                        Iterator iterator = entries.iterator();
                        LivingReferenceEntry entry;
                        // Linear search for the first entry whose slug equals the position's
                        // entrySlug; if none matches, RectMatcher.fail is called and null
                        // returned.
                        do {
                            if (!iterator.hasNext()) {
                                RectMatcher.fail("Collection contains no element matching the predicate.");
                                return result;
                            }
                            entry = (LivingReferenceEntry) iterator.next();
                        } while (!ObjectUtils.equal(entry.slug, position.entrySlug));
                        result = new ReferenceSelection(summary, entry, position, timestamp);
                    }
                }
                return result;
            }
            case 12: {
                Brush fill = (Brush) first;
                ShapeOutline shape = (ShapeOutline) second;
                DrawTarget drawTarget = (DrawTarget) x;
                // The target is flushed before the fill is drawn over the shape; case 13 does the
                // same with the layer's brush.
                drawTarget.flush();
                Visitor2.draw(drawTarget, fill, shape, 0.0F, null, 60);
                return unit;
            }
            case 13: {
                Layer layer = (Layer) first;
                ShapeOutline shape = (ShapeOutline) second;
                DrawTarget drawTarget = (DrawTarget) x;
                drawTarget.flush();
                Visitor2.draw(drawTarget, layer.brush, shape, 0.0F, null, 60);
                return unit;
            }
            case 14: {
                ListenerStore store = (ListenerStore) first;
                Listener listener = (Listener) second;
                Throwable e = (Throwable) x;
                ((ListenerSet) store.store).remove(listener);
                return unit;
            }
            case 15: {
                Source source = (Source) first;
                ResultHolder holder = (ResultHolder) second;
                boolean matched = ((Delta) x).contains(source);
                // Latches once any delta matches: the result is true only while neither this delta
                // nor any earlier one matched. Example: no match, match, no match return true,
                // false, false, and holder.changed stays true after the second call.
                if (holder.changed || matched) {
                    bit = 1;
                }
                holder.changed = bit != 0;
                return (bit ^ 1) != 0;
            }
            case 16: {
                Event2 event = (Event2) first;
                ResultHolder holder = (ResultHolder) second;
                // Same latching rule as case 15, with accepts on the event in place of contains on
                // the source.
                boolean matched = ((Delta) x).accepts(event);
                if (holder.changed || matched) {
                    bit = 1;
                }
                holder.changed = bit != 0;
                return (bit ^ 1) != 0;
            }
            case 17: {
                StyleState style = (StyleState) first;
                ShapeOutline shape = (ShapeOutline) second;
                DrawTarget drawTarget = (DrawTarget) x;
                drawTarget.flush();
                // The border is drawn when either enabled flag holds; otherwise only the flush
                // happens.
                if ((Boolean) style.enabledA.getValue() || (Boolean) style.enabledB.getValue()) {
                    Visitor2.drawBorder(drawTarget, shape, 0L, 0L, 0.0F, null, 126);
                }
                return unit;
            }
            case 18: {
                String s = (String) first;
                String s1 = (String) second;
                // Joins the two captured strings with a comma and a space, so "a" and "b" become
                // "a, b".
                Writer2.write((Sink) x, s + ", " + s1);
                return unit;
            }
            case 19: {
                Formatter2 formatter = (Formatter2) first;
                Locale locale = (Locale) second;
                List list = (List) x;
                // The list must hold at least five elements: start and end as Long at indices 0
                // and 1, then width, height and count as Integer at 2 to 4. Example: [0, 100, 320,
                // 240, 5] yields size 320 by 240 and count 5. A null at index 2 to 4 throws
                // NullPointerException from getClass.
                Long start = (Long) list.get(0);
                Long end = (Long) list.get(1);
                Object none = SizeSpec.EMPTY;
                Object rawWidth = list.get(2);
                rawWidth.getClass();
                int width = (Integer) rawWidth;
                Object rawHeight = list.get(3);
                rawHeight.getClass();
                int height = (Integer) rawHeight;
                SizeSpec size = new SizeSpec(width, height, 1);
                Object rawCount = list.get(4);
                rawCount.getClass();
                int count = (Integer) rawCount;
                return new TimelineItem(start, end, size, count, formatter, locale);
            }
            case 20: {
                Mutator mutator = (Mutator) first;
                Scope4 scope = (Scope4) second;
                DatabaseConnection connection = (DatabaseConnection) x;
                connection.getClass();
                // Runs the mutator's action on the non-null connection with the captured scope;
                // case 21 does the same for the second mutator type.
                mutator.action.apply(connection, scope);
                return unit;
            }
            case 21: {
                Mutator2 mutator = (Mutator2) first;
                Scope5 scope = (Scope5) second;
                DatabaseConnection connection = (DatabaseConnection) x;
                connection.getClass();
                mutator.action.apply(connection, scope);
                return unit;
            }
            case 22: {
                Handler4 handler = (Handler4) first;
                Drag2 drag = (Drag2) second;
                long velocity = ((VelocityVector) x).packedValue;
                long packed;
                if (drag.reversed) {
                    packed = VelocityUtils.pack(-1.0F, velocity);
                } else {
                    packed = VelocityUtils.pack(1.0F, velocity);
                }
                AxisOrientation orientation = drag.orientation;
                Defaults2 defaults = Defaults.DEFAULT;
                float value = Float.intBitsToFloat((int) (orientation == vertical ? packed & 0xffffffffL : packed >> 32));
                // Uses the same sign and axis choice as case 3. Handler kind 0 clamps the value to
                // the anchors' upper limit before applying it; any other kind passes it straight
                // to a Setter.
                switch (handler.kind) {
                    case 0: {
                        DraggableAnchorsState state = (DraggableAnchorsState) handler.target;
                        DraggableAnchorsDragScope.applyValue(state.holder, state.clampToUpper(value));
                        break;
                    }
                    default:
                        ((Setter) handler.target).set(value);
                        break;
                }
                return unit;
            }
            case 23: {
                ArticleDao dao = (ArticleDao) first;
                ArticleEntity entity = (ArticleEntity) second;
                DatabaseConnection connection = (DatabaseConnection) x;
                connection.getClass();
                EntityUpsert block = dao.block;
                block.getClass();
                // Upsert: the entity is inserted first. Only an SQLException whose message
                // mentions "unique" (any case) or contains either numeric code turns into an
                // update. Other failures, including one with no message, propagate unchanged.
                try {
                    ((Inserter) block.inserter).insert(connection, entity);
                } catch (SQLException e) {
                    String message = e.getMessage();
                    if (message == null) {
                        throw e;
                    }
                    if (TextSearch.contains(message, "unique", true)
                            || TextSearch.contains(message, "2067", false)
                            || TextSearch.contains(message, "1555", false)) {
                        ((Updater) block.updater).update(connection, entity);
                    } else {
                        throw e;
                    }
                }
                return unit;
            }
            case 24: {
                DownloadSource source = (DownloadSource) first;
                DownloadTarget target = (DownloadTarget) second;
                Throwable e = (Throwable) x;
                // Detaches the target once the completion fires, whatever Throwable is passed.
                source.removeTarget(target);
                return unit;
            }
            case 25: {
                HandlerHolder holder = (HandlerHolder) first;
                Runnable callback = (Runnable) second;
                Throwable e = (Throwable) x;
                // Removes the still-pending callback from the handler when the completion fires.
                holder.handler.removeCallbacks(callback);
                return unit;
            }
            case 26: {
                IntHolder start = (IntHolder) first;
                IntHolder end = (IntHolder) second;
                RegexMatch match = (RegexMatch) x;
                // Tracks the span covered by all matches: start is set only from the first match,
                // while end moves to one past each match's range end. Example: range ends 4 then
                // 11 leave end at 12. Each call returns an empty string.
                if (start.value == -1) {
                    start.value = match.range().start;
                }
                end.value = match.range().end + 1;
                return "";
            }
            case 27: {
                ScopeRegistration action = (ScopeRegistration) first;
                Session session = (Session) second;
                ScopeGuard guard = (ScopeGuard) x;
                // Registers the session, then sets the flag to true, and returns a HandleImpl of
                // kind 5 over the registration and the session.
                action.store.register(session);
                action.flag.setValue(Boolean.TRUE);
                return new HandleImpl(5, action, session);
            }
            case 28: {
                SpanLayout layout = (SpanLayout) first;
                SpanMeasurer measurer = (SpanMeasurer) second;
                // Builds one pair per span on line x: the item index, counting up from the line's
                // start, and the constraints measured at the running offset for that span's
                // length. Example: line start 4 with spans of length 2 and 1 yields (4, measure(0,
                // 2)) and (5, measure(2, 1)).
                SpanLine lineSpan = layout.lineFor((Integer) x);
                int start = lineSpan.start;
                List items = lineSpan.items;
                int size = items.size();
                ArrayList list = new ArrayList(size);
                int size1 = items.size();
                int offset = 0;
                // bit is the loop index here, starting at 0.
                for (; bit < size1; bit++) {
                    int spanLength = (int) ((Span) items.get(bit)).length;
                    Integer boxedStart = start;
                    long packed = measurer.measure(offset, spanLength);
                    PackedConstraints constraints = new PackedConstraints(packed);
                    list.add(new Pair3(boxedStart, constraints));
                    start++;
                    offset += spanLength;
                }
                return list;
            }
            default: {
                SpanMeasurer measurer = (SpanMeasurer) first;
                LazyItemMeasurer lazy = (LazyItemMeasurer) second;
                int intValue = (Integer) x;
                SpanLayout layout = measurer.layout;
                int lineCount = layout.lineCount;
                // Item x is measured from offset 0 over the count that zeroBasedIndex returns. The
                // lazy measurer then builds the item with that packed constraint and its own
                // index.
                int count = layout.zeroBasedIndex(intValue);
                long packed = measurer.measure(0, count);
                return lazy.createMeasuredItem(intValue, 0, count, lazy.index, packed);
            }
        }
    }
}
