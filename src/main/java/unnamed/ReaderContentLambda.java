/*
 * Bundles six callback bodies in one class and picks one by the variant field: a branch that feeds
 * list and state data to fg6.g (0), an article detail column (1), a box holding one action button
 * (2), an overlay surface (3), an annotation creator (4) and a zoom calculation (5, the default
 * branch). Each constructor fills the same eight Object slots in its own order. v reads the slots
 * back with the casts that match its branch, so what a slot means depends on the variant. The
 * composable branches 0, 1 and 2 run their body only when composer.S returns true and otherwise
 * call composer.V. The annotation and zoom branches hand their follow-up work to
 * BlockingRunner.launch on a stored coroutine scope.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

/**
 * Several composable bodies and callbacks sharing one class; {@code variant} selects which one runs.
 */
public final class ReaderContentLambda implements oh2 {
    /**
     * Chooses the branch of v. The typed constructors set 1, 2, 3 and 5 directly, and the
     * nine-argument constructor takes the value as a parameter, which is how branches 0 and 4 are
     * reached. Any value outside 0 to 4 falls into the default zoom branch.
     */
    public final int variant;
    /**
     * The eight slots are reused by every variant with different meanings. v must cast each slot
     * to the type its constructor stored, or the cast throws ClassCastException at runtime.
     */
    public final Object first;
    /**
     * Typed as tp4 in every constructor. v reads its value as the fe1 or r52 screen state in
     * branches 0 and 1 and as the k96 bounds in the zoom branch. Branches 2, 3 and 4 pass it on to
     * the callbacks they build.
     */
    public final tp4 third;
    public final Object second;
    public final Object fourth;
    public final Object sixth;
    public final Object fifth;
    public final Object eighth;
    public final Object seventh;

    /**
     * Builds the article detail branch. The context goes to eighth, the same slot branch 0 reads
     * its Context from.
     */
    public ReaderContentLambda(tp4 state, is settings, Context context, w52 viewModel, ef4 launcher, kh2 onEditNote, CoroutineScope scope, ThemeColors hostState) {
        this.variant = 1;
        this.third = state;
        this.first = settings;
        this.eighth = context;
        this.second = viewModel;
        this.fourth = launcher;
        this.fifth = onEditNote;
        this.sixth = scope;
        this.seventh = hostState;
    }

    /** Variant 1 as GuideComposables builds it: the note callback as a SuspendStep. */
    public ReaderContentLambda(MutableStateValue state, LocaleSettings settings, Context context, ViewModelRef viewModel, CacheSettings launcher, SuspendStep onEditNote, CoroutineScope scope, ThemeColors hostState) {
        // Casts each argument to the type the primary variant 1 constructor expects and wraps
        // onEditNote in a kh2 method reference, so both constructors leave the same field layout.
        this((tp4) state, (is) settings, context, (w52) viewModel, (ef4) launcher, (kh2) onEditNote::invoke, scope, hostState);
    }

    /**
     * Generic constructor for branches 0 and 4; the caller supplies the variant. Only fourth and
     * the two tp4 slots are typed, so the caller must already place what v will cast: List, he1
     * and kh2 in first, second and fifth for branch 0, or y24, h76 and a CoroutineScope for branch
     * 4.
     */
    public ReaderContentLambda(Object first, Object second, ah2 fourth, Object fifth, Object eighth, tp4 third, tp4 sixth, Object seventh, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.eighth = eighth;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Stores the zoom branch inputs under variant 5. The tp4 in third is read in v as a k96, and
     * its c minus a gives the viewport extent.
     */
    public ReaderContentLambda(y44 listState, CoroutineScope scope, tp4 bounds, ye5 zoomState, ye5 offsetState, tp4 gestureState, tp4 flingState, bq3 scrollable) {
        this.variant = 5;
        this.first = listState;
        this.second = scope;
        this.third = bounds;
        this.fourth = zoomState;
        this.fifth = offsetState;
        this.sixth = gestureState;
        this.seventh = flingState;
        this.eighth = scrollable;
    }

    /**
     * Stores the overlay inputs under variant 3. The slot order differs from the parameter order
     * (items goes to first, colors to second), and v reads them back with the same mapping.
     */
    public ReaderContentLambda(w94 colors, ze5 heightState, ah2 onFirst, String label, ah2 onSecond, ah2 onThird, tp4 state, List items) {
        this.variant = 3;
        this.second = colors;
        this.fifth = heightState;
        this.fourth = onFirst;
        this.eighth = label;
        this.sixth = onSecond;
        this.seventh = onThird;
        this.third = state;
        this.first = items;
    }

    /**
     * Stores the button box inputs under variant 2. firstIndex lands in second and secondIndex in
     * fourth, and branch 2 reads them from those slots.
     */
    public ReaderContentLambda(CoroutineScope scope, tp4 mutableState, tp4 loadingState, tp4 resultState, ze5 firstIndex, ze5 secondIndex, String query, LivingReferenceRepository repository) {
        this.variant = 2;
        this.first = scope;
        this.third = mutableState;
        this.second = firstIndex;
        this.fourth = secondIndex;
        this.sixth = loadingState;
        this.fifth = repository;
        this.eighth = query;
        this.seventh = resultState;
    }

    /**
     * Single entry point for all branches. The three arguments change meaning with the variant:
     * scope, composer and flags for branches 0 to 3, selection, style and color for branch 4, and
     * three floats for the zoom branch. Every branch returns UnitValue.a.
     */
    @Override
    public final Object v(Object arg1, Object arg2, Object arg3) {
        int variant = this.variant;
        x07 state = this.third;
        // Each cached callback below is rebuilt and passed to composer.m0 when composer.P returns
        // this marker or when one of the change checks before it is true. Otherwise the object
        // from composer.P is reused as it is.
        o26 empty = zw0.a;
        UnitValue unit = UnitValue.a;
        // All slots are copied into locals once, so each branch casts only the ones it needs.
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Branch 0 derives a count and three flags from the fe1 state and the selection map,
            // caches two callbacks, and hands everything to fg6.g.
            case 0:
                {
                    List list = (List) first;
                    he1 pager = (he1) second;
                    ah2 onBack = (ah2) fourth;
                    kh2 onOpen = (kh2) fifth;
                    Context context = (Context) eighth;
                    x07 selectionState = (tp4) sixth;
                    tp4 pendingState = (tp4) seventh;
                    aa0 scope = (aa0) arg1;
                    bj2 composer = (bj2) arg2;
                    int flags = (Integer) arg3;
                    // getClass() here throws NullPointerException when arg1 is null, so a null
                    // scope fails before anything is emitted.
                    scope.getClass();
                    // The body runs only when composer.S returns true; otherwise composer.V is
                    // called and nothing is emitted. Its second argument is false only when flags
                    // & 0x11 equals 16: flags 16 gives false, flags 17 gives true.
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        int size = ((fe1) state.getValue()).a.size();
                        // hasFilter is true when the fe1 state's d flag is set or when xl3.t holds
                        // for the current selection map.
                        boolean hasFilter = ((fe1) state.getValue()).d || xl3.t((Map) selectionState.getValue());
                        boolean flagE = ((fe1) state.getValue()).e;
                        String message = ((fe1) state.getValue()).f;
                        Map selections = (Map) selectionState.getValue();
                        selections.getClass();
                        boolean hasPending;
                        // hasPending is settled inside a labelled block. A non-null message alone
                        // makes it true; otherwise it is true only if some selection value passes
                        // the loop test below.
                        found: {
                            if (message == null) {
                                Iterable entries = (Iterable) selections.values();
                                search: {
                                    // An empty Collection skips the iterator and leaves hasPending
                                    // false. An Iterable that is not a Collection is always
                                    // walked.
                                    if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                                        Iterator iterator = entries.iterator();
                                        st6 entry;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break search;
                                            }
                                            entry = (st6) iterator.next();
                                        } while (ObjectUtils.f(entry.a, Boolean.FALSE) || entry.d == null);
                                        hasPending = true;
                                        break found;
                                    }
                                }
                                hasPending = false;
                            } else {
                                hasPending = true;
                            }
                        }
                        // currentMessage is field f of the state, the same field that decided
                        // hasPending above.
                        String currentMessage = ((fe1) state.getValue()).f;
                        boolean pagerChanged = composer.h(pager);
                        Object loadMore = composer.P();
                        // The j1 loadMore callback is rebuilt whenever composer.h(pager) is true
                        // or nothing usable is cached, so it is bound to the he1 passed in this
                        // call.
                        if (pagerChanged || loadMore == empty) {
                            loadMore = new j1(0, pager, he1.class, "loadMore", "loadMore()V", 0, 0, 17);
                            composer.m0(loadMore);
                        }
                        ah2 loadMoreAction = (ah2) (na3) loadMore;
                        // The non-short-circuit | runs both composer.f(onOpen) and
                        // composer.h(context) on every pass, so neither check is skipped when the
                        // first is true.
                        boolean openChanged = composer.f(onOpen) | composer.h(context);
                        Object openAction = composer.P();
                        if (openChanged || openAction == empty) {
                            openAction = new x0(onOpen, context, pendingState, 8);
                            composer.m0(openAction);
                        }
                        // fg6.g receives the list, the item count from the state, the three flags,
                        // the message, both cached callbacks and onBack, with eu6.c as the
                        // modifier argument.
                        fg6.g(list, size, hasFilter, flagE, hasPending, currentMessage, loadMoreAction, onBack, (kh2) openAction, eu6.c, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branch 1 lays out one column from the r52 state. A null article gives only a notice.
            // Otherwise the column holds a header row, titles, authors, summary, tags, keywords,
            // abstract, PDF and link actions, notes, and identifiers, in that order.
            case 1:
                {
                    is settings = (is) first;
                    Context context = (Context) eighth;
                    w52 viewModel = (w52) second;
                    ef4 launcher = (ef4) fourth;
                    kh2 onEditNote = (kh2) fifth;
                    CoroutineScope scope = (CoroutineScope) sixth;
                    ThemeColors hostState = (ThemeColors) seventh;
                    sc5 contentPadding = (sc5) arg1;
                    bj2 composer = (bj2) arg2;
                    int flags = (Integer) arg3;
                    contentPadding.getClass();
                    // When bits 1 and 2 (mask 6) are clear, 4 is added if
                    // composer.f(contentPadding) is true and 2 otherwise, before the skip test
                    // below.
                    if ((flags & 6) == 0) {
                        flags |= composer.f(contentPadding) ? 4 : 2;
                    }
                    // Here the mask is 0x13 and the skip value 18. With flags 0 on entry and 2
                    // added above, 2 & 0x13 = 2, which is not 18, so the body runs.
                    if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                        c52 article = ((r52) state.getValue()).a;
                        bm4 modifier = bm4.b;
                        // A null article emits only a padded notice text, in English or the other
                        // locale depending on LocaleSettings.prefersEnglish.
                        if (article == null) {
                            // Every c0 call with a fixed key is followed by p(false) within the
                            // same branch, even when that branch emits nothing. Both sides of each
                            // conditional keep this pairing.
                            composer.c0(1309243624);
                            ComposeText.text(LocaleSettings.prefersEnglish() ? "Removed from your library"
                                    : "\u5df2\u4ece\u6536\u85cf\u5939\u79fb\u9664", c48.U(c48.T(modifier, contentPadding), 16.0F), 0L, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                            composer.p(false);
                        } else {
                            String pdfPath = article.q;
                            String translatedTitle = article.d;
                            String title = article.c;
                            composer.c0(1309395462);
                            // This c0/p(false) pair closes immediately, so the column that follows
                            // is not inside that group.
                            composer.p(false);
                            em4 columnModifier = c48.V(m90.X(c48.T(eu6.c, contentPadding), m90.T(composer), true), 16.0F, 12.0F);
                            ks0 columnPolicy = js0.a(tu.c, ec0.y, composer, 0);
                            int columnHash = Long.hashCode(composer.T);
                            ck5 columnLocals = composer.l();
                            em4 columnMaterialized = hz0.x(composer, columnModifier);
                            tw0.e.getClass();
                            zx0 nodeFactory = sw0.b;
                            // The column node follows the sequence every row and box in this file
                            // uses. It computes the policy, hash, locals and materialized
                            // modifier, calls g0, then calls k(nodeFactory) when composer.S is
                            // true or p0 otherwise. It then applies the policy, locals, hash and
                            // modifier setters through ao3.H, plus sw0.h through ao3.D.
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            // The setters are held in locals because the header row opened inside
                            // this column reuses them.
                            qk setPolicy = sw0.f;
                            ao3.H(setPolicy, composer, columnPolicy);
                            qk setLocals = sw0.e;
                            ao3.H(setLocals, composer, columnLocals);
                            Integer columnHashBoxed = columnHash;
                            qk setHash = sw0.g;
                            ao3.H(setHash, composer, columnHashBoxed);
                            ue setHashIfNeeded = sw0.h;
                            ao3.D(composer, setHashIfNeeded);
                            qk setModifier = sw0.d;
                            ao3.H(setModifier, composer, columnMaterialized);
                            ru rowSpacing = tu.d(6.0F);
                            r60 centerVertically = ec0.w;
                            ah6 rowPolicy = zg6.a(rowSpacing, centerVertically, composer, 54);
                            int rowHash = Long.hashCode(composer.T);
                            ck5 rowLocals = composer.l();
                            em4 rowMaterialized = hz0.x(composer, modifier);
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            ao3.H(setPolicy, composer, rowPolicy);
                            ao3.H(setLocals, composer, rowLocals);
                            // Applies the row hash with the same setHash and setHashIfNeeded
                            // objects the column used.
                            ComposerUpdate.setKeyHash(rowHash, composer, setHash, composer, setHashIfNeeded);
                            ao3.H(setModifier, composer, rowMaterialized);
                            // m78.f with article.g comes first in the header row, before the
                            // optional date, read-later and local PDF labels.
                            m78.f(article.g, null, composer, 0);
                            String date = article.f;
                            // A date flagged by StringUtils.t0 counts as missing, the same as
                            // null. A kept date is passed through StringUtils.P0 with 10 before it
                            // is displayed.
                            if (date == null || StringUtils.t0(date)) {
                                date = null;
                            }
                            if (date == null) {
                                composer.c0(-1587489439);
                                composer.p(false);
                            } else {
                                composer.c0(-1587489438);
                                String shortDate = StringUtils.P0(date, 10);
                                yc7 labelStyle = ((ep7) composer.j(gp7.a)).o;
                                ComposeText.text(shortDate, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                        composer, 0, 0, 131066);
                                composer.p(false);
                            }
                            // article.r adds an icon and a read-later label, both in the palette's
                            // j color.
                            if (article.r) {
                                composer.c0(-1587288217);
                                VectorIcon icon = v63.y();
                                o17 colorsLocal = zr0.a;
                                Icon2.a(icon, null, null, ((ColorPalette) composer.j(colorsLocal)).j, composer, 48, 4);
                                String readLaterLabel = LocaleSettings.prefersEnglish() ? "Read later" : "\u7a0d\u540e\u8bfb";
                                yc7 labelStyle = ((ep7) composer.j(gp7.a)).o;
                                ComposeText.text(readLaterLabel, null, ((ColorPalette) composer.j(colorsLocal)).j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                        composer, 0, 0, 131066);
                                composer.p(false);
                            } else {
                                composer.c0(-1587018176);
                                composer.p(false);
                            }
                            // The local PDF label appears only for a non-null path that
                            // StringUtils.t0 does not flag. The same test gates the open-PDF and
                            // remove buttons further down.
                            if (pdfPath != null && !StringUtils.t0(pdfPath)) {
                                composer.c0(-1586938940);
                                String localPdfLabel = LocaleSettings.prefersEnglish() ? "Local PDF" : "\u672c\u5730 PDF";
                                yc7 labelStyle = ((ep7) composer.j(gp7.a)).o;
                                ComposeText.text(localPdfLabel, null, ((ColorPalette) composer.j(zr0.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                        composer, 0, 0, 131066);
                                composer.p(false);
                            } else {
                                composer.c0(-1586801920);
                                composer.p(false);
                            }
                            // p(true) closes the header row.
                            composer.p(true);
                            Spacers.spacer(composer, eu6.e(modifier, 8.0F));
                            String displayTitle;
                            // The translated title d is shown only when settings.b() is false and
                            // d is non-null and not flagged by t0; otherwise the original title c
                            // is used. Example: settings.b() false, d blank and c "X" give "X".
                            if (!settings.b() && translatedTitle != null) {
                                if (!StringUtils.t0(translatedTitle)) {
                                    displayTitle = translatedTitle;
                                } else {
                                    displayTitle = null;
                                }
                                if (displayTitle == null) {
                                    displayTitle = title;
                                }
                            } else {
                                displayTitle = title;
                            }
                            ComposeText.text(displayTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).g, composer, 0, 0,
                                    131070);
                            // The original title is shown underneath only when the translated
                            // title was displayed and ObjectUtils.f finds it different from c.
                            if (!settings.b() && translatedTitle != null && !StringUtils.t0(translatedTitle) && !ObjectUtils.f(translatedTitle, title)) {
                                composer.c0(-1295427136);
                                Spacers.spacer(composer, eu6.e(modifier, 4.0F));
                                String originalTitle = article.c;
                                yc7 bodyStyle = no3.n(composer).k;
                                ComposeText.text(originalTitle, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                        131066);
                                composer.p(false);
                            } else {
                                composer.c0(-1295246468);
                                composer.p(false);
                            }
                            Spacers.spacer(composer, eu6.e(modifier, 8.0F));
                            String authors = article.e;
                            // Authors get only a null test, not t0, so an empty string is still
                            // rendered. Both paths share the p(false) after the if.
                            if (authors == null) {
                                composer.c0(-1295179106);
                            } else {
                                composer.c0(-1295179105);
                                ComposeText.text(authors, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).k, composer, 0, 0,
                                        131070);
                            }
                            composer.p(false);
                            // The summary section is skipped entirely when settings.b() is true,
                            // the same flag that hides the translated title.
                            if (!settings.b()) {
                                composer.c0(-1981437388);
                                String summary = article.i;
                                // A summary flagged by t0 is treated like null, so no heading is
                                // drawn without text. The abstract and DOI below follow the same
                                // pattern.
                                if (summary == null || StringUtils.t0(summary)) {
                                    summary = null;
                                }
                                if (summary == null) {
                                    composer.c0(-1295016883);
                                    composer.p(false);
                                } else {
                                    composer.c0(-1295016882);
                                    Spacers.spacer(composer, eu6.e(modifier, 16.0F));
                                    q52.c(LocaleSettings.prefersEnglish() ? "Summary" : "\u7b80\u4ecb", composer, 0);
                                    ComposeText.text(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).j, composer, 0,
                                            0, 131070);
                                    composer.p(false);
                                }
                                composer.p(false);
                            } else {
                                composer.c0(-1294805028);
                                composer.p(false);
                            }
                            Spacers.spacer(composer, eu6.e(modifier, 16.0F));
                            q52.c(Localizer.localized("\u6807\u7b7e", "Tags"), composer, 0);
                            List defaultTags = vt3.a;
                            // Tags come from vt3.a applied to article.u. They are drawn in a flow
                            // whose wq0 content also receives the view model.
                            List tags = vt3.a(article.u);
                            hz0.b(null, tu.d(6.0F), null, null, 0, 0, dm6.M(1771207297, new wq0(13, tags, viewModel), composer), composer,
                                    1572912, 61);
                            // keywords starts as ew1.l and is replaced only when article.o is
                            // non-null, not flagged by t0, and yields a List.
                            String keywordsJson = article.o;
                            List keywords = ew1.l;
                            Object keywordsResult = keywords;
                            if (keywordsJson != null && !StringUtils.t0(keywordsJson)) {
                                Object parsed;
                                // Any Throwable from parsing is wrapped in ReaderFailure instead of
                                // propagating, so malformed keyword JSON never breaks the screen.
                                try {
                                    q53 json = q53.d;
                                    json.getClass();
                                    // json.a decodes article.o with a WrappedSerializer around
                                    // StringSerializer.INSTANCE, and the result is cast to List. A
                                    // wrong type there throws ClassCastException, which the catch
                                    // also turns into a ReaderFailure.
                                    parsed = (List) json.a(keywordsJson, new WrappedSerializer(StringSerializer.INSTANCE, 0));
                                } catch (Throwable error) {
                                    parsed = new ReaderFailure(error);
                                }
                                // When re6.a returns non-null for the parsed value, keywordsResult
                                // keeps the earlier ew1.l; only a null from re6.a lets the parsed
                                // list through.
                                if (re6.a(parsed) == null) {
                                    keywordsResult = parsed;
                                }
                                keywords = (List) keywordsResult;
                                keywordsResult = keywords;
                            }
                            // An empty list, whether the fallback or the parsed one, sets both
                            // variables to null, so the keywords heading and flow below are left
                            // out.
                            if (keywords.isEmpty()) {
                                keywords = null;
                                keywordsResult = null;
                            }
                            if (keywordsResult == null) {
                                composer.c0(-1294118720);
                                composer.p(false);
                            } else {
                                composer.c0(-1294118719);
                                Spacers.spacer(composer, eu6.e(modifier, 16.0F));
                                q52.c(Localizer.localized("\u5173\u952e\u8bcd", "Keywords"), composer, 0);
                                hz0.b(null, tu.d(6.0F), null, null, 0, 0, dm6.M(1979320421, new l52(0, keywords), composer), composer,
                                        1572912, 61);
                                composer.p(false);
                            }
                            String abstractText = article.j;
                            if (abstractText == null || StringUtils.t0(abstractText)) {
                                abstractText = null;
                            }
                            if (abstractText == null) {
                                composer.c0(-1293757415);
                                composer.p(false);
                            } else {
                                composer.c0(-1293757414);
                                Spacers.spacer(composer, eu6.e(modifier, 16.0F));
                                q52.c(Localizer.localized("\u82f1\u6587\u6458\u8981", "Abstract"), composer, 0);
                                ComposeText.text(abstractText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).k, composer, 0, 0,
                                        131070);
                                composer.p(false);
                            }
                            Spacers.spacer(composer, eu6.e(modifier, 16.0F));
                            hz0.b(null, tu.d(8.0F), tu.d(8.0F), null, 0, 0, dm6.M(-1827454230, new wq0(12, viewModel, article), composer),
                                    composer, 1573296, 57);
                            Spacers.spacer(composer, eu6.e(modifier, 16.0F));
                            q52.c(Localizer.localized("\u539f\u6587\u4e0e PDF", "Article and PDF"), composer, 0);
                            // The px open-PDF callback captures context, path and article and is
                            // rebuilt when any of the three checks is true.
                            if (pdfPath != null && !StringUtils.t0(pdfPath)) {
                                composer.c0(-1291976650);
                                boolean openPdfChanged = composer.h(context) | composer.f(pdfPath) | composer.h(article);
                                Object openPdf = composer.P();
                                if (openPdfChanged || openPdf == empty) {
                                    openPdf = new px(context, pdfPath, article, 11);
                                    composer.m0(openPdf);
                                }
                                ah2 openPdfAction = (ah2) openPdf;
                                List buttonDefaults = hq7.a;
                                Buttons.button(openPdfAction, eu6.a(modifier, 48.0F, 48.0F), false, null, null, null, null, v63.h, composer, 805306368,
                                        508);
                                Spacers.spacer(composer, eu6.e(modifier, 8.0F));
                                composer.p(false);
                            } else {
                                composer.c0(-1291540356);
                                composer.p(false);
                            }
                            ah6 actionRowPolicy = zg6.a(tu.d(8.0F), centerVertically, composer, 54);
                            int actionRowHash = Long.hashCode(composer.T);
                            ck5 actionRowLocals = composer.l();
                            em4 actionRowMaterialized = hz0.x(composer, modifier);
                            zx0 actionNodeFactory = sw0.b;
                            composer.g0();
                            if (composer.S) {
                                composer.k(actionNodeFactory);
                            } else {
                                composer.p0();
                            }
                            qk actionSetPolicy = sw0.f;
                            ao3.H(actionSetPolicy, composer, actionRowPolicy);
                            qk actionSetLocals = sw0.e;
                            ao3.H(actionSetLocals, composer, actionRowLocals);
                            Integer actionRowHashBoxed = actionRowHash;
                            qk actionSetHash = sw0.g;
                            ao3.H(actionSetHash, composer, actionRowHashBoxed);
                            ue actionSetHashIfNeeded = sw0.h;
                            ao3.D(composer, actionSetHashIfNeeded);
                            qk actionSetModifier = sw0.d;
                            ao3.H(actionSetModifier, composer, actionRowMaterialized);
                            // The c1 launcher button is always shown, with or without a PDF. Its
                            // content at6 receives the path, which may be null here.
                            boolean launcherChanged = composer.h(launcher);
                            Object launchAction = composer.P();
                            if (launcherChanged || launchAction == empty) {
                                launchAction = new c1(launcher, 1);
                                composer.m0(launchAction);
                            }
                            ah2 launchPicker = (ah2) launchAction;
                            List buttonDefaults = hq7.a;
                            Buttons.button(launchPicker, eu6.a(modifier, 48.0F, 48.0F), false, null, null, null, null,
                                    dm6.M(710061529, new at6(pdfPath, 2), composer), composer, 805306368, 508);
                            // The m52 remove button uses the view model and appears only when a
                            // PDF path is set.
                            if (pdfPath != null && !StringUtils.t0(pdfPath)) {
                                composer.c0(1199220794);
                                boolean viewModelChanged = composer.h(viewModel);
                                Object removePdf = composer.P();
                                if (viewModelChanged || removePdf == empty) {
                                    removePdf = new m52(viewModel, 0);
                                    composer.m0(removePdf);
                                }
                                Buttons.button((ah2) removePdf, null, false, null, null, v63.i, composer, 1572864, 62);
                                composer.p(false);
                            } else {
                                composer.c0(1199433175);
                                composer.p(false);
                            }
                            composer.p(true);
                            // z93.I derives the link from article.m. A null result drops the
                            // spacer and the open-link button together.
                            String link = z93.I(article.m);
                            if (link == null) {
                                composer.c0(-1290743347);
                                composer.p(false);
                            } else {
                                composer.c0(-1290743346);
                                Spacers.spacer(composer, eu6.e(modifier, 8.0F));
                                boolean linkChanged = composer.h(context) | composer.f(link);
                                Object openLink = composer.P();
                                if (linkChanged || openLink == empty) {
                                    openLink = new cw(context, link, 6);
                                    composer.m0(openLink);
                                }
                                Buttons.button((ah2) openLink, null, false, null, null, null, null,
                                        dm6.M(405463485, new n52(article, 0), composer), composer, 805306368, 510);
                                composer.p(false);
                            }
                            Spacers.spacer(composer, eu6.e(modifier, 24.0F));
                            g90.j(null, 0.0F, 0L, composer, 0, 7);
                            Spacers.spacer(composer, eu6.e(modifier, 12.0F));
                            z72 fillWidth = eu6.a;
                            // The notes header row holds a title and an add button built from jn
                            // around onEditNote. It reuses the action row's node factory and
                            // setters.
                            ah6 notesHeaderPolicy = zg6.a(tu.g, centerVertically, composer, 54);
                            int notesHeaderHash = Long.hashCode(composer.T);
                            ck5 notesHeaderLocals = composer.l();
                            em4 notesHeaderMaterialized = hz0.x(composer, fillWidth);
                            composer.g0();
                            if (composer.S) {
                                composer.k(actionNodeFactory);
                            } else {
                                composer.p0();
                            }
                            ao3.H(actionSetPolicy, composer, notesHeaderPolicy);
                            ao3.H(actionSetLocals, composer, notesHeaderLocals);
                            ComposerUpdate.setKeyHash(notesHeaderHash, composer, actionSetHash, composer, actionSetHashIfNeeded);
                            ao3.H(actionSetModifier, composer, notesHeaderMaterialized);
                            q52.c(Localizer.localized("\u6211\u7684\u7b14\u8bb0", "My notes"), composer, 0);
                            boolean editChanged = composer.f(onEditNote);
                            Object addNote = composer.P();
                            if (editChanged || addNote == empty) {
                                addNote = new jn(onEditNote, 4);
                                composer.m0(addNote);
                            }
                            Buttons.button((ah2) addNote, eu6.a(modifier, 48.0F, 48.0F), false, null, null, null, null, v63.j, composer, 805306368,
                                    508);
                            composer.p(true);
                            // An empty note list shows a placeholder in the palette's s color.
                            // Otherwise every wz note gets a click callback (hw with onEditNote)
                            // and an action callback (sg1 with the view model).
                            if (((r52) state.getValue()).b.isEmpty()) {
                                composer.c0(-1289736714);
                                String noNotesLabel = Localizer.localized("\u6682\u65e0\u7b14\u8bb0", "No notes yet");
                                yc7 bodyStyle = no3.n(composer).k;
                                ComposeText.text(noNotesLabel, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                        131066);
                                composer.p(false);
                            } else {
                                composer.c0(-1289580629);
                                // The note list is read from the state again here. Each iteration
                                // caches its own pair of callbacks, rebuilt when the checks
                                // against that note or its owner are true.
                                for (wz note : (List<wz>) ((r52) state.getValue()).b) {
                                    boolean noteClickChanged = composer.f(onEditNote) | composer.h(note);
                                    Object noteClick = composer.P();
                                    if (noteClickChanged || noteClick == empty) {
                                        noteClick = new hw(onEditNote, note, 1);
                                        composer.m0(noteClick);
                                    }
                                    ah2 onNoteClick = (ah2) noteClick;
                                    boolean noteActionChanged = composer.h(viewModel) | composer.h(note);
                                    Object noteAction = composer.P();
                                    if (noteActionChanged || noteAction == empty) {
                                        noteAction = new sg1(6, viewModel, note);
                                        composer.m0(noteAction);
                                    }
                                    q52.b(note, onNoteClick, (ah2) noteAction, composer, 8);
                                    Spacers.spacer(composer, eu6.e(modifier, 8.0F));
                                }
                                composer.p(false);
                            }
                            Spacers.spacer(composer, eu6.e(modifier, 16.0F));
                            // The ComposeLambda with tag 11 supplies the flow content from
                            // context, article, scope and hostState. Both arrangement arguments
                            // are an ru with 8 and a de(23).
                            hz0.b(null, new ru(8.0F, true, new de(23)), new ru(8.0F, true, new de(23)), null, 0, 0,
                                    dm6.M(-1998293687, new ComposeLambda(context, article, scope, hostState, 11), composer), composer, 1573296, 57);
                            Spacers.spacer(composer, eu6.e(modifier, 8.0F));
                            String doi = article.k;
                            if (doi == null || StringUtils.t0(doi)) {
                                doi = null;
                            }
                            if (doi == null) {
                                composer.c0(-1288006202);
                                composer.p(false);
                            } else {
                                composer.c0(-1288006201);
                                // The DOI label is drawn only for a DOI that is non-null and not
                                // flagged by t0.
                                String doiLabel = "DOI: ".concat(doi);
                                yc7 labelStyle = ((ep7) composer.j(gp7.a)).o;
                                ComposeText.text(doiLabel, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                        composer, 0, 0, 131066);
                                composer.p(false);
                            }
                            // Unlike the DOI, the PMID label has no null or blank test. It is
                            // built by x45.o from the prefix and article.b and always drawn.
                            String pmidLabel = x45.o("PMID: ", article.b);
                            yc7 labelStyle = ((ep7) composer.j(gp7.a)).o;
                            ComposeText.text(pmidLabel, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                                    0, 0, 131066);
                            // p(true) closes the outer column opened at the start of the non-null
                            // branch.
                            composer.p(true);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branch 2 draws one box around a single button that is disabled while loadingState
            // holds true.
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    ze5 firstIndex = (ze5) second;
                    ze5 secondIndex = (ze5) fourth;
                    tp4 loadingState = (tp4) sixth;
                    LivingReferenceRepository repository = (LivingReferenceRepository) fifth;
                    String query = (String) eighth;
                    tp4 resultState = (tp4) seventh;
                    nm3 boxScope = (nm3) arg1;
                    bj2 composer = (bj2) arg2;
                    int flags = (Integer) arg3;
                    boxScope.getClass();
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        z72 fillModifier = eu6.a;
                        yg4 boxPolicy = w90.d(ec0.q, false);
                        int boxHash = Long.hashCode(composer.T);
                        ck5 boxLocals = composer.l();
                        em4 boxMaterialized = hz0.x(composer, fillModifier);
                        tw0.e.getClass();
                        zx0 nodeFactory = sw0.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(sw0.f, composer, boxPolicy);
                        ao3.H(sw0.e, composer, boxLocals);
                        Integer boxHashBoxed = boxHash;
                        ao3.H(sw0.g, composer, boxHashBoxed);
                        ao3.D(composer, sw0.h);
                        ao3.H(sw0.d, composer, boxMaterialized);
                        // enabled negates loadingState's value. A null value there throws
                        // NullPointerException on unboxing.
                        boolean enabled = !(Boolean) loadingState.getValue();
                        boolean scopeChanged = composer.h(scope);
                        tp4 mutableState = this.third;
                        // All eight checks are joined with |, so each one runs. If any is true,
                        // the xx click callback is rebuilt with the current scope, states,
                        // indexes, query and repository.
                        boolean changed = scopeChanged | composer.f(mutableState) | composer.f(firstIndex) | composer.f(secondIndex) | composer.f(loadingState) | composer.h(repository) | composer.f(query) | composer.f(resultState);
                        Object onClick = composer.P();
                        if (changed || onClick == empty) {
                            // xx takes its arguments in a different order from this class's
                            // constructor: resultState comes before mutableState, and secondIndex
                            // before firstIndex.
                            onClick = new xx(scope, resultState, mutableState, loadingState, secondIndex, firstIndex, query, repository);
                            composer.m0(onClick);
                        }
                        // The button content is an nt built around loadingState, the same state
                        // that sets enabled.
                        Buttons.button((ah2) onClick, null, enabled, null, null, null, null, dm6.M(1980143623, new nt(loadingState, 7), composer), composer,
                                805306368, 506);
                        // p(true) closes the box node opened above.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branch 3 has no composer.S test and always emits the surface. arg3 is only unboxed,
            // which throws on null.
            case 3:
                {
                    w94 colors = (w94) second;
                    ze5 heightState = (ze5) fifth;
                    ah2 onFirst = (ah2) fourth;
                    String label = (String) eighth;
                    ah2 onSecond = (ah2) sixth;
                    ah2 onThird = (ah2) seventh;
                    List items = (List) first;
                    tl visibilityScope = (tl) arg1;
                    bj2 composer = (bj2) arg2;
                    ((Integer) arg3).getClass();
                    visibilityScope.getClass();
                    // pr0.b with 0.96 and colors.c gives the background color passed to
                    // SurfaceLayout.a.
                    long background = pr0.b(0.96F, colors.c);
                    z72 fillModifier = eu6.a;
                    Object sizeCallback = composer.P();
                    // The iw size callback is created only when composer.P returns the marker,
                    // with no change check. It therefore keeps the heightState it captured first,
                    // even if a later call brings a different one.
                    if (sizeCallback == empty) {
                        sizeCallback = new iw(heightState, 2);
                        composer.m0(sizeCallback);
                    }
                    // 3.0 and 4.0 are fixed arguments to SurfaceLayout.a. The c94 content receives
                    // the three callbacks, colors, label, the third slot and items.
                    SurfaceLayout.a(dm6.K(fillModifier, (kh2) sizeCallback), null, background, 0L, 3.0F, 4.0F, null,
                            dm6.M(-655120903, new c94(onFirst, colors, label, onSecond, onThird, this.third, items), composer), composer, 12804102, 74);
                    return unit;
                }
            // Branch 4 builds one annotation from the selection, style and color, then passes it
            // to a launched yk step.
            case 4:
                {
                    y24 document = (y24) first;
                    h76 page = (h76) second;
                    ah2 canAnnotate = (ah2) fourth;
                    CoroutineScope scope = (CoroutineScope) fifth;
                    j56 store = (j56) eighth;
                    tp4 annotationsState = (tp4) sixth;
                    LocalDocumentReaderActivity activity = (LocalDocumentReaderActivity) seventh;
                    q36 selection = (q36) arg1;
                    k46 style = (k46) arg2;
                    h46 color = (h46) arg3;
                    selection.getClass();
                    style.getClass();
                    color.getClass();
                    // Nothing happens unless document and page are both non-null and
                    // canAnnotate.a() yields true. Because && short-circuits, a() is called only
                    // after both null checks pass, and a null result from it throws on unboxing.
                    if (document != null && page != null && (Boolean) canAnnotate.a()) {
                        // The same now value fills both timestamp arguments of n46, so the two
                        // start equal.
                        long now = System.currentTimeMillis();
                        IdCodec idSource = t46.a;
                        String id = t46.f();
                        String selectedText = selection.e();
                        // The annotation gets the id from t46.f, the selected text from
                        // selection.e, an empty string after it, m46.RESOLVED and the constant
                        // 48640.
                        n46 annotation = new n46(id, page, selection, style, color, selectedText, "", now, now, m46.RESOLVED,
                                48640);
                        // yk receives the store, the annotation, the third slot, annotationsState
                        // and the activity, and runs on the stored scope through
                        // BlockingRunner.launch.
                        BlockingRunner.launch(scope, null, null, new yk(store, annotation, this.third, annotationsState, activity, null), 3);
                    }
                    return unit;
                }
            // The default branch, used by variant 5 and any unknown variant, turns a zoom factor
            // and focus values into a new zoom, an offset fraction and a third value. It then
            // writes these back and clears the gesture and fling state.
            default:
                {
                    y44 listState = (y44) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    ye5 zoomState = (ye5) fourth;
                    ye5 offsetState = (ye5) fifth;
                    tp4 gestureState = (tp4) sixth;
                    tp4 flingState = (tp4) seventh;
                    bq3 scrollable = (bq3) eighth;
                    float zoomFactor = (Float) arg1;
                    float focusY = (Float) arg2;
                    float focusOffset = (Float) arg3;
                    k96 bounds = (k96) state.getValue();
                    // viewport is c minus a of the k96 bounds. content is viewport raised to at
                    // least 1, so a viewport of 0.4 gives content 1.0 while viewport stays 0.4.
                    float viewport = bounds.c - bounds.a;
                    float currentZoom = zoomState.g();
                    float currentOffset = offsetState.g();
                    float content;
                    if (viewport < 1.0F) {
                        content = 1.0F;
                    } else {
                        content = viewport;
                    }
                    mk0 result;
                    // Only finite inputs and a positive viewport produce a new zoom; otherwise reset.
                    if (Math.abs(currentZoom) <= Float.MAX_VALUE && Math.abs(zoomFactor) <= Float.MAX_VALUE && !(viewport <= 0.0F)
                            && !(content <= 0.0F)) {
                        // Both the stored zoom and the scaled zoom go through co3.i with 1.0 and
                        // 4.5, and ratio compares the two. Example: oldZoom 2 and newZoom 3 give
                        // ratio 1.5.
                        float oldZoom = co3.i(currentZoom, 1.0F, 4.5F);
                        float newZoom = co3.i(zoomFactor * oldZoom, 1.0F, 4.5F);
                        float ratio = newZoom / oldZoom;
                        // Overflow is oldZoom times content minus viewport, floored at 0. Example:
                        // content and viewport 800 with oldZoom 2 give 800; oldZoom 1 gives 0.
                        float oldOverflow = oldZoom * content - viewport;
                        if (oldOverflow < 0.0F) {
                            oldOverflow = 0.0F;
                        }
                        // anchor is the stored offset (passed through co3.i with 0 and 1) times
                        // the old overflow, plus focusY, all times ratio. Example: offset 0.5,
                        // overflow 800, focusY 400 and ratio 1.5 give (400 + 400) * 1.5 = 1200.
                        float anchor = (co3.i(currentOffset, 0.0F, 1.0F) * oldOverflow + focusY) * ratio;
                        float newOverflow = content * newZoom - viewport;
                        if (newOverflow < 0.0F) {
                            newOverflow = 0.0F;
                        }
                        // A new overflow of 0.5 or less pins the offset to 0. Otherwise the offset
                        // is (anchor - focusY) / newOverflow through co3.i with 0 and 1.
                        // Continuing the example, newZoom 3 gives newOverflow 1600, so (1200 -
                        // 400) / 1600 = 0.5.
                        float newOffset = newOverflow <= 0.5F ? 0.0F : co3.i((anchor - focusY) / newOverflow, 0.0F, 1.0F);
                        // The third value is (ratio - 1) * focusOffset: ratio 1.5 with focusOffset
                        // 20 gives 10, and an unchanged zoom (ratio 1) gives 0.
                        result = new mk0(newZoom, newOffset, (ratio - 1.0F) * focusOffset);
                    } else {
                        // The reset result is zoom 1, offset 0 and a third value of 0.
                        result = new mk0(1.0F, 0.0F, 0.0F);
                    }
                    // Zoom and offset are written on every call, including after a reset. tu7.y is
                    // then applied to gestureState, and flingState becomes false.
                    zoomState.h(result.a);
                    offsetState.h(result.b);
                    tu7.y(gestureState);
                    flingState.setValue(Boolean.FALSE);
                    // The pz1 step is launched only when the third value is non-zero and
                    // listState.e equals v44.SCROLLING. A reset or an unchanged zoom never
                    // launches it.
                    if (result.c != 0.0F && listState.e == v44.SCROLLING) {
                        BlockingRunner.launch(scope, null, null, new pz1(scrollable, result, null, 18), 3);
                    }
                    return unit;
                }
        }
    }
}
