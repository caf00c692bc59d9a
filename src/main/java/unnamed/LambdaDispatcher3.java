/*
 * Implements a two-argument function whose behaviour is picked by an integer kind fixed at
 * construction, with one captured object that each branch casts to the type it needs. Most kinds
 * are composable label bodies: they read a changed-flags integer, then either emit one localized
 * text through ComposeText.text or tell the composer to skip, and return UnitValue.INSTANCE. Other
 * kinds compare rectangles, buffer EPUB bytes under a size cap, split a grid width into three
 * columns, compute bottom sheet anchors, notify observers and resume waiters under a lock, or
 * forward reader events and positions. G and invoke share one path, and any throwable raised
 * inside a branch is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.lorlavan.knee.MainActivity;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceWork;

public final class LambdaDispatcher3 implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and any other value falls
     * to the format-filter branch. The field is final, so a given instance always runs the same
     * branch.
     */
    public final int kind;
    /**
     * The single captured object. Its runtime type must match what the branch for kind casts it
     * to, or the cast in invoke throws ClassCastException, which is rethrown as is.
     */
    public final Object captured;

    /**
     * Builds the kind 10 grid-sizing function around the given arrangement, which later supplies
     * the spacing and the column positions.
     */
    public LambdaDispatcher3(GridCellsSpec cells, ou arrangement) {
        kind = 10;
        this.captured = arrangement;
    }

    /**
     * General form: the caller picks the branch and supplies the object that branch expects.
     */
    public LambdaDispatcher3(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Sets kind and captured the same way as the two-argument form.
     */
    public LambdaDispatcher3(int marker, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /** invoke under the name ReaderUtils2.getOffsetForHorizontal calls it (nh2's G). */
    public final Object G(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every branch runs inside this try, so checked exceptions thrown by the called code can
        // leave a method whose Function2 signature declares none; see sneakyThrow.
        try {
            // Stays null on the paths that return after Crash.fail, so those paths return null if
            // Crash.fail returns.
            Object result = null;
            switch (this.kind) {
                case 0: {
                    RectComparator comparator = (RectComparator) this.captured;
                    RectBox firstRect = ComposeUtils.toRect((RectF) first);
                    RectBox secondRect = ComposeUtils.toRect((RectF) second);
                    boolean matches;
                    // Comparator kind 4 asks whether the two rectangles overlap at all. Every
                    // other kind asks whether the second rectangle holds the centre of the first,
                    // so that test is not symmetric. A small first box centred inside a large
                    // second box matches, while the swapped order may not.
                    switch (comparator.kind) {
                        case 4:
                            matches = firstRect.intersects(secondRect);
                            break;
                        default:
                            matches = secondRect.contains(firstRect.center());
                            break;
                    }
                    // Boxed to a Boolean because Function2 returns Object.
                    return matches;
                }
                case 1: {
                    LibraryTab tab = (LibraryTab) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    // Composable-body guard shared by many branches. The first argument is the low
                    // bit of the changed flags, and the second is false only when the low two bits
                    // equal 2. For changed = 2 the call gets (0, false); for changed = 3 it gets
                    // (1, true). When shouldCompose is false, the group is skipped and nothing is
                    // emitted.
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        String label;
                        // Maps the tab by enum ordinal. Each label has an English and a Chinese
                        // form, chosen by LocaleSettings.prefersEnglish at composition time.
                        switch (tab.ordinal()) {
                            case 0:
                                label = LocaleSettings.prefersEnglish() ? "Literature" : "文献";
                                break;
                            case 1:
                                label = LocaleSettings.prefersEnglish() ? "Articles" : "文章";
                                break;
                            default:
                                // An ordinal outside those handled reaches Crash.fail; if that
                                // call returns, invoke returns null rather than the unit value.
                                Crash.fail();
                                return result;
                        }
                        // Only the label varies here. The remaining arguments are the same
                        // defaults that most label branches in this class pass.
                        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
                case 2: {
                    ReaderState readerState = (ReaderState) this.captured;
                    // The three instanceof checks are independent, not else-if. An object that is
                    // a ReadingEvent, a ScrollEvent and a Releasable goes through all three steps
                    // in order: it is recorded, then handled, then released.
                    if (second instanceof ReadingEvent) {
                        ReadingEvent readingEvent = (ReadingEvent) second;
                        OpenHashSet pending = readerState.pendingEvents;
                        // The pending set is created on the first reading event and kept on the
                        // reader state, so later events add to the same set.
                        if (pending == null) {
                            OpenHashSet empty = OpenHashSets.EMPTY;
                            pending = new OpenHashSet();
                            readerState.pendingEvents = pending;
                        }
                        pending.add(readingEvent);
                        // Besides the pending set, the event also goes into the observers
                        // collection.
                        readerState.observers.add(readingEvent);
                    }
                    if (second instanceof ScrollEvent) {
                        readerState.handle((ScrollEvent) second);
                    }
                    // Release comes last, so the event is already recorded and handled when it is
                    // released.
                    if (second instanceof Releasable) {
                        ((Releasable) second).release();
                    }
                    return UnitValue.INSTANCE;
                }
                case 3:
                    // The delegating branches pass the composer and ChangedFlags.update(1) to a
                    // single composable and read only the first argument.
                    Button.Call((SectionHost) this.captured, (UiComposer) first, ChangedFlags.update(1));
                    return UnitValue.INSTANCE;
                case 4:
                    // Returns the captured constraints whatever the arguments are, so this kind
                    // acts as a constant function.
                    return (PackedConstraints) this.captured;
                case 5: {
                    LabelHolder labelHolder = (LabelHolder) this.captured;
                    UiComposer composer = (UiComposer) first;
                    // The label read sits between a start and an end group call on the composer,
                    // and the two calls must stay paired. Unlike the text branches, this branch
                    // returns the String itself instead of emitting it.
                    composer.startGroup(666084174);
                    String label = labelHolder.label;
                    composer.endGroup(false);
                    return label;
                }
                case 6:
                    ComposeHelpers.card((CardHost) this.captured, (UiComposer) first, ChangedFlags.update(1));
                    return UnitValue.INSTANCE;
                case 7: {
                    // Appends one chunk to a shared in-memory buffer. The first argument is the
                    // byte array, and the second is how many of its leading bytes hold data.
                    ByteArrayOutputStream output = (ByteArrayOutputStream) this.captured;
                    byte[] chunk = (byte[]) first;
                    int length = (Integer) second;
                    // Caps the buffered EPUB content at 100 MiB.
                    if ((long) output.size() + length > 104857600L) {
                        // Reached before anything is written, so the buffer never grows past the
                        // cap. The sum is computed as a long, so a size near Integer.MAX_VALUE
                        // cannot wrap. For example, size 104,857,000 plus a 1,000-byte chunk gives
                        // 104,858,000, which is over the cap, and none of that chunk is written.
                        String message = LocaleSettings.prefersEnglish()
                                ? "The EPUB content is over the limit"
                                : "EPUB 内容超过上限";
                        throw new BackupException(message, false, null, 6);
                    }
                    // Copies only the first length bytes, so bytes past length in a reused chunk
                    // array are left out.
                    output.write(chunk, 0, length);
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        throw null;
                    }
                    composer.skipRemaining();
                    return UnitValue.INSTANCE;
                }
                case 9:
                    ((Action2) this.captured).render(ChangedFlags.update(1), (UiComposer) first);
                    return UnitValue.INSTANCE;
                case 10: {
                    ou arrangement = (ou) this.captured;
                    MeasureScope density = (MeasureScope) first;
                    PackedConstraints constraints = (PackedConstraints) second;
                    // An unbounded width cannot be split into columns. When the parent reports
                    // Integer.MAX_VALUE as the maximum width, Crash.illegalState is called with a
                    // message before any sizing.
                    if (PackedConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                        Crash.illegalState("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int maxWidth = PackedConstraints.maxWidth(constraints.value);
                    // Splits the width left after the outer spacing into three columns, spreading the remainder.
                    int available = maxWidth - density.roundToPx(arrangement.getSpacing()) * 2;
                    // Worked example: maxWidth 1000 with spacing rounding to 20 px leaves 960,
                    // which gives three cells of 320 and remainder 0. With 1000 available, the
                    // cells are 333 with remainder 1, and the loop below yields 334, 333, 333.
                    int cellWidth = available / 3;
                    int remainder = available % 3;
                    ArrayList list = new ArrayList<>(3);
                    for (int i = 0; i < 3; i++) {
                        // Each of the first remainder columns gets one extra pixel, so for a
                        // non-negative available width the sizes add up to it exactly.
                        list.add(Integer.valueOf((i < remainder ? 1 : 0) + cellWidth));
                    }
                    int[] sizes = CollectionUtils.toIntArray(list);
                    // Filled in place by arrange with the start offset of each column, laid out
                    // left to right.
                    int[] positions = new int[sizes.length];
                    arrangement.arrange(density, maxWidth, sizes, LayoutDirection.Ltr, positions);
                    // Pairs the column widths with their offsets, in matching order.
                    return new GridSlots(sizes, positions);
                }
                case 11:
                    ComposeUiHelpers.StatusTags((SavedStats) this.captured, (UiComposer) first, ChangedFlags.update(1));
                    return UnitValue.INSTANCE;
                case 12: {
                    FilterType2 filter = (FilterType2) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        String label;
                        // Maps the nine list filters by ordinal. Ordinal 8 has a single label that
                        // is not localized.
                        switch (filter.ordinal()) {
                            case 0:
                                label = LocaleSettings.prefersEnglish() ? "All" : "全部";
                                break;
                            case 1:
                                label = LocaleSettings.prefersEnglish() ? "Read later" : "稍后读";
                                break;
                            case 2:
                                label = LocaleSettings.prefersEnglish() ? "Unread" : "未读";
                                break;
                            case 3:
                                label = LocaleSettings.prefersEnglish() ? "Flagged" : "重点";
                                break;
                            case 4:
                                label = LocaleSettings.prefersEnglish() ? "High score" : "高分";
                                break;
                            case 5:
                                label = LocaleSettings.prefersEnglish() ? "Full text" : "有全文";
                                break;
                            case 6:
                                label = LocaleSettings.prefersEnglish() ? "With notes" : "有笔记";
                                break;
                            case 7:
                                label = LocaleSettings.prefersEnglish() ? "Local PDF" : "本地 PDF";
                                break;
                            case 8:
                                label = "PubMed";
                                break;
                            default:
                                Crash.fail();
                                return result;
                        }
                        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
                case 13: {
                    FilterType filterType = (FilterType) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        String label;
                        // Three sort labels by ordinal; any other ordinal reaches Crash.fail.
                        switch (filterType.ordinal()) {
                            case 0:
                                label = LocaleSettings.prefersEnglish() ? "Recently added" : "最近添加";
                                break;
                            case 1:
                                label = LocaleSettings.prefersEnglish() ? "Highest score" : "评分优先";
                                break;
                            case 2:
                                label = LocaleSettings.prefersEnglish() ? "By topic" : "按方向";
                                break;
                            default:
                                Crash.fail();
                                return result;
                        }
                        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
                case 14: {
                    LivingReferenceBundle bundle = (LivingReferenceBundle) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        LivingReferenceWork work = bundle.work;
                        String text;
                        // The button text depends on whether the work resolved from its slug and
                        // language has a Chinese edition. That check runs again on every
                        // composition that is not skipped.
                        if (ChineseEditionHelper.resolve(work.slug, work.language).hasChineseEdition()) {
                            text = LocaleSettings.prefersEnglish() ? "Read Chinese Edition" : "查看中文版";
                        } else {
                            text = LocaleSettings.prefersEnglish() ? "Read English Edition" : "查看英文版";
                        }
                        ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    BookManifest manifest = (BookManifest) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Same rule as the bundle branch, but the work is taken from a book
                        // manifest.
                        LivingReferenceWork work = manifest.work;
                        String text;
                        if (ChineseEditionHelper.resolve(work.slug, work.language).hasChineseEdition()) {
                            text = LocaleSettings.prefersEnglish() ? "Read Chinese Edition" : "查看中文版";
                        } else {
                            text = LocaleSettings.prefersEnglish() ? "Read English Edition" : "查看英文版";
                        }
                        ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    LocalLibrary localLibrary = (LocalLibrary) this.captured;
                    String id = (String) first;
                    ReadingPosition locator = (ReadingPosition) second;
                    // Saves the reading position only for an id the library reports as having an
                    // original. Other ids are ignored without notice, and the unit value is
                    // returned either way.
                    if (localLibrary.hasOriginal(id)) {
                        localLibrary.updateDocument(id, locator);
                    }
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    ThemeMode2 themeMode = (ThemeMode2) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        String label;
                        // Four reader theme labels by ordinal.
                        switch (themeMode.ordinal()) {
                            case 0:
                                label = LocaleSettings.prefersEnglish() ? "Match App" : "随 App";
                                break;
                            case 1:
                                label = LocaleSettings.prefersEnglish() ? "Paper" : "纸张";
                                break;
                            case 2:
                                label = LocaleSettings.prefersEnglish() ? "Soft Green" : "浅绿";
                                break;
                            case 3:
                                label = LocaleSettings.prefersEnglish() ? "Night" : "夜读";
                                break;
                            default:
                                Crash.fail();
                                return result;
                        }
                        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
                case 18: {
                    WidthMode widthMode = (WidthMode) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        String label;
                        // Three reading width labels by ordinal.
                        switch (widthMode.ordinal()) {
                            case 0:
                                label = LocaleSettings.prefersEnglish() ? "Narrow" : "窄";
                                break;
                            case 1:
                                label = LocaleSettings.prefersEnglish() ? "Standard" : "中";
                                break;
                            case 2:
                                label = LocaleSettings.prefersEnglish() ? "Wide" : "宽";
                                break;
                            default:
                                Crash.fail();
                                return result;
                        }
                        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
                case 19: {
                    ToggleItem option = (ToggleItem) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        String suffix;
                        // The suffix is added only when checked equals Boolean.TRUE; otherwise the
                        // label is shown unchanged.
                        if (ObjectUtils.isEqual(option.checked, Boolean.TRUE)) {
                            suffix = LocaleSettings.prefersEnglish() ? " (on)" : "（开）";
                        } else {
                            suffix = "";
                        }
                        ComposeText.text(option.label.concat(suffix), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipRemaining();
                    }
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    Mon tracker = (Mon) this.captured;
                    // Forwards only field a of the second argument to the tracker; the first
                    // argument is not read.
                    tracker.onOffset(((c15) second).a);
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    MainActivity mainActivity = (MainActivity) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    int defaultState = MainActivity.NO_VALUE;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        AppContainer2 container = ApiClientHolder.get();
                        // Both app-level flows are collected as composable state. The appearance
                        // settings start from a default AppearanceState until the flow emits.
                        StateHolder storeState = ComposeUtils.collectAsState(container.getPrivacyConsentStore().consentState, null, null, composer, 48, 2);
                        StateHolder dispatcherState = ComposeUtils.collectAsState(container.getAppearancePreferences().settings, new AppearanceState(null, 3), null, composer, 0, 2);
                        Object rememberedValue = composer.rememberedValue();
                        // The layout-info flow is created only when the remembered slot still
                        // holds ComposeDefaults.EMPTY, then stored. Later recompositions therefore
                        // reuse the same flow instead of building and collecting a new one each
                        // time.
                        if (rememberedValue == ComposeDefaults.EMPTY) {
                            rememberedValue = WindowTrackers.getOrCreate(mainActivity).layoutInfo(mainActivity);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        StateHolder layoutState = ComposeHelpers.collectState((kotlinx.coroutines.flow.Flow) rememberedValue, null, composer, 48);
                        // The screen content captures the three states, the container and the
                        // activity, and is wrapped in the theme taken from the container.
                        ThemeOverride.Call(container.theme, LambdaFactory.create(-30710531,
                                new ScreenContent(layoutState, dispatcherState, container, mainActivity, storeState, 7), composer), composer, 48);
                    } else {
                        composer.skipRemaining();
                    }
                    return UnitValue.INSTANCE;
                }
                case 22:
                    ((Section) this.captured).content(ChangedFlags.update(1), (UiComposer) first);
                    return UnitValue.INSTANCE;
                case 23: {
                    SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
                    SheetPosition expanded = SheetPosition.Expanded;
                    BottomSheetState sheetState = (BottomSheetState) this.captured;
                    ConstraintsHolder size = (ConstraintsHolder) first;
                    // Builds drag anchors from the layout. With max height 1000 and content height
                    // 700, Hidden sits at 1000, PartiallyExpanded at 500 because 700 exceeds half,
                    // and Expanded at 300. Content height 300 gives Hidden at 1000 and Expanded at
                    // 700 only. Content height 0 leaves Hidden alone.
                    float maxHeight = PackedConstraints.maxHeight(((PackedConstraints) second).value);
                    Map anchors = new LinkedHashMap<>();
                    SheetPosition hidden = SheetPosition.Hidden;
                    anchors.put(hidden, maxHeight);
                    // The content height is the low 32 bits of the packed size value.
                    float height = (int) (size.value & 0xffffffffL);
                    float halfHeight = maxHeight / 2.0F;
                    // A partial stop is offered only for content taller than half the available
                    // height, and only when the sheet state does not skip it.
                    if (height > halfHeight && !sheetState.skipPartiallyExpanded) {
                        anchors.put(partiallyExpanded, halfHeight);
                    }
                    int contentHeight = (int) (size.value & 0xffffffffL);
                    if (contentHeight != 0) {
                        // Clamped at zero, so content taller than the available height anchors at
                        // the top instead of at a negative offset.
                        anchors.put(expanded, Math.max(0.0F, maxHeight - contentHeight));
                    }
                    SheetOffsets sheetOffsets = new SheetOffsets(anchors);
                    SheetPosition target;
                    // Chooses where the sheet settles from its current value. Ordinal 0 goes to
                    // hidden, ordinal 1 to expanded or else hidden, and ordinal 2 to the partial
                    // stop, then expanded, then hidden. Hidden is always in the map, so every
                    // returned target names an anchor that exists.
                    switch (((SheetPosition) sheetState.draggableState.currentValue.getValue()).ordinal()) {
                        case 0:
                            target = hidden;
                            break;
                        case 1:
                            target = anchors.containsKey(expanded) ? expanded : hidden;
                            break;
                        case 2:
                            if (anchors.containsKey(partiallyExpanded)) {
                                target = partiallyExpanded;
                            } else if (anchors.containsKey(expanded)) {
                                target = expanded;
                            } else {
                                target = hidden;
                            }
                            break;
                        default:
                            Crash.fail();
                            return result;
                    }
                    // Returns the anchors together with the chosen target.
                    result = new Pair3(sheetOffsets, target);
                    return result;
                }
                case 24: {
                    ReaderSync readerSync = (ReaderSync) this.captured;
                    Set set = (Set) first;
                    // Notifying observers, resuming waiters and the final clear all happen under
                    // readerSync.lock, so code that takes the same lock sees them as one step.
                    synchronized (readerSync.lock) {
                        OpenHashSet observed = readerSync.observed;
                        SetAction action = new SetAction(14, set, readerSync);
                        Arity.check(1, action);
                        // Walks the occupied slots of each table, eight metadata bytes per word.
                        Object[] keys = observed.elements;
                        long[] metadata = observed.metadata;
                        // The metadata array holds one word more than the groups walked, so the
                        // last group index is its length minus 2. A length below 2 leaves nothing
                        // to walk.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A group is passed over when every byte has its high bit set and
                                // its lowest bit clear, which is what masking the word with its
                                // complement shifted by seven tests. A word of eight 0x80 bytes,
                                // for instance, gives exactly the mask and is skipped.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group before the last scans 8 slots, and the last
                                    // scans 7. Below lastGroup the complemented difference is
                                    // non-negative and shifts to 0; at group == lastGroup, ~0 is
                                    // -1 and shifts to 1. With lastGroup 1, group 0 scans 8 slots
                                    // and group 1 scans 7.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A slot byte below 128, with its high bit clear, marks an
                                        // occupied slot whose key is at index group*8 + slot;
                                        // group 1, slot 2 reads keys[10].
                                        if ((word & 0xffL) < 128L) {
                                            action.accept(keys[(group << 3) + slot]);
                                        }
                                        // Moves the next slot's byte into the low position.
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        // Only the last group has fewer than 8 slots, so this ends
                                        // the walk right after it.
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The same walk over the waiters set, resuming each stored continuation
                        // with the unit value.
                        OpenHashSet waiters = readerSync.waiters;
                        Object[] elements = waiters.elements;
                        long[] waiterMetadata = waiters.metadata;
                        int lastWaiterGroup = waiterMetadata.length - 2;
                        if (lastWaiterGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = waiterMetadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastWaiterGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((kotlin.coroutines.Continuation) elements[(group << 3) + slot]).resumeWith(UnitValue.INSTANCE);
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastWaiterGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Cleared after the walk, so each stored waiter is resumed once for this
                        // change and not again on the next one.
                        readerSync.waiters.clear();
                    }
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    Long noteId = (Long) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        String text;
                        // A null id means the note does not exist yet, so the title reads as
                        // creating rather than editing.
                        if (noteId == null) {
                            text = LocaleSettings.prefersEnglish() ? "New note" : "新建笔记";
                        } else {
                            text = LocaleSettings.prefersEnglish() ? "Edit note" : "编辑笔记";
                        }
                        ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    Header header = (Header) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The header passes its own argument set to ComposeText.text, which
                        // differs from the plain labels elsewhere in this class.
                        ComposeText.text(header.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 24576,
                                245758);
                    } else {
                        composer.skipRemaining();
                    }
                    return UnitValue.INSTANCE;
                }
                case 27: {
                    BackupInfo preview = (BackupInfo) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // Localizer.localize receives the Chinese and English templates and the
                        // four counts, in the same order as the placeholders in both templates.
                        String localize = Localizer.localize("书籍 %d 本，笔记 %d 条，草稿 %d 条，章节收藏 %d 个。",
                                "%d book(s), %d note(s), %d draft(s), and %d saved chapter(s).",
                                new Object[]{preview.bookCount, preview.noteCount, preview.draftCount, preview.chapterCount});
                        ComposeText.text(localize, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    SortCategory sortCategory = (SortCategory) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        String label;
                        // Four library sort labels by ordinal.
                        switch (sortCategory.ordinal()) {
                            case 0:
                                label = LocaleSettings.prefersEnglish() ? "Recently opened" : "最近打开";
                                break;
                            case 1:
                                label = LocaleSettings.prefersEnglish() ? "Recently imported" : "最近导入";
                                break;
                            case 2:
                                label = LocaleSettings.prefersEnglish() ? "By name" : "按名称";
                                break;
                            case 3:
                                label = LocaleSettings.prefersEnglish() ? "By format" : "按格式";
                                break;
                            default:
                                Crash.fail();
                                return result;
                        }
                        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
                default: {
                    // Every kind without its own case lands here, so the captured object must then
                    // be a FormatFilter or the cast fails.
                    FormatFilter formatFilter = (FormatFilter) this.captured;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        String label;
                        // Only ordinal 0 is localized; the format names read the same in both
                        // languages.
                        switch (formatFilter.ordinal()) {
                            case 0:
                                label = LocaleSettings.prefersEnglish() ? "All" : "全部";
                                break;
                            case 1:
                                label = "PDF";
                                break;
                            case 2:
                                label = "EPUB";
                                break;
                            case 3:
                                label = "TXT";
                                break;
                            default:
                                Crash.fail();
                                return result;
                        }
                        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipRemaining();
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the throwable raised in the branch, checked or not, without wrapping it, so
            // callers see the original exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that callers can write throw sneakyThrow(...),
        // but it never returns normally. The cast to T is erased at runtime, so any Throwable
        // passes through unchanged.
        throw (T) thrown;
    }
}
