/*
 * Packs one of many small UI and background actions into a single object that holds a kind number
 * and three captured values, so one class can serve as a no-argument callback for many call sites.
 * The constructors put their arguments into first, second and third, and the matching branch of
 * invoke casts them back out. The slot order differs between constructors, so a branch and the
 * constructor that builds it must agree on which slot holds which type. invoke switches on kind,
 * runs that branch and usually returns UnitValue.INSTANCE, though a few branches return a built
 * object or a rectangle. Any throwable raised inside a branch is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import net.lorlavan.knee.MainActivity;
import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.data.notifications.ContentNotificationWorker;

/**
 * Implements both callback interfaces so the same instance can be handed to either kind of caller.
 * Each instance is fixed at construction: kind and the three slots are final, so repeated calls
 * rerun the same branch on the same captured objects.
 */
public final class TaskDispatcher
implements Callback0, ah2 {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 have their own branches, and any
     * other value falls to the default branch.
     */
    public final int kind;
    /**
     * The three slots are typed Object because their meaning depends on kind. For example, under
     * kind 9 first is a ReferenceSelection, while under kind 14 it is a ConnectionState.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 9. The callback goes into second, the book into third and the selection into
     * first, which is the layout case 9 reads back.
     */
    public TaskDispatcher(Function2 callback2, BookSummary bookSummary, ReferenceSelection referenceSelection) {
        this.kind = 9;
        this.second = callback2;
        this.third = bookSummary;
        this.first = referenceSelection;
    }

    /**
     * Builds kind 2. openArgs is accepted but not stored, so case 2 works only from the open
     * state, the session handle and the context.
     */
    public TaskDispatcher(ArticleOpenState articleOpenState, SessionHandle sessionHandle, ArticleOpenArgs openArgs, Context context) {
        this.kind = 2;
        this.first = articleOpenState;
        this.second = sessionHandle;
        this.third = context;
    }

    /**
     * General constructor that stores the three values in argument order under any kind. The
     * caller must pass them in the order the chosen branch casts them, or invoke fails with a
     * ClassCastException.
     */
    public TaskDispatcher(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /** The ah2 form (the shelf card's continue-reading button, ComposeLambda kind 10) runs the same body. */
    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        // The whole dispatch sits in one try so that a throwable from any branch, checked or not,
        // reaches the single rethrow at the end.
        try {
            int n = this.kind;
            // Starts as null and is reused as a scratch string by cases 20 and 22, which set it
            // only when a usable value is found.
            String string = null;
            // The shared return value for branches that act only through side effects. Cases 6,
            // 10, 15 and 16 return something else.
            UnitValue unit = UnitValue.INSTANCE;
            switch (n) {
                case 0: {
                    ReferenceSelection reference = (ReferenceSelection) this.first;
                    Function2 callback2 = (Function2) this.second;
                    Function1 cacheKey = (Function1) this.third;
                    LivingReferenceEntry livingReferenceEntry = reference.entry;
                    BookSummary book = reference.summary;
                    // A selection without an entry, or an entry without a slug, yields no page,
                    // and the call then falls back to the book-level callback.
                    String page = livingReferenceEntry != null ? livingReferenceEntry.slug : null;
                    // Chooses between two targets. With a page slug both slugs go to callback2.
                    // Without one, the book slug alone goes to the single-argument callback, if
                    // one was given. If neither applies, nothing is called.
                    if (page != null) {
                        callback2.invoke(book.slug, page);
                    } else if (cacheKey != null) {
                        cacheKey.invoke(book.slug);
                    }
                    return unit;
                }
                case 1: {
                    // The first callback takes priority and the second is used only when the first
                    // is null.
                    Callback0 runnable = (Callback0) this.first;
                    Callback0 action = (Callback0) this.second;
                    ((MutableStateHolder) this.third).setValue(Boolean.FALSE);
                    (runnable != null ? runnable : action).invoke();
                    return unit;
                }
                case 2: {
                    ArticleOpenState articleOpenState = (ArticleOpenState) this.first;
                    SessionHandle sessionHandle = (SessionHandle) this.second;
                    Context context = (Context) this.third;
                    Object object = articleOpenState.stateFlow.getValue();
                    // The stored article state is used only when its id matches the provider's
                    // current id value. This keeps a stale state left from another article from
                    // driving the notice.
                    ArticleState articleState = ((ArticleState) object).id != articleOpenState.idProvider.getIntValue() ? null : (ArticleState) object;
                    NoticeResult noticeResult = articleState != null ? articleState.notice : null;
                    ValidHomeNotice validHomeNotice = null;
                    // The notice counts as valid only if expiry checking is on and the supplied
                    // timestamp is strictly before expiresAt. With expiresAt 1000, a timestamp of
                    // 999 passes and 1000 does not. With checkExpiry false, no notice is used and
                    // the branch falls through to dismiss.
                    if (noticeResult != null && articleOpenState.checkExpiry
                            && ((Number) articleOpenState.timestampSupplier.invoke()).longValue() < noticeResult.expiresAt) {
                        validHomeNotice = noticeResult.notice;
                    }
                    HomeNoticeTarget homeNoticeTarget = validHomeNotice != null ? validHomeNotice.target : null;
                    // A date notice acts only if its url text parses as a local date. It then
                    // writes a new ReadingLink into the session's live text between beginBatch and
                    // endBatch, so the change is applied as one batch.
                    if (homeNoticeTarget instanceof DateNotice) {
                        String string2 = ((DateNotice) homeNoticeTarget).url;
                        if (NoticeUtils.parseLocalDate(string2) != null) {
                            sessionHandle.beginBatch();
                            LiveValue liveText = sessionHandle.liveText;
                            ReadingLink readingLink = new ReadingLink(string2, null, 0, false, 126);
                            liveText.update(null, readingLink);
                            sessionHandle.endBatch();
                        }
                    } else if (homeNoticeTarget instanceof TextNotice) {
                        // The open attempt is wrapped so that a failure becomes a ReaderFailure
                        // value instead of leaving the branch. Only that failure case shows a
                        // toast.
                        Object result;
                        try {
                            UrlLauncher.openUrl(context, ((TextNotice) homeNoticeTarget).link);
                            result = unit;
                        } catch (Throwable throwable) {
                            result = new ReaderFailure(throwable);
                        }
                        if (ResultUtils.exceptionOrNull(result) != null) {
                            // The message text is picked by the locale preference: English when
                            // preferred, otherwise the non-English message.
                            CharSequence charSequence = LocaleSettings.prefersEnglish() ? "Unable to open article right now. Please try again later." : "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u6587\u7ae0\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
                            Toast.makeText(context, charSequence, 0).show();
                        }
                    } else {
                        // Only a null target reaches dismiss. Any target type other than
                        // DateNotice or TextNotice goes to Errors.throwNoBranch instead.
                        if (homeNoticeTarget != null) {
                            Errors.throwNoBranch();
                            return null;
                        }
                        articleOpenState.dismiss();
                    }
                    return unit;
                }
                case 3: {
                    ReferenceSelection reference = (ReferenceSelection) this.first;
                    LivingReferenceRepository repository = (LivingReferenceRepository) this.second;
                    MutableStateHolder value = (MutableStateHolder) this.third;
                    // Toggling needs both a selection and an entry. If either is missing, nothing
                    // happens.
                    if (reference != null) {
                        LivingReferenceEntry livingReferenceEntry = reference.entry;
                        if (livingReferenceEntry != null) {
                            // Passes the chapter slug, the book slug and the current SyncState
                            // generation, read at the moment of the click.
                            repository.toggleChapterFavorite(livingReferenceEntry.slug, reference.summary.slug, ((SyncState) value.getValue()).generation);
                        }
                    }
                    return unit;
                }
                case 4: {
                    Registration registration = (Registration) this.first;
                    SlotOwner slotOwner = (SlotOwner) this.second;
                    SlotGroup groupIndex = (SlotGroup) this.third;
                    // The registration is released before the counter is adjusted.
                    registration.release();
                    AtomicInteger counter = (SlotCounter) slotOwner.slotCounter;
                    int index = groupIndex.index;
                    int current;
                    // decrements only while bits 27-30 hold this group's index
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xF) == index ? current - 1 : current));
                    return unit;
                }
                case 5: {
                    SaveToggle toggleState = (SaveToggle) this.first;
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    MutableStateHolder value = (MutableStateHolder) this.third;
                    // When the toggle is disabled, the branch does nothing at all: no job is
                    // launched and the state holder is left unchanged.
                    if (toggleState.isEnabled()) {
                        BlockingRunner.launch(coroutineScope, null, null, new ArticleSaveJob(toggleState, null, 0), 3);
                        // The state holder is set to false only after the save job has been
                        // launched.
                        value.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                case 6: {
                    ViewRequesterNode node = (ViewRequesterNode) this.first;
                    // Returns null when resolveRect yields no rectangle. Otherwise the rectangle
                    // is moved by the container's offset for it.
                    RectBox rectBox = ViewRequesterNode.resolveRect(node, (ej3) this.second, (RectSource) this.third);
                    RectBox result;
                    if (rectBox != null) {
                        ScrollableNode scrollableNode = node.container;
                        // A viewport size equal to -1L means the container has not been measured
                        // yet. In that case the message is reported, but the translation is still
                        // computed.
                        if (RectMatcher.matches(scrollableNode.viewportSize, -1L)) {
                            InvalidStates.report("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // flipping both sign bits negates the two packed offset components
                        result = rectBox.translate(scrollableNode.offsetFor(rectBox, scrollableNode.viewportBounds(), 0L) ^ 0x8000000080000000L);
                    } else {
                        result = null;
                    }
                    return result;
                }
                case 7: {
                    ScrollableNode scrollableNode = (ScrollableNode) this.first;
                    OffsetHolder offsetHolder = (OffsetHolder) this.second;
                    State locationFlow = (State) this.third;
                    // Pending bring-into-view requests are handled from the end of the queue back
                    // toward the front.
                    BringIntoViewQueue requests = scrollableNode.requests;
                    ScrollableNode node;
                    // Each pass reads the last request's rectangle. A null rectangle counts as
                    // visible. A visible request is removed and its continuation resumed with
                    // unit, and the loop stops at the first request that is not visible. With
                    // queue [A, B, C] where C is visible and B is not, C is resumed and removed,
                    // while B and A stay queued.
                    while (true) {
                        NodeVector items = (NodeVector) requests.items;
                        int size = items.size;
                        if (size == 0) {
                            node = scrollableNode;
                            break;
                        }
                        if (size == 0) {
                            MatcherHelper.fail("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        RectBox rectBox = (RectBox) ((BringIntoViewRequest) items.content[size]).rectProvider.invoke();
                        boolean visible;
                        if (rectBox == null) {
                            node = scrollableNode;
                            visible = true;
                        } else {
                            node = scrollableNode;
                            visible = ScrollableNode.isRectVisible(node, rectBox, 0L, 0L, 3);
                        }
                        if (!visible) {
                            break;
                        }
                        NodeVector remaining = (NodeVector) requests.items;
                        ((BringIntoViewRequest) remaining.removeAt(remaining.size - 1)).continuation.resume(unit);
                        scrollableNode = node;
                    }
                    // While focus tracking is on, it is switched off once the focused rectangle is
                    // fully visible. A null focused rectangle leaves tracking on.
                    if (node.trackFocus) {
                        RectBox rectBox = (RectBox) node.focusedRect.invoke();
                        if (rectBox != null && ScrollableNode.isRectVisible(node, rectBox, 0L, 0L, 3)) {
                            node.trackFocus = false;
                        }
                    }
                    // The scroll delta is recomputed after the queue has been trimmed, so it
                    // reflects only the requests still pending.
                    offsetHolder.value = ScrollableNode.computeScrollDelta(node, locationFlow, 0L);
                    return unit;
                }
                case 8: {
                    ContentNotificationManager contentNotificationManager = (ContentNotificationManager) this.first;
                    BaseWorker contentNotificationWorker = (ContentNotificationWorker) this.second;
                    ContentUpdate contentUpdate = (ContentUpdate) this.third;
                    // Nothing is built or posted unless syncPermissionState returns true. In that
                    // case the branch returns unit at once.
                    if (contentNotificationManager.syncPermissionState()) {
                        Context context = contentNotificationWorker.context;
                        // Tapping the notification opens MainActivity with a VIEW action and the
                        // update's link as data.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(contentUpdate.link));
                        intent.setFlags(335544320);
                        String string3 = contentUpdate.id;
                        // Uses the update id's hashCode as the request code. The notification id
                        // further down uses the same hash, so the intent and the notification are
                        // keyed alike for a given update id.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, string3.hashCode(), intent, 201326592);
                        LinkedStateNode linkedStateNode = new LinkedStateNode();
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        Notification notification = new Notification();
                        notification.when = System.currentTimeMillis();
                        notification.audioStreamType = -1;
                        ArrayList arrayList4 = new ArrayList();
                        // The state node collects title, text, style, content intent and extras
                        // before they are copied into the platform builder further down.
                        linkedStateNode.changed = true;
                        notification.icon = android.R.drawable.ic_dialog_info;
                        String title = contentUpdate.title;
                        // The title, the short text and the big text are each capped at 5120
                        // characters. A 6000-character title keeps only its first 5120.
                        linkedStateNode.pendingValue = title.length() > 5120 ? title.subSequence(0, 5120) : title;
                        String body = contentUpdate.body;
                        // The collapsed text comes from the body truncated with a limit of 240.
                        // The expanded big text below uses a limit of 500, so the two views can
                        // show different lengths.
                        String text = StringUtils.truncate(body, 240);
                        linkedStateNode.savedValue = text.length() > 5120 ? text.subSequence(0, 5120) : text;
                        BigTextStyle gridResult = new BigTextStyle(29, false);
                        String bigText = StringUtils.truncate(body, 500);
                        gridResult.bigText = bigText.length() > 5120 ? bigText.subSequence(0, 5120) : bigText;
                        linkedStateNode.setCurrentNode(gridResult);
                        linkedStateNode.savedState = pendingIntent;
                        // Sets the two bits that are later read as only-alert-once (8) and
                        // auto-cancel (0x10).
                        notification.flags |= 0x18;
                        Bundle bundle = new Bundle();
                        Notification.Builder builder = new Notification.Builder(context, "content_updates");
                        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                                .setVibrate(notification.vibrate)
                                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                                .setOngoing((notification.flags & 2) != 0)
                                .setOnlyAlertOnce((notification.flags & 8) != 0)
                                .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
                                .setContentTitle((CharSequence) linkedStateNode.pendingValue)
                                .setContentText((CharSequence) linkedStateNode.savedValue)
                                .setContentInfo(null).setContentIntent((PendingIntent) linkedStateNode.savedState)
                                .setDeleteIntent(notification.deleteIntent)
                                .setFullScreenIntent(null, (notification.flags & 0x80) != 0).setNumber(0)
                                .setProgress(0, 0, false);
                        builder.setLargeIcon((Icon) null);
                        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
                        Iterator iterator = arrayList.iterator();
                        // arrayList is created empty just above, so this is the branch taken. The
                        // code after the closing brace runs only when that list has an element.
                        if (!iterator.hasNext()) {
                            // Extras already stored on the node are copied into the local bundle
                            // before any car-extension bundles are added to it.
                            Bundle extras = (Bundle) linkedStateNode.lastNode;
                            if (extras != null) {
                                bundle.putAll(extras);
                            }
                            builder.setShowWhen(true);
                            builder.setLocalOnly(false);
                            builder.setGroup(null);
                            builder.setSortKey(null);
                            builder.setGroupSummary(false);
                            builder.setCategory(null);
                            builder.setColor(0);
                            builder.setVisibility(0);
                            builder.setPublicVersion(null);
                            builder.setSound(notification.sound, notification.audioAttributes);
                            // Below API level 28, the converted list and the people list are
                            // merged into one list, in that order, before people are added to the
                            // builder.
                            if (Build.VERSION.SDK_INT < 28) {
                                int size = arrayList2.size();
                                ArrayList arrayList5 = new ArrayList(size);
                                Iterator iterator1 = arrayList2.iterator();
                                if (iterator1.hasNext()) {
                                    iterator1.next();
                                    ActionErrors.fail();
                                    return null;
                                }
                                int size1 = arrayList5.size();
                                int capacity = arrayList4.size() + size1;
                                CompactSet people = new CompactSet(capacity);
                                people.addAll(arrayList5);
                                people.addAll(arrayList4);
                                arrayList4 = new ArrayList(people);
                            }
                            if (!arrayList4.isEmpty()) {
                                Iterator iterator1 = arrayList4.iterator();
                                while (iterator1.hasNext()) {
                                    builder.addPerson((String) iterator1.next());
                                }
                            }
                            // arrayList3 is created empty above, so the car-extension block is
                            // skipped. Because of that, lastNode stays as it was and may be null
                            // when it is passed to setExtras.
                            if (arrayList3.size() > 0) {
                                if ((Bundle) linkedStateNode.lastNode == null) {
                                    linkedStateNode.lastNode = new Bundle();
                                }
                                Bundle carExtensions = ((Bundle) linkedStateNode.lastNode).getBundle("android.car.EXTENSIONS");
                                if (carExtensions == null) {
                                    carExtensions = new Bundle();
                                }
                                Bundle carExtensionsCopy = new Bundle(carExtensions);
                                Bundle invisibleActions = new Bundle();
                                if (arrayList3.size() > 0) {
                                    Integer.toString(0);
                                    if (arrayList3.get(0) == null) {
                                        new Bundle();
                                        throw null;
                                    }
                                    ActionErrors.fail();
                                    return null;
                                }
                                carExtensions.putBundle("invisible_actions", invisibleActions);
                                carExtensionsCopy.putBundle("invisible_actions", invisibleActions);
                                if ((Bundle) linkedStateNode.lastNode == null) {
                                    linkedStateNode.lastNode = new Bundle();
                                }
                                ((Bundle) linkedStateNode.lastNode).putBundle("android.car.EXTENSIONS", carExtensions);
                                bundle.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
                            }
                            builder.setExtras((Bundle) linkedStateNode.lastNode);
                            builder.setRemoteInputHistory((CharSequence[]) null);
                            builder.setBadgeIconType(0);
                            builder.setSettingsText(null);
                            builder.setShortcutId(null);
                            builder.setTimeoutAfter(0L);
                            builder.setGroupAlertBehavior(0);
                            // The channel id literal is never empty, so sound, defaults, lights
                            // and vibration are always cleared on the builder.
                            if (!TextUtils.isEmpty("content_updates")) {
                                builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
                            }
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (sdkInt >= 28) {
                                Iterator iterator1 = arrayList2.iterator();
                                if (iterator1.hasNext()) {
                                    iterator1.next();
                                    ActionErrors.fail();
                                    return null;
                                }
                            }
                            // Calls only for API 29 and later are routed through
                            // NotificationApi29, and later-level calls through NotificationApi36,
                            // so older devices never reach them.
                            if (sdkInt >= 29) {
                                NotificationApi29.setAllowSystemGeneratedActions(builder, linkedStateNode.changed);
                                NotificationApi29.resetBubble(builder);
                            }
                            if (sdkInt >= 36) {
                                NotificationApi36.apply(builder);
                            }
                            // When a big-text style was set, it is attached to the builder before
                            // build(). The compat template name is written into the built
                            // notification's extras only after build().
                            BigTextStyle style = (BigTextStyle) linkedStateNode.currentNode;
                            if (style != null) {
                                new Notification.BigTextStyle(builder).setBigContentTitle(null)
                                        .bigText((CharSequence) style.bigText);
                            }
                            Notification notification1 = builder.build();
                            if (style != null) {
                                BaseBundle extras1 = notification1.extras;
                                if (extras1 != null) {
                                    extras1.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
                                            "androidx.core.app.NotificationCompat$BigTextStyle");
                                }
                            }
                            // Posting is done with the same hash as the PendingIntent request
                            // code. A SecurityException is swallowed, and the branch returns unit
                            // either way.
                            try {
                                new NotificationManagerWrapper(context).show(string3.hashCode(), notification1);
                                return unit;
                            } catch (SecurityException securityException) {
                                return unit;
                            }
                        }
                        iterator.next();
                        ActionErrors.fail();
                        return null;
                    }
                    return unit;
                }
                case 9: {
                    Function2 function22 = (Function2) this.second;
                    BookSummary bookSummary = (BookSummary) this.third;
                    ReferenceSelection referenceSelection = (ReferenceSelection) this.first;
                    String bookId = bookSummary.slug;
                    LivingReferenceEntry livingReferenceEntry = referenceSelection.entry;
                    // Unlike case 0, the entry is read here without a null check. Kind 9 must
                    // therefore be built with a selection that has an entry.
                    function22.invoke(bookId, livingReferenceEntry.slug);
                    return unit;
                }
                case 10: {
                    HostFragment host = (HostFragment) this.first;
                    ReferenceSource referenceSource = (ReferenceSource) this.second;
                    SyncStateStore syncStateStore = (SyncStateStore) this.third;
                    // The factory combines the host's application and its settings, store, tracker
                    // and cache with the source and the sync store captured here.
                    Application application = host.requireHost().getApplication();
                    return new HostViewModelFactory(application, referenceSource, host.settings, host.store, syncStateStore, host.tracker, host.cache);
                }
                case 11: {
                    Context context = (Context) this.first;
                    String link = (String) this.second;
                    ArticleEntity articleEntity = (ArticleEntity) this.third;
                    // The link is normalized before sharing, and the article id and title travel
                    // with it.
                    ArticleSharing.share(context, ArticleSharing.normalize(link), articleEntity.articleId, articleEntity.title);
                    return unit;
                }
                case 12: {
                    Context context = (Context) this.first;
                    ArticleEntity articleEntity = (ArticleEntity) this.second;
                    LocaleSettings languageSettings = (LocaleSettings) this.third;
                    String string4;
                    // Uses titleCn when the language is not English and that title is non-null.
                    // Otherwise it uses title. With isEnglish false and titleCn null, the plain
                    // title is used.
                    String title = !languageSettings.isEnglish() && (string4 = articleEntity.titleCn) != null ? string4 : articleEntity.title;
                    CommonUtils.openArticle(context, articleEntity.articleId, title, articleEntity.fullTextUrl, articleEntity.source, languageSettings);
                    return unit;
                }
                case 13: {
                    CompositionDriver driver = (CompositionDriver) this.first;
                    InvocationTarget target = (InvocationTarget) this.second;
                    ScopeToken scope = (ScopeToken) this.third;
                    // The invocation target is saved first and restored last, after the driver's
                    // scope, group stack and pending changes have been restored. The state is
                    // unwound in the reverse order of the swap.
                    InvocationState state = driver.invocation;
                    InvocationTarget previousTarget = state.target;
                    Throwable error;
                    outer: {
                        ScopeToken previousScope;
                        int[] previousGroups;
                        PendingChanges previousPending;
                        Throwable failure;
                        inner: {
                            boolean wasActive;
                            try {
                                state.target = target;
                                previousScope = driver.scope;
                                previousGroups = driver.groupStack;
                                previousPending = driver.pending;
                                // Group stack and pending changes are cleared while the new scope
                                // is in place. Their saved values are put back in the restore
                                // block below, before the error is rethrown.
                                driver.groupStack = null;
                                driver.pending = null;
                                try {
                                    driver.scope = scope;
                                    wasActive = state.active;
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break inner;
                                }
                            } catch (Throwable throwable) {
                                error = throwable;
                                break outer;
                            }
                            try {
                                state.active = false;
                                throw null;
                            } catch (Throwable throwable) {
                                try {
                                    // The saved active flag is restored before the failure is
                                    // passed on, so the flag is reset even when the body throws.
                                    state.active = wasActive;
                                    throw throwable;
                                } catch (Throwable throwable2) {
                                    failure = throwable2;
                                }
                            }
                        }
                        try {
                            driver.scope = previousScope;
                            driver.groupStack = previousGroups;
                            driver.pending = previousPending;
                            throw failure;
                        } catch (Throwable throwable) {
                            error = throwable;
                        }
                    }
                    state.target = previousTarget;
                    throw error;
                }
                case 14: {
                    ConnectionState connectionState = (ConnectionState) this.first;
                    ConnectivityManager manager = (ConnectivityManager) this.second;
                    NetworkStateCallback networkCallback = (NetworkStateCallback) this.third;
                    // Unregisters only when the controller is marked as registered, and logs the
                    // unregistration first.
                    if (connectionState.registered) {
                        oc4.g().debug(ConstraintTracking.TAG, "NetworkRequestConstraintController unregister callback");
                        manager.unregisterNetworkCallback(networkCallback);
                    }
                    return unit;
                }
                case 15: {
                    MutableStateHolder handlerState = (MutableStateHolder) this.first;
                    MutableStateHolder cacheKeyState = (MutableStateHolder) this.second;
                    Callback0 countSupplier = (Callback0) this.third;
                    // Both states and the count supplier are read at the moment of the call, so
                    // the returned SelectionHandlers holds the values current then.
                    ActionHandler handler = (ActionHandler) handlerState.getValue();
                    Function1 cacheKey = (Function1) cacheKeyState.getValue();
                    int intValue = ((Number) countSupplier.invoke()).intValue();
                    return new SelectionHandlers(handler, cacheKey, intValue);
                }
                case 16: {
                    StateValue stateValue = (StateValue) this.first;
                    PublicationHolder documentHolder = (PublicationHolder) this.second;
                    SearchState searchState = (SearchState) this.third;
                    // The controller is built from the list scope and the provider registry as
                    // they are at the time of the call, combined into one CombinedProviders.
                    ListScopeState listScope = (ListScopeState) stateValue.getValue();
                    ProviderRegistry providers = (ProviderRegistry) documentHolder.document.providers.getValue();
                    CombinedProviders combinedProviders = new CombinedProviders(providers, listScope);
                    return new DocumentController(documentHolder, listScope, searchState, combinedProviders);
                }
                case 17: {
                    ArticleListViewModel viewModel = (ArticleListViewModel) this.first;
                    FilterType filterType = (FilterType) this.second;
                    ((MutableStateHolder) this.third).setValue(Boolean.FALSE);
                    a17 filter = viewModel.filterType;
                    filter.k(null, filterType);
                    return unit;
                }
                case 18: {
                    BookCatalogNode bookCatalogNode = (BookCatalogNode) this.first;
                    Function1 cacheKey = (Function1) this.third;
                    Callback0 fallback = (Callback0) this.second;
                    // The slug callback is used only when the node is available and has a slug. An
                    // available node with a null slug still goes to the fallback.
                    if (bookCatalogNode.available) {
                        String link = bookCatalogNode.entrySlug;
                        if (link != null) {
                            cacheKey.invoke(link);
                            return unit;
                        }
                    }
                    fallback.invoke();
                    return unit;
                }
                case 19: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    MutableStateHolder visible = (MutableStateHolder) this.second;
                    LivingReferenceRepository repository = (LivingReferenceRepository) this.third;
                    // The visibility state is set to false first, then the cache job is launched
                    // in the given scope.
                    visible.setValue(Boolean.FALSE);
                    BlockingRunner.launch(coroutineScope, null, null, new LivingReferenceCacheJob(repository, null, 3), 3);
                    return unit;
                }
                case 20: {
                    Context context = (Context) this.first;
                    LivingReferenceEntry entry = (LivingReferenceEntry) this.second;
                    ((MutableStateHolder) this.third).setValue(Boolean.FALSE);
                    String chapterId = entry.slug;
                    if (chapterId != null) {
                        // The slug is trimmed and then validated. Only a valid trimmed slug
                        // replaces the null in string, so an invalid or missing slug opens the
                        // book's base address instead of a chapter address.
                        String trimmed = StringUtils.trim(chapterId).toString();
                        if (trimmed != null && SlugValidator.isValid(trimmed)) {
                            string = trimmed;
                        }
                    }
                    UrlLauncher.openUrl(context,
                            string != null ? "https://en.orthobooks.example/en/books/acl/chapters/".concat(string)
                            : "https://en.orthobooks.example/en/books/acl/");
                    return unit;
                }
                case 21: {
                    // Launches the sync job for the given repository and string in the captured
                    // scope. It returns at once without waiting for the job.
                    BlockingRunner.launch((CoroutineScope) this.first, null, null, new LivingReferenceSyncJob((LivingReferenceRepository) this.second, (String) this.third, null, 1), 3);
                    return unit;
                }
                case 22: {
                    Function1 cacheKey = (Function1) this.third;
                    MutableStateHolder itemState = (MutableStateHolder) this.first;
                    MutableStateHolder fallbackTitle = (MutableStateHolder) this.second;
                    ReaderItem value = (ReaderItem) itemState.getValue();
                    // Nothing is sent when there is no current item.
                    if (value != null) {
                        // The label is used only when it is non-blank. A null or blank label falls
                        // back to the stored fallback title. A label of "  " is blank, so the
                        // fallback title is used.
                        String label = value.label;
                        if (label != null) {
                            if (!StringUtils.isBlank(label)) {
                                string = label;
                            }
                            if (string == null) {
                                string = (String) fallbackTitle.getValue();
                            }
                        } else {
                            string = (String) fallbackTitle.getValue();
                        }
                        String locator = value.locator().toString();
                        // The payload carries the item's locator as text together with the chosen
                        // title.
                        cacheKey.invoke(new LinkPayload(null, locator, string, null, 9));
                    }
                    return unit;
                }
                case 23: {
                    ReaderItem item = (ReaderItem) this.first;
                    MutableStateHolder pending = (MutableStateHolder) this.second;
                    MutableStateHolder hostState = (MutableStateHolder) this.third;
                    // The pending state is set to null before the entry opens. If there is no
                    // host, clearing it is the only effect.
                    pending.setValue(null);
                    HostFragment host = (HostFragment) hostState.getValue();
                    if (host != null) {
                        host.openEntry(item);
                    }
                    return unit;
                }
                case 24: {
                    ReaderSessionImpl session = (ReaderSessionImpl) this.first;
                    MutableStateHolder taskState = (MutableStateHolder) this.second;
                    MutableStateHolder visible = (MutableStateHolder) this.third;
                    kotlinx.coroutines.Job task = (kotlinx.coroutines.Job) taskState.getValue();
                    // Any running job is cancelled first. Then the session's revision counter is
                    // incremented and the visibility flag is turned off.
                    if (task != null) {
                        task.cancel((java.util.concurrent.CancellationException) null);
                    }
                    ((ReaderSessionImpl) session).revision.incrementAndGet();
                    StateFlags.set(visible, false);
                    return unit;
                }
                case 25: {
                    Function1 cacheKey = (Function1) this.third;
                    InsetPair insets = (InsetPair) this.first;
                    MutableStateHolder bounds = (MutableStateHolder) this.second;
                    RectBox value;
                    float f;
                    // The result is NaN when there are no insets or the stored bounds have a width
                    // of zero or less. Otherwise it is the bounds' top plus the smaller of the two
                    // inset tops. With a top of 100 and inset tops of 8 and 12, the result is 108.
                    if (insets != null && !((value = (RectBox) bounds.getValue()).right - value.left <= 0.0F)) {
                        float top = ((RectBox) bounds.getValue()).top;
                        f = Math.min(((Inset) insets.start).top, ((Inset) insets.end).top) + top;
                    } else {
                        f = Float.NaN;
                    }
                    cacheKey.invoke(f);
                    return unit;
                }
                case 26: {
                    ((Function1) this.third).invoke(EpubPreferences.copy((EpubPreferences) this.first, 0.0, null, (ThemeMode2) this.second, null, null, false, 0.0, 123));
                    return unit;
                }
                case 27: {
                    ((Function1) this.third).invoke(EpubPreferences.copy((EpubPreferences) this.first, 0.0, null, null, null, null, false, ((WidthMode) this.second).ratio, 63));
                    return unit;
                }
                case 28: {
                    Function2 callback2 = (Function2) this.second;
                    Integer integer = (Integer) this.first;
                    ((MutableStateHolder) this.third).setValue(null);
                    callback2.invoke(integer, null);
                    return unit;
                }
                default: {
                    // Used for every kind outside 0 to 28. It reads both string states at the
                    // moment of the call and passes them to callback2 in first-then-third order.
                    Function2 callback2 = (Function2) this.second;
                    MutableStateHolder value = (MutableStateHolder) this.first;
                    MutableStateHolder value2 = (MutableStateHolder) this.third;
                    callback2.invoke((String) value.getValue(), (String) value2.getValue());
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // The same throwable object is rethrown, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The callback goes into second, the other value into first and the state holder into third.
     * This matches the layout case 28 and the default branch read.
     */
    public TaskDispatcher(Function2 callback2, Object object, MutableStateHolder mutableStateHolder, int n) {
        this.kind = n;
        this.second = callback2;
        this.first = object;
        this.third = mutableStateHolder;
    }

    /**
     * Builds kind 13. The marker argument is not stored.
     */
    public TaskDispatcher(CompositionDriver driver, InvocationTarget target, ScopeToken scope, InvocationMarker marker) {
        this.kind = 13;
        this.first = driver;
        this.second = target;
        this.third = scope;
    }

    /**
     * The single-argument callback goes into third, and the other two values go into first and
     * second in argument order.
     */
    public TaskDispatcher(Function1 cacheKey, Object object, Object object2, int n) {
        this.kind = n;
        this.third = cacheKey;
        this.first = object;
        this.second = object2;
    }

    /**
     * Builds kind 18. The fallback goes into second and the slug callback into third, matching
     * case 18.
     */
    public TaskDispatcher(BookCatalogNode bookCatalogNode, Function1 cacheKey, Callback0 function0) {
        this.kind = 18;
        this.first = bookCatalogNode;
        this.third = cacheKey;
        this.second = function0;
    }

    // rethrows checked throwables without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at runtime and the original throwable is
        // thrown. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
