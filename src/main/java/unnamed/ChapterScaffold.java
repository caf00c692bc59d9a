/*
 * Lays out a chapter reader screen as a scaffold with four slots: a top bar, a contents lambda,
 * theme content and page content. Each slot's content is built from this object's fields and
 * wrapped in rememberLambda under its own fixed key before the whole set goes to
 * Scaffolds.scaffold. The constructor only stores values, and invoke reads them without changing
 * any. Before any slot is built, invoke checks whether the pass should run. It also turns
 * layoutState's current value into a key that feeds both the contents slot and the scaffold
 * itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Holds every value the screen's content slots need and forwards them unchanged into the
 * remembered lambdas built in invoke.
 */
public final class ChapterScaffold implements Lambda2 {
    /**
     * Read only in invoke. Its value becomes the key, and the object itself is forwarded only to
     * ChapterPageContent.
     */
    public final ContentOptions layoutState;
    public final LivingReferenceEntry entry;
    public final LivingReferenceBundle bundle;
    public final boolean showTranslation;
    /**
     * Forwarded to three of the slot contents: the top bar, the contents lambda and the page
     * content.
     */
    public final float fontScale;
    public final CacheOptions layoutMetrics;
    /**
     * Reaches only the top bar. The other slot contents never see it.
     */
    public final NoArgFunction onBack;
    public final boolean isPlaying;
    /**
     * The top bar gets this function directly. The contents lambda gets it only through a Supplier
     * that calls it when invoked.
     */
    public final NoArgFunction onTogglePlayback;
    public final MutableState2 selectedTabState;
    public final String title;
    public final boolean isLoading;
    public final boolean isBookmarked;
    public final LivingReferenceRepository details;
    public final String languageCode;
    public final String sourceName;
    /**
     * Forwarded to both the top bar and the page content.
     */
    public final long chapterId;
    public final CoroutineScope scope;
    public final MutableState2 speakingState;
    public final String query;
    public final MutableState2 searchState;
    /**
     * Used by the top bar, and also by ThemeContent, which is built with kind 6 for the third
     * slot.
     */
    public final ThemeColors themeColors;
    public final MutableState2 highlightState;
    public final MutableState2 scrollState;
    public final MutableState2 dialogState;
    public final NotesWebBridge controller;
    public final LocaleSetting layoutInsets;
    /**
     * Only the top bar receives this list.
     */
    public final List sections;
    public final Integer initialPage;
    public final SuspendStep onSelect;
    public final Context context;
    public final String cacheKey;
    public final MutableState2 progressState;
    public final MutableState2 menuState;
    public final MutableState2 sheetState;
    public final MutableState2 noteState;
    /**
     * headerHeight, footerHeight and contentPadding all go to both the contents lambda and the
     * page content.
     */
    public final float headerHeight;
    public final float footerHeight;
    public final float contentPadding;
    /**
     * Like chapters, locale and timestamp below, this goes only to ChapterPageContent.
     */
    public final FloatHolder readerSpec;
    public final Cleanup onDismiss;
    public final List chapters;
    public final boolean autoScroll;
    public final MutableState2 pageState;
    public final MutableState2 zoomState;
    public final MutableState2 audioState;
    public final MutableState2 timerState;
    public final SuspendStep onShare;
    public final SuspendStep onOpenLink;
    public final String locale;
    public final long timestamp;
    public final MutableState2 fontState;
    public final MutableState2 colorState;
    public final MutableState2 translationState;
    public final MutableState2 playbackState;

    /**
     * Every argument is stored exactly as given. Nothing is checked here, and the lists are kept
     * by reference.
     */
    public ChapterScaffold(ContentOptions layoutState, LivingReferenceEntry entry, LivingReferenceBundle bundle,
            boolean showTranslation, float fontScale, CacheOptions layoutMetrics, NoArgFunction onBack, boolean isPlaying,
            NoArgFunction onTogglePlayback, MutableState2 selectedTabState, String title, boolean isLoading,
            boolean isBookmarked, LivingReferenceRepository details, String languageCode, String sourceName,
            long chapterId, CoroutineScope scope, MutableState2 speakingState, String query, MutableState2 searchState,
            ThemeColors themeColors, MutableState2 highlightState, MutableState2 scrollState,
            MutableState2 dialogState, NotesWebBridge controller, LocaleSetting layoutInsets, List sections,
            Integer initialPage, SuspendStep onSelect, Context context, String cacheKey, MutableState2 progressState,
            MutableState2 menuState, MutableState2 sheetState, MutableState2 noteState, float headerHeight,
            float footerHeight, float contentPadding, FloatHolder readerSpec, Cleanup onDismiss, List chapters,
            boolean autoScroll, MutableState2 pageState, MutableState2 zoomState, MutableState2 audioState,
            MutableState2 timerState, SuspendStep onShare, SuspendStep onOpenLink, String locale, long timestamp,
            MutableState2 fontState, MutableState2 colorState, MutableState2 translationState,
            MutableState2 playbackState) {
        // The two lists, sections and chapters, are stored by reference, so later changes made
        // through those list objects are seen by the slot contents.
        this.layoutState = layoutState;
        this.entry = entry;
        this.bundle = bundle;
        this.showTranslation = showTranslation;
        this.fontScale = fontScale;
        this.layoutMetrics = layoutMetrics;
        this.onBack = onBack;
        this.isPlaying = isPlaying;
        this.onTogglePlayback = onTogglePlayback;
        this.selectedTabState = selectedTabState;
        this.title = title;
        this.isLoading = isLoading;
        this.isBookmarked = isBookmarked;
        this.details = details;
        this.languageCode = languageCode;
        this.sourceName = sourceName;
        this.chapterId = chapterId;
        this.scope = scope;
        this.speakingState = speakingState;
        this.query = query;
        this.searchState = searchState;
        this.themeColors = themeColors;
        this.highlightState = highlightState;
        this.scrollState = scrollState;
        this.dialogState = dialogState;
        this.controller = controller;
        this.layoutInsets = layoutInsets;
        this.sections = sections;
        this.initialPage = initialPage;
        this.onSelect = onSelect;
        this.context = context;
        this.cacheKey = cacheKey;
        this.progressState = progressState;
        this.menuState = menuState;
        this.sheetState = sheetState;
        this.noteState = noteState;
        this.headerHeight = headerHeight;
        this.footerHeight = footerHeight;
        this.contentPadding = contentPadding;
        this.readerSpec = readerSpec;
        this.onDismiss = onDismiss;
        this.chapters = chapters;
        this.autoScroll = autoScroll;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.audioState = audioState;
        this.timerState = timerState;
        this.onShare = onShare;
        this.onOpenLink = onOpenLink;
        this.locale = locale;
        this.timestamp = timestamp;
        this.fontState = fontState;
        this.colorState = colorState;
        this.translationState = translationState;
        this.playbackState = playbackState;
    }

    /**
     * obj must be a UiComposer and obj2 a boxed Integer holding the change flags. Either cast
     * throws if the caller passes anything else.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // The body runs only when shouldExecute agrees. Its second argument is false only when the
        // low two bits equal 2. Otherwise the group is skipped and Unit is returned.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // This local copy of layoutState is used twice: for the key computed next and as an
            // argument to ChapterPageContent. The same key value is wrapped in a ColorValue for
            // the contents lambda and is also passed as a plain long argument to scaffold.
            ContentOptions layoutState = this.layoutState;
            // The key is computed once per pass from layoutState's current value. The same
            // layoutState also goes into the header and trailing content lambdas.
            long key = LayoutState.toKey(layoutState.value);
            // Each slot lambda is remembered under its own fixed key so it keeps its identity
            // across recompositions. Changing a key, or the order of these slots, makes a lambda
            // be created anew. Any field added to the screen must also be threaded through the
            // matching content constructor here, since nothing else forwards it.
            Scaffolds.scaffold(null,
                    RecognitionKt2.rememberLambda(-900770456,
                            new ChapterTopBar(this.entry, this.bundle, this.showTranslation, this.fontScale,
                                    this.layoutMetrics, this.onBack, this.isPlaying, this.onTogglePlayback,
                                    this.selectedTabState, this.title, this.isLoading, this.isBookmarked, this.details,
                                    this.languageCode, this.sourceName, this.chapterId, this.scope, this.speakingState,
                                    this.query, this.searchState, this.themeColors, this.highlightState,
                                    this.scrollState, this.dialogState, this.controller, this.layoutInsets,
                                    this.sections, this.initialPage, this.onSelect, this.context, this.cacheKey,
                                    this.progressState, this.menuState, this.sheetState, this.noteState),
                            composer),
                    RecognitionKt2.rememberLambda(-941725817,
                            new ChapterContentsLambda(this.layoutInsets, this.isPlaying, this.entry, new ColorValue(key),
                                    this.fontScale, this.headerHeight, this.footerHeight, this.contentPadding,
                                    new Supplier() {
                                        // This anonymous Supplier returns whatever
                                        // onTogglePlayback returns, and it calls that function
                                        // only when the contents lambda invokes it, not while the
                                        // scaffold is being built.
                                        @Override
                                        public Object invoke() {
                                            // onTogglePlayback is final, so every call goes to the
                                            // function given to the constructor.
                                            return onTogglePlayback.invoke();
                                        }
                                    }),
                            composer),
                    RecognitionKt2.rememberLambda(-982681178, new ThemeContent(this.themeColors, 6), composer), null, 0,
                    key, 0L, null,
                    RecognitionKt2.rememberLambda(-1792823299,
                            new ChapterPageContent(this.details, this.languageCode, this.query, this.footerHeight,
                                    this.contentPadding, this.readerSpec, this.isPlaying, this.bundle, this.entry,
                                    this.fontScale, this.headerHeight, layoutState, this.onDismiss, this.chapters,
                                    this.autoScroll, this.layoutMetrics, this.pageState, this.zoomState,
                                    this.audioState, this.chapterId, this.timerState, this.onShare, this.onOpenLink,
                                    this.context, this.locale, this.timestamp, this.controller, this.dialogState,
                                    this.noteState, this.scope, this.speakingState, this.fontState, this.colorState,
                                    this.scrollState, this.translationState, this.playbackState),
                            composer),
                    composer, 805309872, 433);
        } else {
            // Taken when shouldExecute returns false. No slot content is built, and the group's
            // earlier content is left as it was.
            composer.skipToGroupEnd();
        }
        // Both branches end here, so the caller always gets Unit back whether or not the body ran.
        return UnitObject.INSTANCE;
    }
}
