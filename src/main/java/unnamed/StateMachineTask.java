/*
 * Packs one of many small actions into a single ah2 callback. The kind chosen at construction
 * picks a branch of invoke, and the four Object fields carry that branch's operands, which are
 * cast back to their real types there. The branches copy and share article citations, update UI
 * state holders, and launch coroutines for book downloads, note saves and sheet animations. They
 * also prune and recreate stored book packages, open a PDF and move WorkManager work to the
 * foreground. Most branches return Unit.INSTANCE; kinds 7, 16, 17, 18 and 20 return data, and the
 * default branch returns null.
 */
package unnamed;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;
import net.lorlavan.knee.data.livingreference.ReadingStateStore;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.KSerializer;

import net.lorlavan.knee.data.api.ArticleDetailDto;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.data.livingreference.LivingReferenceWork;
import net.lorlavan.knee.data.official.OfficialBookDisk;
import net.lorlavan.knee.data.official.OfficialBookPackage;
import net.lorlavan.knee.data.official.OfficialBookStore;

public final class StateMachineTask implements ah2 {
    /**
     * Selects the branch of invoke. Values 0 to 25 have their own case; any other value, such as
     * 26 from the WorkManager constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * The four operands are untyped, and each branch casts them to the types it expects. The field
     * names fix slots, not meaning, and the constructors differ in which argument lands in which
     * slot, so choosing the wrong constructor surfaces as a ClassCastException inside invoke.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;

    /**
     * Builds a kind 8 task that starts the book download coroutine. The scope goes to third, the
     * context to second, the manifest to first and the book id to fourth.
     */
    public StateMachineTask(CoroutineScope scope, Context context, BookManifest manifest, String bookId) {
        this.kind = 8;
        this.third = scope;
        this.second = context;
        this.first = manifest;
        this.fourth = bookId;
    }

    /** ah2's name for invoke (the note sheet's More, ChapterScreen, takes kind 5 as an ah2). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Everything runs inside one catch-all. Checked exceptions, such as the IOException raised
        // in the PDF branch, therefore leave invoke unchanged through sneakyThrow, although invoke
        // declares none.
        try {
            switch (this.kind) {
                case 0: {
                    ArticleDetailDto articleDetailDto = (ArticleDetailDto) this.first;
                    Context context = (Context) this.second;
                    CoroutineScope coroutineScope = (CoroutineScope) this.third;
                    ThemeColors colors = (ThemeColors) this.fourth;
                    // The citation date prefers getPublicationDate and falls back to the raw
                    // pubDate only when that returns null. The clipboard copy happens before the
                    // confirmation coroutine is launched with variant 1.
                    String displayDate = articleDetailDto.getPublicationDate();
                    CommonUtils.copyToClipboard(context, CommonUtils.formatCitation(articleDetailDto.title, articleDetailDto.journal, displayDate == null ? articleDetailDto.pubDate : displayDate, articleDetailDto.pmid, articleDetailDto.doi, articleDetailDto.authors));
                    BlockingRunner.launch(coroutineScope, null, null, new CitationCopyContinuation(colors, null, 1), 3);
                    return Unit.INSTANCE;
                }
                case 1: {
                    LocaleSettings localeSettings = (LocaleSettings) this.third;
                    ArticleDetailDto articleDetailDto2 = (ArticleDetailDto) this.first;
                    Context context2 = (Context) this.second;
                    // The state is hidden first, then the share runs. In English the original
                    // title is shared. Otherwise titleCn is used when it is non-null and not
                    // blank, so a titleCn made only of spaces still shares the original title.
                    StateFlags.setVisible((MutableState3) this.fourth, false);
                    String str = null;
                    if (localeSettings.isEnglish()) {
                        CommonUtils.shareArticle(context2, articleDetailDto2.id, articleDetailDto2.title, articleDetailDto2.pmid, articleDetailDto2.doi, localeSettings);
                    } else {
                        String str2 = articleDetailDto2.titleCn;
                        if (str2 != null && !StringUtils.isBlank(str2)) {
                            str = str2;
                        }
                        CommonUtils.shareArticle(context2, articleDetailDto2.id, str == null ? articleDetailDto2.title : str, articleDetailDto2.pmid, articleDetailDto2.doi, localeSettings);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ArticleEntity articleEntity = (ArticleEntity) this.first;
                    Context context3 = (Context) this.second;
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.third;
                    ThemeColors colors2 = (ThemeColors) this.fourth;
                    // Performs the same citation copy as kind 0, but from a stored ArticleEntity,
                    // which uses its pubDate directly, and with variant 2 of the confirmation
                    // coroutine.
                    CommonUtils.copyToClipboard(context3, CommonUtils.formatCitation(articleEntity.title, articleEntity.journal, articleEntity.pubDate, articleEntity.pmid, articleEntity.doi, (java.util.List) ew1.l));
                    BlockingRunner.launch(coroutineScope2, null, null, new CitationCopyContinuation(colors2, null, 2), 3);
                    return Unit.INSTANCE;
                }
                case 3: {
                    Float f = (Float) this.first;
                    RangeSliderState rangeSliderState = (RangeSliderState) this.second;
                    Float f2 = (Float) this.third;
                    RangeSliderItem rangeSliderItem = (RangeSliderItem) this.fourth;
                    // Float.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0
                    // count as different. Only a changed start or end stores a new spring
                    // animation, forces the override state to true, and sets pending to false and
                    // ready to true. Equal bounds leave the slider untouched.
                    if (!f.equals(rangeSliderState.start) || !f2.equals(rangeSliderState.end)) {
                        rangeSliderState.start = f;
                        rangeSliderState.end = f2;
                        SpringSpec springSpec = SliderSpring.DEFAULT;
                        rangeSliderState.animation = new RangeUpdateCoroutine(rangeSliderItem, springSpec, f, f2, null);
                        rangeSliderState.stateHolder.overrideState.setValue(Boolean.TRUE);
                        rangeSliderState.pending = false;
                        rangeSliderState.ready = true;
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CacheOptions cacheOptions = (CacheOptions) this.first;
                    MutableState3 mutableState3 = (MutableState3) this.second;
                    SuspendStep suspendStep = (SuspendStep) this.third;
                    String str3 = (String) this.fourth;
                    // The hide happens before apply, so the state is already hidden even if the
                    // navigation action throws.
                    StateFlags.setVisible(mutableState3, false);
                    cacheOptions.apply(new NavigateAction(1, suspendStep, str3));
                    return Unit.INSTANCE;
                }
                case 5: {
                    ReadingNote readingNote = (ReadingNote) this.first;
                    MutableState3 mutableState32 = (MutableState3) this.second;
                    MutableState3 mutableState33 = (MutableState3) this.third;
                    MutableState3 mutableState34 = (MutableState3) this.fourth;
                    // The order is fixed: the second slot is cleared, the third is set to TRUE,
                    // and then the note is stored in the fourth.
                    mutableState32.setValue(null);
                    mutableState33.setValue(Boolean.TRUE);
                    mutableState34.setValue(readingNote);
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.third;
                    LivingReferenceRepository livingReferenceRepository = (LivingReferenceRepository) this.first;
                    String str4 = (String) this.second;
                    String str5 = (String) this.fourth;
                    // Only starts the refresh coroutine; the repository and the strings from the
                    // second and fourth slots are passed on unchanged.
                    BlockingRunner.launch(coroutineScope3, null, null, new RepositoryRefreshCoroutine(livingReferenceRepository, str4, str5, null, 0), 3);
                    return Unit.INSTANCE;
                }
                case 7: {
                    LivingReferenceRepository livingReferenceRepository2 = (LivingReferenceRepository) this.first;
                    ReadHandle readHandle = (ReadHandle) this.second;
                    ResultHolder resultHolder = (ResultHolder) this.third;
                    CursorHolder cursorHolder = (CursorHolder) this.fourth;
                    Map map;
                    // All of this runs under the repository lock, so releasing the handle, setting
                    // the result flag and reloading readingState happen as one step. The
                    // preference read below nests ReadingStateStore.lock inside this lock.
                    synchronized (livingReferenceRepository2.lock) {
                        readHandle.release();
                        resultHolder.value = true;
                        MutableStateFlow readingState = livingReferenceRepository2.readingState;
                        LivingReferenceReadingState loadReadingState = livingReferenceRepository2.loadReadingState();
                        readingState.setValue(loadReadingState);
                        PrefsStore store = livingReferenceRepository2.preferences;
                        String owner = null;
                        synchronized (ReadingStateStore.lock) {
                            // A pending bookmark owner is accepted only if it starts with "user:".
                            // For example, "user:42" is kept, while a missing value or "guest"
                            // leaves owner null.
                            String pendingOwner = store.preferences
                                    .getString("book-reading-v3-pending-bookmark-owner", null);
                            if (pendingOwner != null && IntParser.startsWith(pendingOwner, "user:", false)) {
                                owner = pendingOwner;
                            }
                        }
                        // The owner, or null, is published through cursorHolder before the
                        // bookmarks are gathered, so the caller sees it alongside the returned
                        // map.
                        cursorHolder.value = owner;
                        if (owner != null) {
                            // With an owner, legacy data is migrated first, and the result maps
                            // "guest" and the owner to their bookmark sets. With no owner, the
                            // shared empty map is returned.
                            ReadingStateStore.migrateLegacyOwner(livingReferenceRepository2.preferences, owner);
                            Pair3[] pairs = new Pair3[2];
                            Set guestBookmarks = livingReferenceRepository2.readingStateFor("guest").bookmarks;
                            pairs[0] = new Pair3("guest", guestBookmarks);
                            Set ownerBookmarks = livingReferenceRepository2.readingStateFor(owner).bookmarks;
                            pairs[1] = new Pair3(owner, ownerBookmarks);
                            map = MapFactory.mapOf(pairs);
                        } else {
                            map = EmptyMapHolder.EMPTY;
                        }
                    }
                    return map;
                }
                case 8: {
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.third;
                    Context context4 = (Context) this.second;
                    BookManifest bookManifest = (BookManifest) this.first;
                    String str7 = (String) this.fourth;
                    // Does the same work as the task built by the kind 8 constructor: it launches
                    // the download coroutine with the context, manifest and id, using variant 8.
                    BlockingRunner.launch(coroutineScope4, null, null, new BookDownloadCoroutine(context4, bookManifest, str7, null, 8), 3);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ExportResult exportResult = (ExportResult) this.first;
                    MutableState3 mutableState36 = (MutableState3) this.third;
                    Context context5 = (Context) this.second;
                    MutableState3 mutableState37 = (MutableState3) this.fourth;
                    Unit unit = Unit.INSTANCE;
                    File file = (File) exportResult.file;
                    String str8 = (String) exportResult.label;
                    // Clears the third slot before sharing. Any failure from the share is caught,
                    // wrapped in ReaderFailure and read back by exceptionOrNull. Its message, or a
                    // localized fallback when the message is null, goes into the fourth slot. The
                    // chooser title follows LocaleSettings.current, while the fallback follows
                    // prefersEnglish.
                    mutableState36.setValue(null);
                    Object result;
                    try {
                        LocaleSettings current = LocaleSettings.current();
                        FileSharing.shareFile(context5, file, str8, current.isEnglish() ? "Share exported file" : "分享导出文件");
                        result = unit;
                    } catch (Throwable th) {
                        result = new ReaderFailure(th);
                    }
                    Throwable r0 = ResultUtils.exceptionOrNull(result);
                    if (r0 != null) {
                        String message = r0.getMessage();
                        if (message == null) {
                            String str9 = "启动系统分享失败";
                            if (LocaleSettings.prefersEnglish()) {
                                str9 = "Could not open the system share sheet";
                            }
                            message = str9;
                        }
                        mutableState37.setValue(message);
                    }
                    return unit;
                }
                case 10: {
                    MutableState3 mutableState38 = (MutableState3) this.first;
                    MutableState3 mutableState39 = (MutableState3) this.second;
                    MutableState3 mutableState310 = (MutableState3) this.third;
                    FloatState mutableFloatState = (FloatState) this.fourth;
                    // Clears three state holders and resets the float to NaN rather than to zero.
                    mutableState38.setValue(null);
                    mutableState39.setValue(null);
                    mutableState310.setValue(null);
                    mutableFloatState.setFloatValue(Float.NaN);
                    return Unit.INSTANCE;
                }
                case 11: {
                    MutableIntState mutableIntState = (MutableIntState) this.first;
                    MutableState3 mutableState311 = (MutableState3) this.second;
                    MutableState3 mutableState312 = (MutableState3) this.third;
                    MutableState3 mutableState313 = (MutableState3) this.fourth;
                    // The counter is bumped first. Then any Job held in the second slot is
                    // cancelled before all three slots are cleared; an empty slot skips the
                    // cancel.
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                    kotlinx.coroutines.Job cancellable = (kotlinx.coroutines.Job) mutableState311.getValue();
                    if (cancellable != null) {
                        cancellable.cancel(null);
                    }
                    mutableState311.setValue(null);
                    mutableState312.setValue(null);
                    mutableState313.setValue(null);
                    return Unit.INSTANCE;
                }
                case 12: {
                    PreparedTxtPublication preparedTxtPublication = (PreparedTxtPublication) this.first;
                    SuspendStep suspendStep2 = (SuspendStep) this.second;
                    MutableIntState mutableIntState2 = (MutableIntState) this.third;
                    SectionEntry sectionEntry = (SectionEntry) this.fourth;
                    String str10 = preparedTxtPublication.decodedOriginal;
                    // The label is at most 18 characters of the decoded text, starting at the
                    // current offset. For an offset of 100 in a 110-character text, substring(100,
                    // 110) gives 10 characters. An offset below zero or above the text length
                    // makes substring throw.
                    String withoutReturns = str10.substring(mutableIntState2.getIntValue(), Math.min(str10.length(), mutableIntState2.getIntValue() + 18)).replace('\r', ' ');
                    // Both CR and LF become spaces before trimming, so a slice such as "\r\nPart"
                    // turns into "Part"; a slice that is all whitespace trims to empty and falls
                    // back to the section title.
                    String withoutNewlines = withoutReturns.replace('\n', ' ');
                    String obj4 = StringUtils.trim(withoutNewlines).toString();
                    String label = obj4.length() == 0 ? sectionEntry.title : obj4;
                    // Emits a position built from the same offset that the label was cut from.
                    suspendStep2.emit(ReadingPositions.create(ReadingPosition.Companion, mutableIntState2.getIntValue(), label));
                    return Unit.INSTANCE;
                }
                case 13: {
                    BottomSheetState sheetState = (BottomSheetState) this.first;
                    CoroutineScope coroutineScope5 = (CoroutineScope) this.third;
                    DefaultOptions2 defaultOptions2 = (DefaultOptions2) this.second;
                    Function0 onHidden = (Function0) this.fourth;
                    // If the sheet is expanded and a PartiallyExpanded anchor exists, two
                    // coroutines are started and the method returns without involving onHidden. In
                    // every other case, SheetAnimationCoroutine variant 1 runs and onHidden is
                    // attached, through InvokeHandler, to that Job's completion.
                    if ((SheetPosition) sheetState.draggableState.currentValue.getValue() == SheetPosition.Expanded) {
                        SheetOffsets anchors = sheetState.draggableState.anchors();
                        SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
                        if (anchors.anchors.containsKey(partiallyExpanded)) {
                            BlockingRunner.launch(coroutineScope5, null, null, new AnimationCoroutine(defaultOptions2, null, 27), 3);
                            BlockingRunner.launch(coroutineScope5, null, null, new SheetAnimationCoroutine(sheetState, null, 0), 3);
                            return Unit.INSTANCE;
                        }
                    }
                    BlockingRunner.launch(coroutineScope5, null, null, new SheetAnimationCoroutine(sheetState, null, 1), 3).invokeOnCompletion(new InvokeHandler(5, onHidden));
                    return Unit.INSTANCE;
                }
                case 14: {
                    BottomSheetState sheetState2 = (BottomSheetState) this.first;
                    TransitionOptions holder2 = (TransitionOptions) this.second;
                    TransitionOptions holder22 = (TransitionOptions) this.third;
                    TransitionOptions holder23 = (TransitionOptions) this.fourth;
                    // Stores the three transition holders onto the sheet state in slot order.
                    sheetState2.firstHolder = holder2;
                    sheetState2.secondHolder = holder22;
                    sheetState2.thirdHolder = holder23;
                    return Unit.INSTANCE;
                }
                case 15: {
                    NavigationStateHolder navigationStateHolder = (NavigationStateHolder) this.first;
                    gi1 measureContext = (gi1) this.second;
                    TransitionOptions holder24 = (TransitionOptions) this.third;
                    TransitionOptions holder25 = (TransitionOptions) this.fourth;
                    // Publishes the measure context through the scope state and records the
                    // pending open and close transitions.
                    navigationStateHolder.scope.setValue(measureContext);
                    navigationStateHolder.pendingOpen = holder24;
                    navigationStateHolder.pendingClose = holder25;
                    return Unit.INSTANCE;
                }
                case 16: {
                    Store store = (Store) this.first;
                    CursorHolder cursorHolder2 = (CursorHolder) this.second;
                    CursorHolder cursorHolder3 = (CursorHolder) this.third;
                    String str11 = (String) this.fourth;
                    // Kinds 16 and 17 both write a verified file for the package held in a
                    // CursorHolder. Kind 16 takes the bytes from another CursorHolder and passes
                    // the string last. Kind 17 takes them from a BytesHolder and passes the string
                    // in the third position. Each leaves the other argument null.
                    return store.bookStore.writeVerifiedFile((byte[]) cursorHolder2.value, (OfficialBookPackage) cursorHolder3.value, null, str11);
                }
                case 17: {
                    Store store2 = (Store) this.first;
                    BytesHolder bytesHolder = (BytesHolder) this.second;
                    CursorHolder cursorHolder4 = (CursorHolder) this.third;
                    String str12 = (String) this.fourth;
                    return store2.bookStore.writeVerifiedFile(bytesHolder.value, (OfficialBookPackage) cursorHolder4.value, str12, null);
                }
                case 18: {
                    Store store3 = (Store) this.first;
                    BookManifest bookManifest2 = (BookManifest) this.second;
                    String str13 = (String) this.third;
                    Long l = (Long) this.fourth;
                    OfficialBookStore bookStore = store3.bookStore;
                    // The clock is read once, so a reused package and a newly built one get the
                    // same timestamp.
                    long longValue = ((Number) store3.clock.invoke()).longValue();
                    String str14 = bookManifest2.revision;
                    LivingReferenceWork livingReferenceWork = bookManifest2.work;
                    Object r2;
                    // Loading the stored package may throw, and any failure becomes null. A valid
                    // package is returned as a copy that replaces only the timestamp and the Long
                    // from the fourth slot.
                    try {
                        r2 = bookStore.loadValidPackage(str13, livingReferenceWork.slug, str14);
                    } catch (Throwable th2) {
                        r2 = new ReaderFailure(th2);
                    }
                    OfficialBookPackage officialBookPackage = (OfficialBookPackage) (r2 instanceof ReaderFailure ? null : r2);
                    if (officialBookPackage != null) {
                        return officialBookPackage.copy(officialBookPackage.getSchemaVersion(), officialBookPackage.getOwner(), officialBookPackage.getManifest(), officialBookPackage.getEntries(), officialBookPackage.getImages(), longValue, l, officialBookPackage.getComplete());
                    }
                    // With no valid package, the book directory is pruned down to the revisions
                    // worth keeping, and a fresh package is saved.
                    File bookDir = bookStore.bookDir(str13, livingReferenceWork.slug);
                    Object r0;
                    try {
                        JsonCodec json = JsonSerializerHolder.codec;
                        KSerializer serializer = (KSerializer) OfficialBookDisk.Pointer.Companion.serializer();
                        // The active pointer file is read with a cap of 33554432 bytes, which is
                        // 32 MiB. A missing or unparsable file gives a ReaderFailure, and
                        // therefore no active revision.
                        byte[] activeBytes = OfficialBookStore.readBoundedFile(new File(bookDir, "active.json"), 33554432L);
                        Charset charset = Charsets.UTF_8;
                        r0 = ((OfficialBookDisk.Pointer) json.decodeFromString(new String(activeBytes, charset), serializer)).getRevision();
                    } catch (Throwable th3) {
                        r0 = new ReaderFailure(th3);
                    }
                    // Keeps the manifest revision and, when present, the active one, dropping
                    // nulls. Each is hashed with SHA-256, and its digest bytes are joined with no
                    // separator through DigestByteFormatter to give the folder names to keep. When
                    // the two revisions are equal, their names collapse into one entry in the set.
                    ArrayList listOf = ArraysExt.filterNotNull(new String[]{str14, (String) (!(r0 instanceof ReaderFailure) ? r0 : null)});
                    ArrayList arrayList = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(listOf, 10));
                    for (String obj5 : (ArrayList<String>) listOf) {
                        byte[] bytes = obj5.getBytes(Charsets.UTF_8);
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                        arrayList.add(ArraysExt.joinToString(digest, "", new DigestByteFormatter(17), 30));
                    }
                    Set set = kotlin.collections.CollectionsKt.toSet(arrayList);
                    // File.listFiles returns null when bookDir is missing or is not a directory;
                    // the empty array then makes the loop a no-op.
                    File[] listFiles = bookDir.listFiles();
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    int length2 = listFiles.length;
                    for (int i = 0; i < length2; i++) {
                        File file2 = listFiles[i];
                        String name = file2.getName();
                        // Remove revision folders that are neither the manifest's nor the active one
                        if (OfficialBookStore.isValidHash(name) && !set.contains(file2.getName())) {
                            kotlin.io.FilesKt.deleteRecursively(file2);
                        }
                    }
                    Object companion = OfficialBookPackage.Companion;
                    Map emptyMap = EmptyMapHolder.EMPTY;
                    // The new package has schema version 1, empty entries and images, and is
                    // marked incomplete; it is saved before being returned.
                    officialBookPackage = new OfficialBookPackage(1, str13, bookManifest2, emptyMap, emptyMap, longValue, l, false);
                    bookStore.savePackage(officialBookPackage);
                    return officialBookPackage;
                }
                case 19: {
                    Store store4 = (Store) this.first;
                    BookSummary bookSummary = (BookSummary) this.second;
                    String str15 = bookSummary.slug;
                    CoroutineScope coroutineScope6 = (CoroutineScope) this.third;
                    FlowSource2 mutableState314 = (MutableState2) this.fourth;
                    // The branch depends on the ordinal of the current download state. Ordinal 1
                    // cancels the slug's running job, if there is one. Ordinal 3 launches a
                    // download coroutine in the caller's scope. Any other ordinal may start a
                    // background load.
                    int ordinal = ((DownloadInfo) mutableState314.getValue()).state.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 3) {
                            LinkedHashMap packages = store4.packages;
                            LinkedHashMap jobs = store4.jobs;
                            // A load starts only for a valid slug with no job already registered
                            // and no deletion in progress, so a repeated request does not start a
                            // second job. The attempt value is captured before generation is
                            // bumped, and the status is set to DOWNLOADING before the job is
                            // launched and stored.
                            if (SlugValidator.isValid(str15) && jobs.get(str15) == null && !store4.deleting.contains(str15)) {
                                int i2 = store4.attempt;
                                store4.generation++;
                                Map map = store4.statuses;
                                DownloadState downloadState = DownloadState.DOWNLOADING;
                                OfficialBookPackage officialBookPackage2 = (OfficialBookPackage) packages.get(str15);
                                // The size of the existing package, or 0 when none is stored.
                                // valid is false when no package exists; otherwise it comes from
                                // isValidAt for the owner at the current clock time.
                                long fileBytes = officialBookPackage2 != null ? officialBookPackage2.getTotalBytes() : 0L;
                                OfficialBookPackage officialBookPackage3 = (OfficialBookPackage) packages.get(str15);
                                boolean valid = officialBookPackage3 != null && officialBookPackage3.isValidAt(store4.ownerKey, ((Number) store4.clock.invoke()).longValue());
                                map.put(str15, new DownloadInfo(downloadState, 0, 0, fileBytes, null, valid, 22));
                                jobs.put(str15, BlockingRunner.launch(store4.scope, null, null, new LoadCoroutine(store4, str15, i2, null, 5), 3));
                            }
                        } else {
                            BlockingRunner.launch(coroutineScope6, null, null, new BookDownloadCoroutine(store4, bookSummary, mutableState314, null, 14), 3);
                        }
                    } else {
                        kotlinx.coroutines.Job job = store4.jobs.get(str15);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    Function0 callback = (Function0) this.first;
                    File file3 = (File) this.second;
                    File file4 = (File) this.third;
                    String str16 = (String) this.fourth;
                    // The callback runs once before anything is opened, and again only after a
                    // successful parse.
                    callback.invoke();
                    // If constructing this file source throws, nothing has been opened yet, and
                    // the exception leaves through the outer catch.
                    org.apache.pdfbox.io.RandomAccessBufferedFileInputStream fileSource = new org.apache.pdfbox.io.RandomAccessBufferedFileInputStream(file3);
                    java.io.FileInputStream fileStream = null;
                    PdfDocument document = null;
                    Object result = null;
                    Throwable failure;
                    opening: {
                        try {
                            // A failure while opening the second file jumps past the parse with
                            // fileStream still null, so the cleanup below closes only the source.
                            fileStream = new java.io.FileInputStream(file4);
                        } catch (Throwable th) {
                            failure = th;
                            break opening;
                        }
                        try {
                            PdfParser pdfParser = new PdfParser(fileSource, str16, fileStream);
                            pdfParser.parse();
                            org.apache.pdfbox.cos.COSDocument cosDocument = pdfParser.document;
                            // A null parsed document leads to throwIoException instead of building
                            // a PdfDocument. Otherwise the source, the access permission and the
                            // encryption dictionary go into the result.
                            if (cosDocument != null) {
                                org.apache.pdfbox.io.RandomAccessRead source = pdfParser.source;
                                if (cosDocument != null) {
                                    org.apache.pdfbox.pdmodel.encryption.AccessPermission accessPermission = pdfParser.accessPermission;
                                    PdfDocument pdfDocument = new PdfDocument(cosDocument, source, accessPermission);
                                    if (pdfParser.document != null) {
                                        pdfDocument.setEncryptionDictionary(pdfParser.encryption);
                                        document = pdfDocument;
                                        result = document;
                                    } else {
                                        ExceptionThrower.throwIoException("You must parse the document first before calling getEncryption()");
                                    }
                                } else {
                                    ExceptionThrower.throwIoException("You must parse the document first before calling getAccessPermission()");
                                }
                            } else {
                                ExceptionThrower.throwIoException("You must parse the document first before calling getDocument()");
                            }
                            callback.invoke();
                            // On success only the second file's stream is closed here; the
                            // returned document holds the source.
                            try {
                                fileStream.close();
                            } catch (Throwable ignored) {
                            }
                            return result;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    // On failure release everything opened so far
                    if (result != null) {
                        try {
                            document.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        fileSource.close();
                    } catch (Throwable ignored) {
                    }
                    if (fileStream != null) {
                        try {
                            fileStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    // The original failure is rethrown after cleanup; any error from the closes is
                    // ignored.
                    throw failure;
                }
                case 21: {
                    Pair3 pair = (Pair3) this.first;
                    MutableState3 mutableState315 = (MutableState3) this.third;
                    Context context6 = (Context) this.second;
                    MutableState3 mutableState316 = (MutableState3) this.fourth;
                    Unit unit2 = Unit.INSTANCE;
                    File file5 = (File) pair.first;
                    // Follows the same flow as kind 9, for the annotated PDF taken from the pair's
                    // first element, shared as application/pdf. Its English fallback message is
                    // worded slightly differently.
                    mutableState315.setValue(null);
                    Object result;
                    try {
                        LocaleSettings current3 = LocaleSettings.current();
                        FileSharing.shareFile(context6, file5, "application/pdf", current3.isEnglish() ? "Share Annotated PDF" : "分享批注版 PDF");
                        result = unit2;
                    } catch (Throwable th6) {
                        result = new ReaderFailure(th6);
                    }
                    Throwable r02 = ResultUtils.exceptionOrNull(result);
                    if (r02 != null) {
                        String message2 = r02.getMessage();
                        if (message2 == null) {
                            String str17 = "启动系统分享失败";
                            if (LocaleSettings.prefersEnglish()) {
                                str17 = "Failed to open system share sheet";
                            }
                            message2 = str17;
                        }
                        mutableState316.setValue(message2);
                    }
                    return unit2;
                }
                case 22: {
                    LocalDocument localDocument = (LocalDocument) this.first;
                    // Hands the scope, the backup manager and the state to launchWithState, with a
                    // dispatcher bound to the local document.
                    ButtonKt.launchWithState((CoroutineScope) this.third, (NoteBackupManager) this.second, (MutableState3) this.fourth, new LambdaDispatcher(19, localDocument));
                    return Unit.INSTANCE;
                }
                case 23: {
                    AtomicReference atomicReference = (AtomicReference) this.first;
                    ReadingNote readingNote2 = (ReadingNote) this.second;
                    MutableState3 mutableState317 = (MutableState3) this.third;
                    MutableState3 mutableState318 = (MutableState3) this.fourth;
                    // Sets the fourth slot's flag only while the third slot's flag is clear and
                    // the current note sits at a different location from the given one. This
                    // branch never clears the flag.
                    if (!StateFlags.isFlagSet(mutableState317) && !((ReadingNote) atomicReference.get()).isSameLocation(readingNote2)) {
                        StateFlags.setFlag(mutableState318, true);
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    AtomicReference atomicReference2 = (AtomicReference) this.first;
                    AnnotationType annotationType = (AnnotationType) this.second;
                    AtomicLong atomicLong = (AtomicLong) this.third;
                    MutableState3 mutableState319 = (MutableState3) this.fourth;
                    // Reads the current note once, copies it with the new annotation type, and
                    // passes the copy, the AtomicLong and the state to updateNote.
                    Object obj7 = atomicReference2.get();
                    StateFlags.updateNote(atomicReference2, atomicLong, mutableState319,
                            ReadingNote.copy((ReadingNote) obj7, null, null, annotationType, null, null, 0L, 0L, null, 0, null, null, null, null,
                            65527));
                    return Unit.INSTANCE;
                }
                case 25: {
                    CoroutineScope coroutineScope8 = (CoroutineScope) this.third;
                    FlowSource2 stateFlow = (MutableState2) this.first;
                    NoteStore noteStore = (NoteStore) this.second;
                    MutableState3 mutableState320 = (MutableState3) this.fourth;
                    Unit unit3 = Unit.INSTANCE;
                    // Saving is skipped when the flow holds null. Otherwise the string read here
                    // goes to the save coroutine together with the flow itself.
                    String str18 = (String) stateFlow.getValue();
                    if (str18 != null) {
                        BlockingRunner.launch(coroutineScope8, null, null, new NoteSaveCoroutine(noteStore, str18, stateFlow, mutableState320, null, 1), 3);
                    }
                    return unit3;
                }
                default: {
                    // Reached for kind 26 and for any other kind without its own case. It acts
                    // only when the WorkSpec for the id exists and is not finished; otherwise it
                    // just logs the error. This branch returns null, not Unit.
                    WorkerHelper workerHelper = (WorkerHelper) this.first;
                    UUID uuid = (UUID) this.third;
                    ForegroundInfo foregroundInfo = (ForegroundInfo) this.fourth;
                    Context context7 = (Context) this.second;
                    String uuid2 = uuid.toString();
                    WorkDatabase workDatabase = workerHelper.database;
                    JobSpec workSpec = workDatabase.getWorkSpec(uuid2);
                    if (workSpec != null && !workSpec.state.isFinished()) {
                        ForegroundProcessor foregroundProcessor = workerHelper.processor;
                        // Under the processor lock, the pending entry is removed. If there was
                        // one, a wake lock is created and acquired only when none is held yet, the
                        // entry moves to the foreground map, and the foreground service is
                        // started.
                        synchronized (foregroundProcessor.lock) {
                            Logging.get().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + uuid2 + ") to the foreground");
                            StateMachine stateMachine = foregroundProcessor.pending.remove(uuid2);
                            if (stateMachine != null) {
                                if (foregroundProcessor.wakeLock == null) {
                                    foregroundProcessor.wakeLock = WakeLocks.newWakeLock(foregroundProcessor.context);
                                    foregroundProcessor.wakeLock.acquire();
                                }
                                foregroundProcessor.foreground.put(uuid2, stateMachine);
                                Intent startIntent = ForegroundConstants.createStartIntent(foregroundProcessor.context, TopicUtil.toId(stateMachine.workSpec), foregroundInfo);
                                foregroundProcessor.context.startForegroundService(startIntent);
                            }
                        }
                        // Runs whether or not a pending entry was found: it sends an ACTION_NOTIFY
                        // intent carrying the notification id, the service type, the notification,
                        // the work spec id and the generation.
                        WorkSpecId id3 = TopicUtil.toId(workSpec);
                        String action = ForegroundConstants.ACTION;
                        Intent intent = new Intent(context7, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                        intent.putExtra("KEY_WORKSPEC_ID", id3.workSpecId);
                        intent.putExtra("KEY_GENERATION", id3.generation);
                        context7.startService(intent);
                    } else {
                        Logger2.error("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * In this generic form, the arguments after kind fill third, first, second and fourth, in that
     * order, unlike the other generic constructors.
     */
    public StateMachineTask(int kind, Object third, Object first, Object second, Object fourth, boolean flag) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Builds kind 15: the holder goes first, the measure context second, the open transition third
     * and the close transition fourth.
     */
    public StateMachineTask(NavigationStateHolder holder, gi1 measureContext, TransitionOptions pendingOpen, TransitionOptions pendingClose, TransitionOptions extra) {
        this.kind = 15;
        this.first = holder;
        this.second = measureContext;
        this.third = pendingOpen;
        this.fourth = pendingClose;
    }

    /**
     * Builds kind 26, which invoke handles in its default branch; the id goes to third and the
     * context to second.
     */
    public StateMachineTask(WorkerHelper workerHelper, UUID id, ForegroundInfo foregroundInfo, Context context) {
        this.kind = 26;
        this.first = workerHelper;
        this.third = id;
        this.fourth = foregroundInfo;
        this.second = context;
    }

    /**
     * Stores the arguments in slot order, first to fourth, with the kind last.
     */
    public StateMachineTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same as the previous constructor, except that its second argument fills third and its third
     * argument fills second.
     */
    public StateMachineTask(Object first, Object third, Object second, Object fourth, int kind, byte marker) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw, and the method never actually
        // returns.
        throw (T) thrown;
    }
}
