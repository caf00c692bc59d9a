/*
 * Builds the buttons for one selected entry each time v is called: a back button carrying the
 * title when the title is not shown in the chrome, a favorite toggle, a link button, a
 * drag-selection toggle, and a button paired with a dropdown menu inside one layout node. All
 * inputs arrive through the constructor and sit in final fields, so every call reads the same
 * captured state. Each click handler is stored with composer.m0 and rebuilt only when the composer
 * reports a change in a value it captures, or when composer.P() returns zw0.a. When the selected
 * entry or the bundle is null, none of the buttons is built.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Implements oh2 through v, whose second argument is cast to bj2 and third to Integer.
 */
public final class LivingReferenceScreen implements oh2 {
    /**
     * The buttons are built only when both this entry and bundle are non-null.
     */
    public final LivingReferenceEntry selected;
    public final LivingReferenceBundle bundle;
    /**
     * When true, the back button with the title is left out.
     */
    public final boolean showTitleInChrome;
    public final ah2 onBack;
    public final String title;
    public final tp4 isFavorite;
    public final String url;
    public final boolean hasUrl;
    /**
     * Used as the link button's show flag instead of hasUrl when url is null.
     */
    public final boolean showFallbackButton;
    public final LivingReferenceRepository displaySettings;
    public final String subtitle;
    public final String imageUrl;
    /**
     * Captured by the SaveSectionAction link handler and by the ChapterOverflowMenu content.
     */
    public final long userIdLocal;
    /**
     * A CoroutineScope despite its name, passed on to both SaveSectionAction and
     * ChapterOverflowMenu.
     */
    public final CoroutineScope webViewRef;
    public final tp4 webView;
    public final String prefsLanguageCode;
    public final tp4 dragSelection;
    public final ThemeColors themeColors;
    /**
     * Read as a Boolean to decide whether the dropdown menu is shown; both SwitchAction codes 18
     * and 19 wrap it.
     */
    public final tp4 sheetContentHeight;
    public final tp4 fontSizeState;
    public final tp4 zoomState;
    public final NotesWebBridge controller;
    public final LocaleSetting contentLocale;
    /**
     * Raw List passed unchanged to ChapterOverflowMenu.
     */
    public final List merged;
    public final Integer pageIndex;
    public final kh2 onSectionClick;
    public final CacheOptions topInset;
    public final Context context;
    public final String highlightText;
    public final tp4 fontScaleState;
    public final tp4 nightModeState;
    public final tp4 audioState;
    public final tp4 bookmarkState;

    /**
     * Stores every argument unchanged; showTitle, showFallback and display land in
     * showTitleInChrome, showFallbackButton and displaySettings.
     */
    public LivingReferenceScreen(LivingReferenceEntry livingReferenceEntry, LivingReferenceBundle livingReferenceBundle, boolean showTitle, ah2 onBack, String title, tp4 isFavorite, String url, boolean hasUrl, boolean showFallback, LivingReferenceRepository display, String subtitle, String imageUrl, long userIdLocal, CoroutineScope webViewRef, tp4 webView, String prefsLanguageCode, tp4 dragSelection, ThemeColors themeColors, tp4 sheetContentHeight, tp4 fontSizeState, tp4 zoomState, NotesWebBridge controller, LocaleSetting contentLocale, List merged, Integer pageIndex, kh2 onSectionClick, CacheOptions topInset, Context context, String highlightText, tp4 fontScaleState, tp4 nightModeState, tp4 audioState, tp4 bookmarkState) {
        this.selected = livingReferenceEntry;
        this.bundle = livingReferenceBundle;
        this.showTitleInChrome = showTitle;
        this.onBack = onBack;
        this.title = title;
        this.isFavorite = isFavorite;
        this.url = url;
        this.hasUrl = hasUrl;
        this.showFallbackButton = showFallback;
        this.displaySettings = display;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.userIdLocal = userIdLocal;
        this.webViewRef = webViewRef;
        this.webView = webView;
        this.prefsLanguageCode = prefsLanguageCode;
        this.dragSelection = dragSelection;
        this.themeColors = themeColors;
        this.sheetContentHeight = sheetContentHeight;
        this.fontSizeState = fontSizeState;
        this.zoomState = zoomState;
        this.controller = controller;
        this.contentLocale = contentLocale;
        this.merged = merged;
        this.pageIndex = pageIndex;
        this.onSectionClick = onSectionClick;
        this.topInset = topInset;
        this.context = context;
        this.highlightText = highlightText;
        this.fontScaleState = fontScaleState;
        this.nightModeState = nightModeState;
        this.audioState = audioState;
        this.bookmarkState = bookmarkState;
    }

    /**
     * Returns UnitValue.a on every path; when composer.S returns false, only composer.V runs.
     */
    @Override
    public final Object v(Object scope, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        // Example: changed = 16 gives 16 & 0x11 = 16, so the second argument is false; changed = 0
        // gives 0, so it is true.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            LivingReferenceEntry entry = this.selected;
            if (entry != null) {
                LivingReferenceBundle bundle = this.bundle;
                if (bundle != null) {
                    // Each branch passes its own constant to composer.c0 and pairs it with a
                    // composer.p(false); both null branches share -1003731893.
                    composer.c0(-1016517998);
                    bm4 modifier = bm4.b;
                    o26 empty = zw0.a;
                    if (!this.showTitleInChrome) {
                        composer.c0(-1016862811);
                        String title = this.title;
                        boolean titleChanged = composer.f(title);
                        Object semantics = composer.P();
                        // The LibraryActionTask is rebuilt when titleChanged is true or
                        // composer.P() returns zw0.a; otherwise the earlier object from
                        // composer.P() is reused.
                        if (titleChanged || semantics == empty) {
                            semantics = new LibraryActionTask(title, 21);
                            composer.m0(semantics);
                        }
                        // The handler is applied to the plain modifier bm4.b through yn6.a, with
                        // false as the middle argument.
                        em4 titleModifier = yn6.a(modifier, false, (kh2) semantics);
                        vu0 titleContent = dm6.M(-2022858044, new TitleContent(title, 3), composer);
                        Buttons.button(this.onBack, titleModifier, false, null, null, null, titleContent, composer, 805306368, 508);
                        composer.p(false);
                    } else {
                        // This branch still pairs its own c0 constant with p(false), so the call
                        // sequence keeps the same shape either way.
                        composer.c0(-1016272757);
                        composer.p(false);
                    }
                    tp4 isFavorite = this.isFavorite;
                    boolean favoriteChanged = composer.f(isFavorite);
                    Object favoriteClick = composer.P();
                    if (favoriteChanged || favoriteClick == empty) {
                        // SwitchAction wraps a state holder with an integer code: 16 here, 17 for
                        // dragSelection, 18 and 19 for sheetContentHeight; each holder must be a
                        // MutableState2 or the cast throws.
                        favoriteClick = new SwitchAction((MutableState2) isFavorite, 16);
                        composer.m0(favoriteClick);
                    }
                    Buttons.button((ah2) favoriteClick, null, false, null, null, LivingReferenceComposables.favoriteButtonContent, composer, 1572864, 62);
                    String url = this.url;
                    // Example: url non-null with hasUrl false gives false; url null takes
                    // showFallbackButton instead, whatever hasUrl is.
                    boolean show = url != null ? this.hasUrl : this.showFallbackButton;
                    // The link handler captures eleven values and each is checked here; the
                    // non-short-circuit | makes every check run on every pass, even once one has
                    // reported a change.
                    boolean urlChanged = composer.f(url);
                    LivingReferenceRepository displaySettings = this.displaySettings;
                    boolean changed1 = urlChanged | composer.h(displaySettings);
                    String subtitle = this.subtitle;
                    boolean changed2 = changed1 | composer.f(subtitle) | composer.h(entry);
                    String imageUrl = this.imageUrl;
                    boolean changed3 = changed2 | composer.f(imageUrl) | composer.h(bundle);
                    long userIdLocal = this.userIdLocal;
                    boolean changed4 = changed3 | composer.e(userIdLocal);
                    CoroutineScope webViewRef = this.webViewRef;
                    boolean changed5 = changed4 | composer.h(webViewRef);
                    tp4 webView = this.webView;
                    boolean changed6 = changed5 | composer.f(webView);
                    String prefsLanguageCode = this.prefsLanguageCode;
                    ThemeColors themeColors = this.themeColors;
                    boolean linkChanged = changed6 | composer.f(prefsLanguageCode) | composer.f(themeColors);
                    Object linkClick = composer.P();
                    if (linkChanged || linkClick == empty) {
                        linkClick = new SaveSectionAction(url, displaySettings, subtitle, entry, imageUrl, bundle, userIdLocal, prefsLanguageCode, webViewRef, themeColors, webView);
                        composer.m0(linkClick);
                    }
                    // The show flag reaches only the MultiModeLambda content, built with url; the
                    // handler itself is the same whether or not the button is shown.
                    Buttons.button((ah2) linkClick, null, false, null, null, dm6.M(-1011171225, new MultiModeLambda(url, show), composer), composer, 1572864, 62);
                    tp4 dragSelection = this.dragSelection;
                    boolean dragChanged = composer.f(dragSelection);
                    Object dragClick = composer.P();
                    if (dragChanged || dragClick == empty) {
                        dragClick = new SwitchAction((MutableState2) dragSelection, 17);
                        composer.m0(dragClick);
                    }
                    Buttons.button((ah2) dragClick, null, false, null, null, null, LivingReferenceComposables.dragSelectionButtonContent, composer, 805306368, 510);
                    // Box layout node holding the sheet button and the sheet itself
                    yg4 measurePolicy = w90.d(ec0.m, false);
                    // The key hash comes from Long.hashCode of composer.T.
                    int keyHash = Long.hashCode(composer.T);
                    ck5 locals = composer.l();
                    em4 materialized = hz0.x(composer, modifier);
                    zx0 factory = sw0.b;
                    // When composer.S is true the factory sw0.b goes to composer.k; otherwise
                    // composer.p0 runs.
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    // Measure policy, locals, key hash and the materialized modifier are written
                    // with the sw0 setters f, e, g and d, with sw0.h applied through ao3.D before
                    // the modifier.
                    ao3.H(sw0.f, composer, measurePolicy);
                    ao3.H(sw0.e, composer, locals);
                    ao3.H(sw0.g, composer, keyHash);
                    ao3.D(composer, sw0.h);
                    ao3.H(sw0.d, composer, materialized);
                    // Unlike the earlier handlers, the two sheet toggles are created only when
                    // composer.P() returns zw0.a, with no change check on sheetContentHeight.
                    Object sheetClick = composer.P();
                    tp4 sheetContentHeight = this.sheetContentHeight;
                    if (sheetClick == empty) {
                        sheetClick = new SwitchAction((MutableState2) sheetContentHeight, 18);
                        composer.m0(sheetClick);
                    }
                    Buttons.button((ah2) sheetClick, null, false, null, null, LivingReferenceComposables.sheetButtonContent, composer, 1572870, 62);
                    // The cast requires sheetContentHeight to hold a Boolean; a null value would
                    // throw on unboxing.
                    boolean sheetVisible = (Boolean) sheetContentHeight.getValue();
                    Object dismiss = composer.P();
                    if (dismiss == empty) {
                        dismiss = new SwitchAction((MutableState2) sheetContentHeight, 19);
                        composer.m0(dismiss);
                    }
                    // The menu content captures most fields, and every tp4 passed here is cast to
                    // MutableState2, so each must be one or the cast throws.
                    MenuItems.dropdownMenu(sheetVisible, (ah2) dismiss, null, 0L, null, null, null, 0L, 0.0F,
                            dm6.M(1992862993,
                            new ChapterOverflowMenu((MutableState2) this.fontSizeState, entry, bundle, (MutableState2) this.zoomState, this.controller, this.contentLocale, this.merged, subtitle, this.pageIndex, webViewRef, prefsLanguageCode, displaySettings, userIdLocal, this.onSectionClick, this.topInset, this.context, url, imageUrl, this.highlightText, (MutableState2) sheetContentHeight, (MutableState2) this.fontScaleState, (MutableState2) this.nightModeState, (MutableState2) this.audioState, (MutableState2) webView,
                            (MutableState2) this.bookmarkState, themeColors), composer), composer, 48);
                    // composer.p(true) pairs with composer.g0 above and composer.p(false) with
                    // composer.c0(-1016517998); this order has to match the opening order.
                    composer.p(true);
                    composer.p(false);
                } else {
                    // Same constant as the entry-null branch below, so both null cases take one
                    // path.
                    composer.c0(-1003731893);
                    composer.p(false);
                }
            } else {
                composer.c0(-1003731893);
                composer.p(false);
            }
        } else {
            // Neither the buttons nor their handlers are touched in this path.
            composer.V();
        }
        return UnitValue.a;
    }
}
