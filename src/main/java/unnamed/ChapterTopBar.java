/*
 * Acts as a two-argument composable body whose arguments are the composer and an int of change
 * bits; when the composer declines, nothing is built. Otherwise each call rebuilds all three slot
 * lambdas from the stored fields. Because every field is final, values fixed at construction stay
 * fixed, and anything that changes flows through the MutableState2 holders. The constructor takes
 * thirty-five positional values whose parameter names often differ from the fields they fill, so
 * callers must keep the argument order exactly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Top bar for one living-reference entry. It captures every value the screen needs. When run,
 * it hands AppBars.topBar three lambdas: an EntryHeader, a BackNavigationIcon over the cache
 * options and back action, and a LivingReferenceScreen built from the remaining values.
 */
public final class ChapterTopBar implements Function2 {
    /**
     * Boxed and passed to LivingReferenceScreen unchanged, so a null page reaches it as null.
     */
    public final Integer $page;
    public final LivingReferenceBundle $bundle;
    public final CacheOptions $cache;
    public final LocaleSetting $locale;
    public final NotesWebBridge $notesBridge;
    public final Action $onBack;
    public final SuspendStep $onSectionClick;
    public final CoroutineScope $scope;
    public final float $textScale;
    public final Context context;
    public final LivingReferenceEntry entry;
    public final long entryId;
    public final MutableState2 favoriteState;
    public final MutableState2 fontSizeState;
    public final boolean hasSource;
    public final String highlightText;
    public final String imageUrl;
    public final String languageCode;
    public final Action navigateBack;
    public final MutableState2 nightModeState;
    public final boolean showDetails;
    public final boolean showFallback;
    public final boolean showTitle;
    public final List sections;
    public final MutableState2 selectionState;
    public final String sourceUrl;
    public final String subtitle;
    public final MutableState2 zoomState;
    public final MutableState2 fontScaleState;
    public final LivingReferenceRepository repository;
    public final MutableState2 audioState;
    public final MutableState2 bookmarkState;
    public final MutableState2 expandedState;
    public final ThemeColors themeColors;
    public final MutableState2 pendingState;

    /**
     * Parameter names do not match the fields everywhere. fontSizeState fills favoriteState,
     * supplier fills navigateBack and fontSizeState2 fills fontSizeState. mutableState2,
     * mutableState22 and mutableState23 fill bookmarkState, audioState and fontScaleState.
     */
    public ChapterTopBar(LivingReferenceEntry entry, LivingReferenceBundle bundle, boolean z, float f, CacheOptions cacheOptions, Action onBack, boolean z2, Action supplier, MutableState2 fontSizeState, String str, boolean z3, boolean z4, LivingReferenceRepository livingReferenceRepository, String str2, String str3, long j, CoroutineScope scope, MutableState2 pendingState, String str4, MutableState2 selectionState, ThemeColors themeColors, MutableState2 fontSizeState2, MutableState2 zoomState, MutableState2 nightModeState, NotesWebBridge notesWebBridge, LocaleSetting locale, List sections, Integer num, SuspendStep onSectionClick, Context context, String str5, MutableState2 mutableState2, MutableState2 expandedState, MutableState2 mutableState22, MutableState2 mutableState23) {
        this.entry = entry;
        this.$bundle = bundle;
        this.showDetails = z;
        this.$textScale = f;
        this.$cache = cacheOptions;
        this.$onBack = onBack;
        this.showTitle = z2;
        this.navigateBack = supplier;
        this.favoriteState = fontSizeState;
        this.sourceUrl = str;
        this.hasSource = z3;
        this.showFallback = z4;
        this.repository = livingReferenceRepository;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.entryId = j;
        this.$scope = scope;
        this.pendingState = pendingState;
        this.highlightText = str4;
        this.selectionState = selectionState;
        this.themeColors = themeColors;
        this.fontSizeState = fontSizeState2;
        this.zoomState = zoomState;
        this.nightModeState = nightModeState;
        this.$notesBridge = notesWebBridge;
        this.$locale = locale;
        this.sections = sections;
        this.$page = num;
        this.$onSectionClick = onSectionClick;
        this.context = context;
        this.languageCode = str5;
        this.bookmarkState = mutableState2;
        this.expandedState = expandedState;
        this.audioState = mutableState22;
        this.fontScaleState = mutableState23;
    }

    @Override // unnamed.BiAction
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the change int, and whether its low two bits differ from 2, are passed to
        // shouldRun; a value of 2, for example, passes 0 and false. When shouldRun declines,
        // skipRemaining is called instead and no lambdas are created.
        if (!composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            composer.skipRemaining();
        } else {
            // The label is chosen on every call from the locale preference: "Contents" when
            // English is preferred, otherwise the escaped string literal.
            String str = LocaleSettings.prefersEnglish() ? "Contents" : "\u76ee\u5f55";
            // EntryHeader gets entry, bundle, showDetails and textScale, and BackNavigationIcon
            // gets the cache options and $onBack. LivingReferenceScreen gets entry, bundle, the
            // cache options and every other field except showDetails, textScale and $onBack.
            LivingReferenceEntry livingReferenceEntry = this.entry;
            LivingReferenceBundle livingReferenceBundle = this.$bundle;
            boolean z = this.showDetails;
            float f = this.$textScale;
            LocaleSetting localeSetting = this.$locale;
            CacheOptions cacheOptions = this.$cache;
            Action supplier = this.$onBack;
            boolean z2 = this.showTitle;
            // navigateBack reaches the screen as the bound method reference supplier2::invoke.
            // That reference throws NullPointerException as soon as it is built if the field is
            // null, and it always calls the object stored at construction.
            Action supplier2 = this.navigateBack;
            MutableState2 favorite = this.favoriteState;
            String str5 = this.sourceUrl;
            boolean z3 = this.hasSource;
            boolean z4 = this.showFallback;
            LivingReferenceRepository livingReferenceRepository = this.repository;
            String str6 = this.subtitle;
            String str7 = this.imageUrl;
            long j = this.entryId;
            CoroutineScope coroutineScope = this.$scope;
            MutableState2 mutableState2 = this.pendingState;
            String str8 = this.highlightText;
            MutableState2 mutableState22 = this.selectionState;
            ThemeColors themeColors = this.themeColors;
            MutableState2 mutableState23 = this.fontSizeState;
            // The locals autoNightMode and fontState hold zoomState and nightModeState, and they
            // reach the screen in that order, right after fontSizeState.
            MutableState2 autoNightMode = this.zoomState;
            MutableState2 fontState = this.nightModeState;
            NotesWebBridge notesWebBridge = this.$notesBridge;
            List list = this.sections;
            Integer num = this.$page;
            // Like navigateBack, the section-click step is adapted with a bound method reference,
            // here to kh2, so a null field fails when the lambdas are built.
            SuspendStep onSectionClick = this.$onSectionClick;
            Context context = this.context;
            String str9 = this.languageCode;
            MutableState2 mutableState24 = this.bookmarkState;
            MutableState2 mutableState25 = this.expandedState;
            MutableState2 mutableState26 = this.audioState;
            MutableState2 mutableState27 = this.fontScaleState;
            // str, the label computed above, becomes LivingReferenceScreen's fifth argument.
            // cacheOptions feeds both the BackNavigationIcon and the screen, so both see the same
            // options.
            AppBars.topBar(LambdaFactory.create(943120172, new EntryHeader(livingReferenceEntry, livingReferenceBundle, z, f), composer), null, LambdaFactory.create(711704622, new BackNavigationIcon(cacheOptions, supplier), composer), LambdaFactory.create(1357758551, new LivingReferenceScreen(livingReferenceEntry, livingReferenceBundle, z2, (ah2) supplier2::invoke, str, favorite, str5, z3, z4, livingReferenceRepository, str6, str7, j, coroutineScope, mutableState2, str8, mutableState22, themeColors, mutableState23, autoNightMode, fontState, notesWebBridge, localeSetting, list, num, (kh2) onSectionClick::invoke, cacheOptions, context, str9, mutableState24, mutableState25, mutableState26, mutableState27), composer), 0.0f, null, null, composer, 3462, 242);
        }
        // Both the skipped path and the built path return the shared unit object.
        return UnitObject.INSTANCE;
    }
}
