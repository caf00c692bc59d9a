package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Locale;

import net.lorlavan.knee.KneeApp;
import net.lorlavan.knee.data.api.PubMedSearchArticle;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class SearchUiKt {

    /**
     * Six fixed topic query strings, built once when the class loads and kept in the order
     * written.
     */
    public static final List searchTopics = ListFactory.listOf(new String[]{
            "ACL revision",
            "meniscus root repair",
            "lateral extra-articular tenodesis",
            "quadriceps tendon autograft",
            "return to sport ACL",
            "MPFL reconstruction"
    });

    /**
     * Builds the screen around a SiteSearchViewModel. The passed view model is kept only when bit
     * 0 of i is set and composer.B() is false; otherwise one is fetched for the current owner. Its
     * stateHolder becomes a tp4 whose value is cast to SiteSearchUiState and read for message and
     * loginRequired, and each of those drives its own i23.g block. The same tp4 is captured by the
     * lambdas given to uo3.d, and initialQuery feeds both the first i23.g block and the mo3
     * lambda.
     */
    public static final void showSearchScreen(
            String initialQuery,
            ah2 onBack,
            ah2 onOpen,
            SiteSearchViewModel viewModel,
            bj2 composer,
            int i) {

        // Dereferencing onBack and onOpen makes a null argument throw NullPointerException before
        // anything reaches composer; initialQuery and viewModel get no such check.
        onBack.getClass();
        onOpen.getClass();

        // Each function in this file opens with e0 and its own fixed integer key.
        composer.e0(233664308);
        // Packs two bits per argument: initialQuery gives 4 or 2, onBack 32 or 16 and onOpen 256
        // or 128, while the viewModel slot is fixed at 0x400 and never tested. Example: with i = 0
        // and all three tests false, flags = 2 | 16 | 128 | 0x400 = 1170.
        int flags = i | (composer.f(initialQuery) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onOpen) ? 256 : 128) | 0x400;

        // The second argument is false only when flags masked with 0x493 equals 1170, which means
        // bit 0 is clear, each tested argument took its lower value and the fixed 0x400 is
        // present. The 1170 from the example above therefore skips the body, while initialQuery
        // giving 4 makes 1172 and runs it. Apart from the early return on a missing owner, the
        // scope registration at the end runs whichever way S goes.
        if (composer.S(flags & 1, (flags & 0x493) != 1170)) {
            composer.X();

            // Bit 0 of i together with a false composer.B() keeps the passed viewModel; every
            // other case looks one up. Both paths clear bits 10 to 12 (mask 0x1c00), the viewModel
            // slot, so the fixed 0x400 set above is gone from flags afterwards.
            if ((i & 1) != 0 && !composer.B()) {
                composer.V();
                flags = flags & ~0x1c00;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                // With no owner, de.f is called with the message, the open groups are closed and the
                // function returns, skipping all content and the scope registration at the end.
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.q();
                    composer.t();
                    return;
                }
                // Owners that are bo2 supply their own extras through d(); any other owner uses
                // o51.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                // The lookup is keyed by the class object from mb6.a.b and a null key. The cast
                // throws ClassCastException if up3.G yields another type.
                viewModel = (SiteSearchViewModel) ViewModelProviders.viewModel(mb6.a.b(SiteSearchViewModel.class), owner, null, extras, composer);
                flags = flags & ~0x1c00;
            }
            // X before the branch and q here bracket the view model resolution on both paths.
            composer.q();

            // This tp4 is the only source of SiteSearchUiState in the rest of the body; message,
            // loginRequired and the uo3.d lambdas all read it.
            tp4 state = m78.z(viewModel.stateHolder, composer);
            m78.z(viewModel.effectsHolder, composer);

            // P() returning the zw0.a sentinel means nothing is stored yet, so a new gw6 is made
            // and stored with m0; later passes read the same instance back. That one gw6 is shared
            // by the m1 block and the tw lambda.
            Object h = composer.P();
            o26 empty = zw0.a;
            if (h == empty) {
                h = new ThemeColors();
                composer.m0(h);
            }
            ThemeColors stateHolder = (ThemeColors) h;
            // The Context read from rf.b is captured only by the mo3 lambda.
            Context context = (Context) composer.j(rf.b);

            // (flags & 0xe) == 4 holds when initialQuery's slot reads 4 and i adds nothing to bits
            // 1 to 3. The non-short-circuit | calls composer.h(viewModel) on every pass, whatever
            // the first test gives.
            boolean v1 = (flags & 0xe) == 4 | composer.h(viewModel);
            Object t = composer.P();
            // The zr block is rebuilt when either test is true or when nothing is stored yet;
            // otherwise the stored one is reused. i23.g then gets it with initialQuery. The same
            // rebuild-or-reuse pattern repeats for the two blocks below.
            if (v1 || t == empty) {
                t = new zr(viewModel, initialQuery, null, 28);
                composer.m0(t);
            }
            i23.g((nh2) t, composer, initialQuery);

            // message is read from the current state value on each pass. It is paired with the m1
            // block, which captures the tp4, the shared gw6 and viewModel.
            String message = ((SearchResultState) state.getValue()).message;
            boolean v2 = composer.f(state) | composer.h(viewModel);
            Object t2 = composer.P();
            if (v2 || t2 == empty) {
                t2 = new m1(state, stateHolder, viewModel, null, 29);
                composer.m0(t2);
            }
            i23.g((nh2) t2, composer, message);

            // loginRequired is a boxed Boolean read the same way. It keys the az block with tag
            // 19, which also captures onOpen.
            Boolean loginRequired = ((SearchResultState) state.getValue()).requiresLogin;
            // True when onOpen's slot in flags reads 256, so a 256 there forces the az block to be
            // rebuilt together with the two composer tests.
            boolean hasDetailCallback = (flags & 0x380) == 256;
            boolean v3 = composer.f(state) | composer.h(viewModel) | hasDetailCallback;
            Object value = composer.P();
            if (v3 || value == empty) {
                az task = new az(viewModel, onOpen, state, null, 19);
                composer.m0(task);
                value = task;
            }
            i23.g((nh2) value, composer, loginRequired);

            // uo3.d gets three lambdas wrapped by dm6.M with fixed keys. They are z84 with onBack,
            // viewModel and the tp4; tw with the shared gw6; and mo3 with viewModel, initialQuery,
            // the Context and the tp4. The remaining arguments are fixed values.
            Scaffolds.scaffold(
                    null,
                    dm6.M(
                            -338320648,
                            new z84(onBack, viewModel, state, 25),
                            composer
                    ),
                    null,
                    dm6.M(
                            1592804986,
                            new TabsLambda(stateHolder, 9),
                            composer
                    ),
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    dm6.M(
                            -115082493,
                            new ComposeLambda(viewModel, initialQuery, context, state, 2),
                            composer
                    ),
                    composer,
                    805309488,
                    501
            );
        } else {
            // With S false, V is called and no view model lookup, effects or content happen on
            // this pass.
            composer.V();
        }

        // When t() returns an object, its d field gets an lt holding the original i (not flags),
        // tag 19 and the four arguments. Because the viewModel parameter was reassigned above, the
        // lt holds the looked-up instance rather than the one passed in.
        b96 scope = composer.t();
        if (scope != null) {
            scope.d = new SearchUiRestart(0, i, initialQuery, onBack, onOpen, viewModel);
        }
    }

    /**
     * Draws one PubMedSearchArticle as a column containing the title, the meta line from
     * showArticleMeta, the abstract when present, a row of publication types when that list has
     * entries, and a row holding the save and queue buttons, followed by g90.j. The three booleans
     * only decide which button is enabled and what the v70 content lambdas receive.
     */
    public static final void showArticleCard(
            PubMedSearchArticle article,
            boolean isSaved,
            boolean isQueued,
            boolean isSaving,
            ah2 onOpen,
            ah2 onSave,
            ah2 onQueue,
            bj2 composer,
            int i) {

        composer.e0(-372716706);
        // Seven slots: article 4 or 2, isSaved 32 or 16, isQueued 256 or 128, isSaving 2048 or
        // 1024, onOpen 16384 or 8192, onSave 131072 or 65536, onQueue 1048576 or 524288. 599186 is
        // the sum of all seven lower values (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288), so the
        // body is skipped only when every test gave its lower value and bit 0 is clear.
        int flags = i | (composer.h(article) ? 4 : 2) | (composer.g(isSaved) ? 32 : 16) | (composer.g(isQueued) ? 256 : 128) | (composer.g(isSaving) ? 2048 : 1024) | (composer.h(onOpen) ? 16384 : 8192) | (composer.h(onSave) ? 131072 : 65536) | (composer.h(onQueue) ? 1048576 : 524288);

        if (composer.S(flags & 1, (0x92493 & flags) != 599186)) {
            // onOpen reaches the card only through this modifier chain, which is applied to the
            // whole column below.
            em4 modifier = c48.U(
                    Clickables.clickable(
                            eu6.a,
                            false,
                            null,
                            null,
                            onOpen,
                            15),
                    2.0F);
            // Spacing object of 8.0F. The button row is built the same way, while the publication
            // type row uses 6.0F.
            ru spaced = new ru(8.0F, true, new de(23));

            ks0 column = js0.a(
                    spaced,
                    ec0.y,
                    composer,
                    6);

            // Every nested layout in this file is set up in the same order. It reads a hash of
            // composer.T and the l() value, builds the modifier, calls g0, then calls k(factory)
            // when composer.S is true or p0 otherwise, and writes five values through ao3 under
            // the sw0 keys. Each such g0 is closed by a later composer.p(true); the column's
            // closing call is the last one before the else.
            int serial = Long.hashCode(composer.T);
            ck5 ctx = composer.l();
            em4 layoutModifier = hz0.x(composer, modifier);
            tw0.e.getClass();
            zx0 factory = sw0.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }

            // The five writes follow the same order in every layout: the measure object, the l()
            // value, the hash, the reuse key through ao3.D, then the modifier.
            qk policyKey = sw0.f;
            ao3.H(policyKey, composer, column);
            qk localsKey = sw0.e;
            ao3.H(localsKey, composer, ctx);
            qk hashKey = sw0.g;
            ao3.H(hashKey, composer, serial);
            ue reuseKey = sw0.h;
            ao3.D(composer, reuseKey);
            qk modifierKey = sw0.d;
            ao3.H(modifierKey, composer, layoutModifier);

            // The title uses typography h copied through yc7.a with je2.p and gets no explicit
            // colour (0L).
            String title = article.title;
            o17 typographyKey = gp7.a;
            ComposeText.text(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    4,
                    0,
                    yc7.a(
                            ((ep7) composer.j(typographyKey)).h,
                            0L, 0L,
                            je2.p,
                            null, 0L, 0L, null,
                            16777211),
                    composer,
                    0,
                    24576,
                    114686);

            // Passes the article's slot bits (mask 0xe) with 8 added and bit 0 dropped. A slot of
            // 4 yields 12 and a slot of 2 yields 10.
            PubMedSearchArticle.Companion.getClass();
            showArticleMeta(article, composer, flags & 0xe | 8);

            // A null abstract, or one for which z27.t0 returns true, becomes null, so the single
            // null test below covers both cases.
            String abstractText = article.abstractText;
            if (abstractText == null || StringUtils.t0(abstractText)) {
                abstractText = null;
            }

            // Both branches open a group with c0 under distinct keys and close it with p(false),
            // so the call sequence has the same shape whether or not the abstract is shown.
            if (abstractText != null) {
                composer.c0(-1082178216);
                // The abstract uses colour s from zr0.a and typography k, unlike the title.
                ComposeText.text(
                        abstractText,
                        null,
                        ((ColorPalette) composer.j(zr0.a)).s,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        3,
                        0,
                        ((ep7) composer.j(typographyKey)).k,
                        composer,
                        0,
                        24576,
                        114682);
                composer.p(false);
            } else {
                composer.c0(-1082178217);
                composer.p(false);
            }

            // The type row is built only when publicationTypes is non-empty. The list itself must
            // not be null, because isEmpty() is called on it directly. The lx5 lambda with tag 3
            // receives the whole article, not just the list.
            if (!article.publicationTypes.isEmpty()) {
                composer.c0(-1081903029);
                hz0.b(
                        null,
                        new ru(6.0F, true, new de(23)),
                        null,
                        null,
                        0,
                        0,
                        dm6.M(
                                548807208,
                                new ArticleCardSlot(3, article),
                                composer),
                        composer,
                        1572912,
                        61);
                composer.p(false);
            } else {
                composer.c0(-1081704102);
                composer.p(false);
            }

            // The button row is spaced by 8.0F and aligned with ec0.w. It reuses the factory and
            // the sw0 keys taken during the column setup.
            ah6 buttonRow = zg6.a(
                    new ru(8.0F, true, new de(23)),
                    ec0.w,
                    composer,
                    54);

            // The hash is computed the same way as the column's: Long.hashCode gives (int)(T ^ (T
            // >>> 32)), so T = 0x100000002 hashes to 3.
            int buttonSerial = Long.hashCode(composer.T);
            ck5 buttonCtx = composer.l();
            bm4 modifierCompanion = bm4.b;
            em4 buttonLayoutModifier = hz0.x(
                    composer,
                    modifierCompanion);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }

            ao3.H(policyKey, composer, buttonRow);
            ao3.H(localsKey, composer, buttonCtx);
            // w11.u takes the hash, hashKey and reuseKey together, in place of the separate hash
            // and reuse-key writes the column made.
            ComposerUpdate.setKeyHash(buttonSerial, composer, hashKey, composer, reuseKey);
            ao3.H(modifierKey, composer, buttonLayoutModifier);

            // Save is enabled only when isSaving and isSaved are both false; either one being true
            // disables it.
            boolean saveEnabled = !isSaving && !isSaved;
            List defaults = hq7.a;

            // (flags >> 15 & 0xe) moves onSave's slot down to bits 1 and 2, turning 131072 into 4
            // and 65536 into 2, and then 0x30000000 is added. The v70 lambda with tag 6 receives
            // isSaved.
            Buttons.button(onSave,
                    eu6.a(modifierCompanion, 48.0F, 48.0F),
                    saveEnabled,
                    null, null, null, null,
                    dm6.M(
                            716435986,
                            new ReaderToolbarAction(6, isSaved),
                            composer),
                    composer,
                    (flags >> 15 & 0xe) | 0x30000000,
                    504);

            // Queue follows the same rule using isQueued; isSaving disables both buttons.
            boolean queueEnabled = !isSaving && !isQueued;
            // (flags >> 18 & 0xe) moves onQueue's slot the same way, turning 1048576 into 4 and
            // 524288 into 2.
            Buttons.button(onQueue,
                    eu6.a(modifierCompanion, 48.0F, 48.0F),
                    queueEnabled,
                    null, null, null, null,
                    dm6.M(
                            -890535301,
                            new ReaderToolbarAction(7, isQueued),
                            composer),
                    composer,
                    (flags >> 18 & 0xe) | 0x30000000,
                    504);

            // The first p(true) closes the button row, so g90.j is placed in the column after it;
            // the second p(true) closes the column.
            composer.p(true);
            g90.j(null, 0.0F, 0L, composer, 0, 7);
            composer.p(true);
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            // qx5 holds the seven arguments and the original i.
            scope.d = new SearchUiRestart(1, i, article, isSaved, isQueued, isSaving, onOpen, onSave, onQueue);
        }
    }

    /**
     * Builds one line of article metadata from up to four parts: the journal when present, pubDate
     * passed through z27.P0 with 10, the PMID with a fixed prefix, and the pmcid when present.
     * fr0.V0 then joins them with a middle dot separator. Example: journal "Bone", a blank
     * pubDate, pmid 123 and a null pmcid leave items holding "Bone" and "PMID 123".
     */
    public static final void showArticleMeta(
            PubMedSearchArticle article,
            bj2 composer,
            int i) {

        composer.e0(-2113208919);
        // There is a single slot, article 4 or 2. The body is skipped when bits 0 and 1 of flags
        // read exactly 2.
        int flags = i | (composer.h(article) ? 4 : 2);

        if (composer.S(flags & 1, (flags & 3) != 2)) {
            ListAccumulator items = ListFactory.newBuilder();

            String journal = article.journal;
            // Journal, pubDate and pmcid are each skipped when null or when z27.t0 returns true
            // for them. The PMID entry has no such test and is always added.
            if (journal != null && !StringUtils.t0(journal)) {
                items.add(journal);
            }

            String pubDate = article.pubDate;
            if (pubDate != null && !StringUtils.t0(pubDate)) {
                items.add(StringUtils.P0(pubDate, 10));
            }

            items.add("PMID " + article.pmid);

            String pmcid = article.pmcid;
            if (pmcid != null && !StringUtils.t0(pmcid)) {
                items.add(pmcid);
            }

            // The value named separator is the joined text that is drawn, not the separator
            // itself. fr0.V0 receives pg4.m(items) and 62 as its last argument.
            String separator = fr0.V0(ListFactory.build(items), " \u00b7 ", null, null, null, 62);
            // Text is drawn only for a non-empty result. Otherwise an empty group with a different
            // c0 key keeps both branches the same shape.
            if (separator.length() > 0) {
                composer.c0(1024097134);
                yc7 metaStyle = ((ep7)
                        composer.j(gp7.a)).o;

                // The meta text uses typography o and colour s, with no argument bits forwarded.
                ComposeText.text(
                        separator,
                        null,
                        ((ColorPalette) composer.j(zr0.a)).s,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        metaStyle,
                        composer,
                        0,
                        0,
                        131066);
                composer.p(false);
            } else {
                composer.c0(1024205913);
                composer.p(false);
            }
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            // gl5 holds i, the tag 1 and the article.
            scope.d = new SearchUiRestart(2, i, article);
        }
    }

    /**
     * Builds the screen around a ReferenceSearchViewModel, following showSearchScreen step for
     * step: null checks, slot packing, a view model lookup unless bit 0 of i keeps the passed one,
     * a uiState tp4 read as PubMedSearchUiState, a stored gw6, and two keyed blocks for message
     * and loginRequired. It also reads LanguageSettings from LocalLanguage.localLanguage, the
     * Context, a value from cy0.i and a tp4 over the repository's stateFlow. All of these go,
     * together with the five lambda arguments, into the single hx5 lambda given to uo3.d.
     */
    public static final void showSearchFilters(
            kh2 buttonComposable,
            ah2 onToggleSource,
            oh2 searchModeComposable,
            kh2 cloudComposable,
            kh2 arrowComposable,
            kh2 closeComposable,
            ReferenceSearchViewModel viewModel,
            bj2 composer,
            int i) {

        // Only buttonComposable and onToggleSource are dereferenced up front, so only those two
        // throw NullPointerException immediately; the other four lambdas are just passed on.
        buttonComposable.getClass();
        onToggleSource.getClass();

        composer.e0(896105066);
        // Slots: buttonComposable 4/2, onToggleSource 32/16, searchModeComposable 256/128,
        // cloudComposable 2048/1024, arrowComposable 16384/8192 and closeComposable 131072/65536,
        // with 0x80000 fixed for viewModel. Because 599186 includes that 0x80000 (524288), the
        // guard skips the body only when all six tested slots took their lower values and bit 0 is
        // clear.
        int flags = i | (composer.h(buttonComposable) ? 4 : 2) | (composer.h(onToggleSource) ? 32 : 16) | (composer.h(searchModeComposable) ? 256 : 128) | (composer.h(cloudComposable) ? 2048 : 1024) | (composer.h(arrowComposable) ? 16384 : 8192) | (composer.h(closeComposable) ? 131072 : 65536) | 0x80000;

        if (composer.S(flags & 1, (0x92493 & flags) != 599186)) {
            composer.X();
            if ((i & 1) != 0 && !composer.B()) {
                composer.V();
                // Mask 0x380000 clears bits 19 to 21, the viewModel slot, on both paths.
                flags = flags & ~0x380000;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.q();
                    composer.t();
                    return;
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                // This is the same lookup as in showSearchScreen, keyed by
                // ReferenceSearchViewModel's class.
                viewModel = (ReferenceSearchViewModel) ViewModelProviders.viewModel(mb6.a.b(ReferenceSearchViewModel.class), owner, null, extras, composer);
                flags = flags & ~0x380000;
            }
            composer.q();

            tp4 uiState = m78.z(
                    viewModel.uiState,
                    composer);
            // LanguageSettings and the Context are read here and passed only to the hx5 lambda.
            LocaleSettings language = (LocaleSettings) composer.j(LocaleLocals.LocalLocaleSettings);
            Context context = (Context) composer.j(rf.b);

            KneeApp.Companion.getClass();
            // Unlike the uiState tp4, this one goes through m78.x with an ht made from null and 3.
            // It reads the repository's stateFlow through AppInstance.get() on every pass of the
            // body.
            tp4 notebookState = m78.x(
                    AppInstance.get().repository().stateFlow,
                    SignedOutState.INSTANCE,
                    composer,
                    0);

            Object h = composer.P();
            o26 empty = zw0.a;
            if (h == empty) {
                h = new ThemeColors();
                composer.m0(h);
            }
            // There is one gw6 per call site, shared by the sx5 message block and the tw lambda
            // with tag 8.
            ThemeColors stateHolder = (ThemeColors) h;
            zb2 lifecycle = (zb2) composer.j(cy0.i);

            // The sx5 block is rebuilt when either composer test is true or nothing is stored yet,
            // and it is paired with the current message.
            String message = ((PubMedSearchUiState) uiState.getValue()).message;
            boolean v10 = composer.f(uiState) | composer.h(viewModel);
            Object t = composer.P();
            if (v10 || t == empty) {
                t = new SearchScreenEffect(uiState, stateHolder, viewModel, null);
                composer.m0(t);
            }
            i23.g((nh2) t, composer, message);

            Boolean loginRequired = ((PubMedSearchUiState) uiState.getValue()).loginRequired;
            // True when onToggleSource's slot reads 32. The az block with tag 20 captures
            // viewModel, onToggleSource and uiState, mirroring tag 19 with onOpen in
            // showSearchScreen.
            boolean useComposable = (flags & 0x70) == 32;
            boolean v11 = composer.f(uiState) | composer.h(viewModel) | useComposable;
            Object existing = composer.P();
            if (v11 || existing == empty) {
                SearchScreenEffect task = new SearchScreenEffect(viewModel, onToggleSource, uiState, null, 20);
                composer.m0(task);
                existing = task;
            }
            i23.g((nh2) existing, composer, loginRequired);

            // uo3.d gets hz0.f where showSearchScreen passed a lambda, the tw lambda with tag 8,
            // and the hx5 lambda carrying eleven captured values. The trailing fixed values match
            // showSearchScreen's call.
            Scaffolds.scaffold(
                    null,
                    hz0.f,
                    null,
                    dm6.M(
                            -250797084,
                            new TabsLambda(stateHolder, 8),
                            composer
                    ),
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    dm6.M(
                            -1256201093,
                            new hx5(
                                    viewModel,
                                    lifecycle,
                                    uiState,
                                    searchModeComposable,
                                    arrowComposable,
                                    context,
                                    language,
                                    cloudComposable,
                                    closeComposable,
                                    notebookState,
                                    buttonComposable
                            ),
                            composer
                    ),
                    composer,
                    805309488,
                    501
            );
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            // c94 holds all seven arguments (viewModel as resolved above), the original i and tag
            // 9.
            scope.d = new SearchUiRestart(
                    3,
                    i,
                    buttonComposable,
                    onToggleSource,
                    searchModeComposable,
                    cloudComposable,
                    arrowComposable,
                    closeComposable,
                    viewModel
            );
        }
    }

    /**
     * Draws a card through c48.b that calls onClick, with an s70 content lambda receiving message,
     * body and label in that order. Unlike the other functions here, a slot is computed only when
     * the caller left its bits in i at zero, so a caller can hand over slots it already knows.
     */
    public static final void showLabeledCard(
            String label,
            String message,
            String body,
            ah2 onClick,
            bj2 composer,
            int i) {

        composer.e0(1166522397);
        int flags = i;
        // The masks are 6 for label, 0x30 for message, 0x180 for body and 0xc00 for onClick.
        // Example: showSearchResultItem passes i = 2048, which leaves the first three masks at
        // zero, so label, message and body are tested here while onClick keeps 2048 and composer.h
        // is not called for it.
        if ((i & 6) == 0) {
            flags |= composer.f(label) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.f(message) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.f(body) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.h(onClick) ? 2048 : 1024;
        }

        // This is the same 1170 test as in showSearchScreen: bits 0, 1, 4, 7 and 10 must read
        // exactly 2 + 16 + 128 + 1024 for the body to be skipped.
        if (composer.S(flags & 1, (flags & 0x493) != 1170)) {
            Buttons.button(
                    onClick,
                    eu6.a,
                    false,
                    null,
                    Cards.colors(((ColorPalette) composer.j(zr0.a)).I, composer, 0),
                    null,
                    dm6.M(
                            -1799119224,
                            new LabeledCardContent(message, body, label),
                            composer
                    ),
                    composer,
                    (flags >> 9 & 0xe) | 0x6000030,
                    236
            );
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            scope.d = new SearchUiRestart(4, i, label, message, body, onClick);
        }
    }

    /**
     * Draws the same card as showLabeledCard, but its content is an ry lambda with tag 12 built
     * from the whole entry. The slots are entry 4/2 and onClick 32/16, and the body is skipped
     * only when flags & 0x13 equals 18 (2 + 16).
     */
    public static final void showResultCard(
            ResultEntry entry,
            ah2 onClick,
            bj2 composer,
            int i) {

        composer.e0(-1145390940);
        int flags = (composer.f(entry) ? 4 : 2) | i | (composer.h(onClick) ? 32 : 16);

        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            // (flags >> 3 & 0xe) turns onClick's 32 into 4 and its 16 into 2 before the value
            // reaches c48.b.
            Buttons.button(
                    onClick,
                    eu6.a,
                    false,
                    null,
                    Cards.colors(((ColorPalette) composer.j(zr0.a)).I, composer, 0),
                    null,
                    dm6.M(
                            97684303,
                            new ry(12, entry),
                            composer
                    ),
                    composer,
                    (flags >> 3 & 0xe) | 0x6000030,
                    236
            );
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            // hz3 with tag 14 holds i, entry and onClick; showFilterPanel uses the same class with
            // tag 13.
            scope.d = new SearchUiRestart(5, i, entry, onClick);
        }
    }

    /**
     * Draws a button whose content lambda receives label and value, and whose callback va4 holds a
     * stored boolean state. While that state is true, t91.a is composed around an ab1 state built
     * from value. onValueChange is captured only by the z84 lambda passed to t91.a.
     */
    public static final void showDateField(
            String label,
            LocalDate value,
            kh2 onValueChange,
            bj2 composer,
            int i) {

        composer.e0(207898378);
        // Slots: label 4/2, value 32/16, onValueChange 256/128. The skip value 146 is 2 + 16 +
        // 128.
        int flags = i | (composer.f(label) ? 4 : 2) | (composer.h(value) ? 32 : 16) | (composer.h(onValueChange) ? 256 : 128);

        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            Object h = composer.P();
            o26 empty = zw0.a;
            if (h == empty) {
                // The boolean state starts as Boolean.FALSE, so t91.a is not composed until
                // something sets it to true. It is created once and shared by both va4 callbacks,
                // the z84 lambda and the hy lambda.
                h = mp3.y(Boolean.FALSE);
                composer.m0(h);
            }
            tp4 showPicker = (tp4) h;

            Object cb = composer.P();
            if (cb == empty) {
                // va4 with tag 27 is created once and never rebuilt, because its only capture is
                // the stored state.
                cb = new va4(showPicker, 27);
                composer.m0(cb);
            }
            ah2 openPicker = (ah2) cb;

            List defaults = hq7.a;
            Buttons.button(
                    openPicker,
                    eu6.a(bm4.b, 48.0F, 48.0F),
                    false,
                    null, null, null, null,
                    dm6.M(
                            -1766177924,
                            new wq0(22, label, value),
                            composer
                    ),
                    composer,
                    805306374,
                    508
            );

            // Unboxing would throw NullPointerException if the state held null; it starts with
            // Boolean.FALSE.
            if ((Boolean) showPicker.getValue()) {
                composer.c0(158031676);

                // Converts value to epoch milliseconds at the start of its day in UTC, which is
                // whole days since the epoch times 86,400,000, regardless of the device time zone.
                // value must be non-null whenever this branch runs, or atStartOfDay throws
                // NullPointerException.
                Long initialMillis = value.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                wc5 zone = za1.a;

                p03 dateFormatterSpec = s91.b;
                r91 localeFormatter = s91.c;

                // Reads the first locale of the current Configuration inside its own c0/p(false)
                // group.
                composer.c0(2088426481);
                Configuration configuration = (Configuration)
                        composer.j(rf.a);
                Locale locale = configuration.getLocales().get(0);
                composer.p(false);

                // An empty key array goes to co3.P, so only the saver and the bw factory shape the
                // ab1 state. The saver pairs sv0 with tag 16 and an l0 built from localeFormatter
                // and locale.
                Object[] keys = new Object[0];
                ComposeFactory saver = uo3.u(
                        new sv0(16),
                        new l0(19, localeFormatter, locale));

                // bw is rebuilt when any of these tests is true or when nothing is stored yet;
                // with the non-short-circuit |, every test runs on each pass.
                boolean v0 = composer.f(initialMillis)
                        | composer.f(initialMillis)
                        | composer.h(dateFormatterSpec)
                        | composer.d(0)
                        | composer.f(localeFormatter)
                        | composer.h(locale);
                Object it = composer.P();
                if (v0 || it == empty) {
                    it = new bw(
                            initialMillis,
                            initialMillis,
                            dateFormatterSpec,
                            localeFormatter,
                            locale,
                            3);
                    composer.m0(it);
                }

                DatePickerModel state = (DatePickerModel) MiscHelpers.rememberRestorable(
                        keys,
                        saver,
                        (ah2) it,
                        composer,
                        0);
                // Writes localeFormatter into the state's d on every pass of this branch, after
                // the state is obtained.
                state.d.setValue(localeFormatter);

                Object dismissCallback = composer.P();
                if (dismissCallback == empty) {
                    // A second va4, with tag 28, is also created once over the same boolean state
                    // and becomes the first argument to t91.a.
                    dismissCallback = new va4(showPicker, 28);
                    composer.m0(dismissCallback);
                }

                // t91.a gets three dm6.M lambdas: z84 with tag 26 holding the ab1 state,
                // onValueChange and the boolean state; hy with tag 24 holding the boolean state;
                // and ry with tag 13 holding the ab1 state.
                t91.a(
                        (ah2) dismissCallback,
                        dm6.M(
                                857962615,
                                new z84(
                                        state,
                                        onValueChange,
                                        showPicker,
                                        26),
                                composer),
                        null,
                        dm6.M(
                                -2038051079,
                                new hy(showPicker, 24),
                                composer),
                        null, null, null,
                        dm6.M(
                                1234508494,
                                new DatePickerContent(13, state),
                                composer),
                        composer,
                        100666422);

                // Closes the group opened by c0(158031676). The else branch opens and closes an
                // empty group under another key.
                composer.p(false);
            } else {
                composer.c0(158642872);
                composer.p(false);
            }
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            // z84 with tag 27 holds label, value, onValueChange and i.
            scope.d = new SearchUiRestart(6, i, label, value, onValueChange);
        }
    }

    /**
     * Draws the filter panel for a PubMedSearchUiState, with the ReferenceSearchViewModel passed
     * as onValueChange. It builds a column of section headers, each followed by an hz0.b flow
     * whose nx5 lambda gets uiState, the view model and a tag from 0 to 3. When dateRange is
     * SearchMode.CUSTOM, a row holding start and end showDateField calls, wired to setCustomStart
     * and setCustomEnd, is inserted after the first flow.
     */
    public static final void showFilterPanel(
            PubMedSearchUiState uiState,
            ReferenceSearchViewModel onValueChange,
            bj2 composer,
            int i) {

        composer.e0(-918328894);
        // Slots are uiState 4/2 and onValueChange 32/16, with skip value 18. The guard is written
        // negated here, with V in the first branch, but the outcome matches the other functions.
        int flags = i | (composer.h(uiState) ? 4 : 2) | (composer.h(onValueChange) ? 32 : 16);

        if (!composer.S(flags & 1, (flags & 0x13) != 18)) {
            composer.V();
        } else {
            // The column modifier chains eu6.g with 360.0F, m90.X with m90.T(composer), c48.W with
            // 16.0F, and c48.Y with 8.0F as its fourth value.
            em4 modifier = c48.Y(
                    c48.W(
                            m90.X(
                                    eu6.g(eu6.a, 0.0F, 360.0F, 1),
                                    m90.T(composer),
                                    true),
                            16.0F,
                            0.0F,
                            2),
                    0.0F, 0.0F, 0.0F, 8.0F, 7);

            ru spaced = tu.d(8.0F);

            ks0 column = js0.a(
                    spaced,
                    ec0.y,
                    composer,
                    6);

            int hashCode = Long.hashCode(composer.T);
            ck5 context = composer.l();

            em4 layoutModifier = hz0.x(
                    composer,
                    modifier);
            tw0.e.getClass();
            zx0 factory = sw0.b;
            composer.g0();

            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }

            qk policyKey = sw0.f;
            ao3.H(
                    policyKey,
                    composer,
                    column);
            qk localsKey = sw0.e;
            ao3.H(
                    localsKey,
                    composer,
                    context);
            qk hashKey = sw0.g;
            ao3.H(
                    hashKey,
                    composer,
                    hashCode);
            ue reuseKey = sw0.h;
            ao3.D(
                    composer,
                    reuseKey);
            qk modifierKey = sw0.d;
            ao3.H(
                    modifierKey,
                    composer,
                    layoutModifier);

            // Each header text comes from LocalizedText.localized with two variants and is drawn
            // by showSectionHeader with i = 0, so its slot is always computed inside that
            // function.
            showSectionHeader(
                    Localizer.localized(
                            "\u65f6\u95f4",
                            "Date"),
                    composer,
                    0);

            hz0.b(
                    null,
                    tu.d(8.0F),
                    tu.d(6.0F),
                    null,
                    0,
                    0,
                    dm6.M(
                            830731805,
                            new FilterOptionsListener(uiState, onValueChange, 0),
                            composer),
                    composer,
                    1573296,
                    57);

            // The custom date row exists only while dateRange equals SearchMode.CUSTOM; any other
            // value takes the empty c0 group instead.
            if (uiState.dateRange == SearchMode.CUSTOM) {
                composer.c0(-271233091);

                ah6 row = zg6.a(
                        tu.d(8.0F),
                        ec0.v,
                        composer,
                        6);

                // The nested row setup reuses factory and the sw0 keys from the column, with w11.u
                // combining the hash and reuse-key writes.
                int hashCode2 = Long.hashCode(composer.T);
                ck5 context2 = composer.l();

                em4 rowModifier = hz0.x(
                        composer,
                        bm4.b);
                composer.g0();

                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }

                ao3.H(
                        policyKey,
                        composer,
                        row);
                ao3.H(
                        localsKey,
                        composer,
                        context2);
                ComposerUpdate.setKeyHash(
                        hashCode2,
                        composer,
                        hashKey,
                        composer,
                        reuseKey);
                ao3.H(
                        modifierKey,
                        composer,
                        rowModifier);

                String startLabel = Localizer.localized(
                        "\u8d77\u59cb",
                        "Start");
                LocalDate customStart = uiState.customStart;

                // True when onValueChange's slot reads 32 or composer.h returns true. Here ||
                // short-circuits, so composer.h is skipped when the slot already reads 32.
                boolean callbackChanged = (flags & 0x70) == 32
                        || composer.h(onValueChange);
                Object callback = composer.P();
                o26 empty = zw0.a;

                if (!callbackChanged && callback != empty) {
                    // reuse callback
                } else {
                    // k1 refers to setCustomStart on onValueChange by name and JVM descriptor. It
                    // is rebuilt only under the condition above or when nothing is stored, so
                    // showDateField receives the same reference across passes.
                    callback = new EditorActionHandler(
                            1,
                            onValueChange,
                            ReferenceSearchViewModel.class,
                            "setCustomStart",
                            "setCustomStart(Ljava/time/LocalDate;)V",
                            0,
                            0,
                            23);
                    composer.m0(callback);
                }

                // The double cast requires the k1 object to be both na3 and kh2, otherwise it
                // throws ClassCastException. Passing i = 0 lets showDateField test every slot
                // itself, and customStart must be non-null if its picker opens.
                showDateField(
                        startLabel,
                        customStart,
                        (kh2) (FunctionReferenceBase) callback,
                        composer,
                        0);

                String endLabel = Localizer.localized(
                        "\u7ed3\u675f",
                        "End");
                LocalDate customEnd = uiState.customEnd;

                // Uses the same condition as the start callback, so both references are rebuilt
                // together.
                boolean endCallbackChanged = (flags & 0x70) == 32
                        || composer.h(onValueChange);
                Object endCallback = composer.P();

                if (!endCallbackChanged && endCallback != empty) {
                    // reuse callback
                } else {
                    // Mirrors the start reference, naming setCustomEnd with tag 24.
                    endCallback = new EditorActionHandler(
                            1,
                            onValueChange,
                            ReferenceSearchViewModel.class,
                            "setCustomEnd",
                            "setCustomEnd(Ljava/time/LocalDate;)V",
                            0,
                            0,
                            24);
                    composer.m0(endCallback);
                }

                showDateField(
                        endLabel,
                        customEnd,
                        (kh2) (FunctionReferenceBase) endCallback,
                        composer,
                        0);

                // The calls close in reverse of the opening order: p(true) closes the row first,
                // then p(false) closes the c0 group that contains it.
                composer.p(true);
                composer.p(false);
            } else {
                composer.c0(-270974582);
                composer.p(false);
            }

            // The remaining three sections repeat the header-plus-flow pattern with nx5 tags 1, 2
            // and 3.
            String fieldSortLabel = Localizer.localized(
                    "\u8303\u56f4",
                    "Field and sort");
            SearchUiKt.showSectionHeader(fieldSortLabel, composer, 0);
            hz0.b(
                    null,
                    tu.d(8.0F),
                    tu.d(6.0F),
                    null,
                    0,
                    0,
                    dm6.M(
                            -1718051948,
                            new FilterOptionsListener(uiState, onValueChange, 1),
                            composer),
                    composer,
                    1573296,
                    57);

            String fullTextLabel = Localizer.localized(
                    "\u5168\u6587",
                    "Full text");
            SearchUiKt.showSectionHeader(fullTextLabel, composer, 0);
            hz0.b(
                    null,
                    tu.d(8.0F),
                    tu.d(6.0F),
                    null,
                    0,
                    0,
                    dm6.M(
                            753728085,
                            new FilterOptionsListener(uiState, onValueChange, 2),
                            composer),
                    composer,
                    1573296,
                    57);

            String typeLabel = Localizer.localized(
                    "\u7c7b\u578b",
                    "Type");
            SearchUiKt.showSectionHeader(typeLabel, composer, 0);
            hz0.b(
                    null,
                    tu.d(8.0F),
                    tu.d(6.0F),
                    null,
                    0,
                    0,
                    dm6.M(
                            -1069459178,
                            new FilterOptionsListener(uiState, onValueChange, 3),
                            composer),
                    composer,
                    1573296,
                    57);

            // Closes the column opened for the panel.
            composer.p(true);
        }

        b96 scope = composer.t();
        if (scope != null) {
            // hz3 with tag 13 holds i, uiState and onValueChange.
            scope.d =
                    new SearchUiRestart(7, i, uiState, onValueChange);
        }
    }

    /**
     * Passes checked, onClick and an n0 content lambda holding label to un0.e, inside a modifier
     * built from eu6.g with 48.0F.
     */
    public static final void showToggleRow(
            boolean checked,
            String label,
            ah2 onClick,
            bj2 composer,
            int i) {

        composer.e0(70057215);
        // Slots: checked 4/2, label 32/16, onClick 256/128, with skip value 146.
        int flags = (composer.g(checked) ? 4 : 2) | i | (composer.f(label) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);

        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            Object content = dm6.M(
                    1060569074,
                    new LabelText(label, 2),
                    composer);

            // The forwarded flags keep checked's slot in bits 1 and 2 and move onClick's slot down
            // three bits, 256 to 32 and 128 to 16, alongside the fixed 0xd80. Label's slot is not
            // forwarded, because label travels inside the content lambda.
            Chips.filterChip(
                    checked,
                    onClick,
                    content,
                    eu6.g(bm4.b, 48.0F, 0.0F, 2),
                    false,
                    null, null, null, null, null, null,
                    composer,
                    (flags & 0xe) | 0xd80 | (flags >> 3 & 0x70),
                    4080
            );
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            // b1 holds checked, label, onClick and i.
            scope.d =
                    new SearchUiRestart(8, i, checked, label, onClick);
        }
    }

    /**
     * Turns a SearchResultItem into a showLabeledCard call. The label line combines a kind text
     * and a source text, the title becomes message and the summary becomes body.
     */
    public static final void showSearchResultItem(
            SearchResultItem item,
            ah2 onClick,
            bj2 composer,
            int i) {

        composer.e0(-80160874);
        int flags = (composer.f(item) ? 4 : 2) | i | (composer.h(onClick) ? 32 : 16);

        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            String kindLabel = item.getKindLabel();
            // A kind label for which z27.t0 returns true is dropped. A dropped label is replaced
            // by a fixed fallback chosen by LocaleSettings.prefersEnglish(): true gives
            // "Article", false gives the other literal.
            if (StringUtils.t0(kindLabel)) {
                kindLabel = null;
            }

            if (kindLabel == null) {
                if (LocaleSettings.prefersEnglish()) {
                    kindLabel = "Article";
                } else {
                    kindLabel = "\u5df2\u53d1\u5e03\u6587\u7ae0";
                }
            }

            // The source label gets the same test but no fallback, so it can stay null.
            String sourceLabel = item.getSourceLabel();
            if (StringUtils.t0(sourceLabel)) {
                sourceLabel = null;
            }

            // Null parts are dropped before joining
            String statusText = fr0.V0(
                    ArrayUtil.listOfNotNull(new String[]{
                            kindLabel,
                            sourceLabel}),
                    " \u00b7 ",
                    null, null, null,
                    62);

            // getTitle() and getSummary() are passed straight through with no blank checks.
            String title = item.getTitle();
            String body = item.getSummary();

            // (flags << 6) & 0x1c00 lifts onClick's slot from bits 4 and 5 to bits 10 and 11,
            // turning 32 into 2048 and 16 into 1024, while item's slot is masked away. Because
            // that slot is then non-zero, showLabeledCard skips its own onClick test and tests
            // only the three strings.
            showLabeledCard(
                    statusText,
                    title,
                    body,
                    onClick,
                    composer,
                    (flags << 6) & 0x1c00);
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            // ae1 with tag 1 holds item, onClick and i.
            scope.d =
                    new SearchUiRestart(9, i, item, onClick);
        }
    }

    /**
     * Draws the start panel as nested columns. An outer column spaced 22.0F holds a heading column
     * with a title and a description, a topics column with a label plus an hz0.b flow whose jq1
     * lambda gets onSelectTopic, and a hint column with three showHintRow entries. onSelectTopic
     * is referenced only by that jq1 lambda.
     */
    public static final void showSearchHome(
            kh2 onSelectTopic,
            bj2 composer,
            int i) {

        composer.e0(-1417481665);
        // There is a single slot for onSelectTopic, 4 or 2; the body is skipped when bits 0 and 1
        // read 2.
        int flags = i | (composer.h(onSelectTopic) ? 4 : 2);

        if (composer.S(flags & 1, (flags & 3) != 2)) {
            // The outer modifier starts from eu6.c, applies m90.X with m90.T(composer), then c48.V
            // with 20.0F and 18.0F.
            em4 outerModifier = c48.V(
                    m90.X(
                            eu6.c,
                            m90.T(composer),
                            true),
                    20.0F,
                    18.0F);

            ru outerSpacing = tu.d(22.0F);

            q60 verticalTop =
                    ec0.y;

            ks0 column = js0.a(
                    outerSpacing,
                    verticalTop,
                    composer,
                    6);

            int outerRandomId = Long.hashCode(
                    composer.T);
            ck5 outerContext =
                    composer.l();

            em4 outerLayoutModifier =
                    hz0.x(
                            composer,
                            outerModifier);

            tw0.e.getClass();
            zx0 factory =
                    sw0.b;

            // This function opens four layouts with g0 and closes each with p(true). The heading,
            // topics and hint columns each close before the next one opens, and the outer column
            // closes last.
            composer.g0();

            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }

            qk policyKey = sw0.f;
            ao3.H(
                    policyKey,
                    composer,
                    column);

            qk localsKey = sw0.e;
            ao3.H(
                    localsKey,
                    composer,
                    outerContext);

            qk hashKey = sw0.g;
            ao3.H(
                    hashKey,
                    composer,
                    outerRandomId);

            ue reuseKey = sw0.h;
            ao3.D(
                    composer,
                    reuseKey);

            qk modifierKey = sw0.d;
            ao3.H(
                    modifierKey,
                    composer,
                    outerLayoutModifier);

            // The heading column is spaced 6.0F and holds the title and the description.
            ru innerSpacing =
                    tu.d(6.0F);

            ks0 innerColumn =
                    js0.a(
                            innerSpacing,
                            verticalTop,
                            composer,
                            6);

            int innerRandomId =
                    Long.hashCode(
                            composer.T);

            ck5 innerContext =
                    composer.l();

            bm4 modifierCompanion = bm4.b;
            em4 innerLayoutModifier =
                    hz0.x(
                            composer,
                            modifierCompanion);

            composer.g0();

            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }

            ao3.H(
                    policyKey,
                    composer,
                    innerColumn);

            ao3.H(
                    localsKey,
                    composer,
                    innerContext);

            ComposerUpdate.setKeyHash(
                    innerRandomId,
                    composer,
                    hashKey,
                    composer,
                    reuseKey);

            ao3.H(
                    modifierKey,
                    composer,
                    innerLayoutModifier);

            // Both texts come from LocalizedText.localized with two variants. The title uses
            // typography h copied through yc7.a with je2.p, and the description uses typography k
            // and colour s.
            String title =
                    Localizer.localized(
                            "\u540c\u65f6\u68c0\u7d22 KneeDaily \u4e0e PubMed",
                            "Search KneeDaily and PubMed");

            o17 typographyKey =
                    gp7.a;

            ComposeText.text(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    yc7.a(
                            ((ep7)
                                    composer.j(typographyKey)).h,
                            0L,
                            0L,
                            je2.p,
                            null,
                            0L,
                            0L,
                            null,
                            16777211),
                    composer,
                    0,
                    0,
                    131070);

            String description =
                    Localizer.localized(
                            "\u8f93\u5165\u5173\u952e\u8bcd\u3001\u7ae0\u8282\u4e3b\u9898\u3001PMID \u6216 DOI\uff0c\u540c\u6b65\u67e5\u627e\u8bc1\u636e\u4e66\u7ae0\u8282\u3001\u5df2\u53d1\u5e03\u6587\u7ae0\u3001\u672c\u5730\u8d44\u6599\u5e93\u4e0e PubMed \u6587\u732e\u3002",
                            "Search evidence book chapters, published articles, your library, and PubMed by keywords, PMID, or DOI.");

            yc7 descriptionStyle =
                    ((ep7)
                            composer.j(typographyKey)).k;
            o17 colorsKey =
                    zr0.a;

            ComposeText.text(
                    description,
                    null,
                    ((ColorPalette)
                            composer.j(colorsKey)).s,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    descriptionStyle,
                    composer,
                    0,
                    0,
                    131066);

            // Closes the heading column, so the topics column becomes its sibling inside the outer
            // column.
            composer.p(true);

            ru topicsSpacing =
                    tu.d(10.0F);

            ks0 topicsColumn =
                    js0.a(
                            topicsSpacing,
                            verticalTop,
                            composer,
                            6);

            int topicsRandomId =
                    Long.hashCode(composer.T);

            ck5 topicsContext =
                    composer.l();

            em4 topicsLayoutModifier =
                    hz0.x(
                            composer,
                            modifierCompanion);

            composer.g0();

            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }

            ao3.H(
                    policyKey,
                    composer,
                    topicsColumn);

            ao3.H(
                    localsKey,
                    composer,
                    topicsContext);

            ComposerUpdate.setKeyHash(
                    topicsRandomId,
                    composer,
                    hashKey,
                    composer,
                    reuseKey);

            ao3.H(
                    modifierKey,
                    composer,
                    topicsLayoutModifier);

            String topicLabel =
                    Localizer.localized(
                            "\u5e38\u7528\u68c0\u7d22\u65b9\u5411",
                            "Clinical topics");

            yc7 topicStyle =
                    ((ep7)
                            composer.j(typographyKey)).i;

            ComposeText.text(
                    topicLabel,
                    null,
                    ((ColorPalette)
                            composer.j(colorsKey)).s,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    topicStyle,
                    composer,
                    0,
                    0,
                    131066);

            // The flow gets 8.0F for both spacings and a jq1 lambda with onSelectTopic and tag 1.
            hz0.b(
                    null,
                    tu.d(8.0F),
                    tu.d(8.0F),
                    null,
                    0,
                    0,
                    dm6.M(
                            679243655,
                            new jq1(
                                    onSelectTopic,
                                    1),
                            composer),
                    composer,
                    1573296,
                    57);

            // Closes the topics column.
            composer.p(true);

            em4 hintModifier =
                    c48.U(
                            vj0.h(
                                    ClipModifiers.clip(
                                            eu6.a,
                                            rg6.b(12.0F)),
                                    ((ColorPalette)
                                            composer.j(
                                                    colorsKey)).I,
                                    qq6.RECTANGLE),
                            14.0F);

            ru hintSpacing =
                    tu.d(12.0F);

            ks0 hintColumn =
                    js0.a(
                            hintSpacing,
                            verticalTop,
                            composer,
                            6);

            int hintRandomId =
                    Long.hashCode(
                            composer.T);

            ck5 hintContext =
                    composer.l();

            em4 hintLayoutModifier =
                    hz0.x(
                            composer,
                            hintModifier);

            composer.g0();

            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }

            ao3.H(
                    policyKey,
                    composer,
                    hintColumn);

            ao3.H(
                    localsKey,
                    composer,
                    hintContext);

            ComposerUpdate.setKeyHash(
                    hintRandomId,
                    composer,
                    hashKey,
                    composer,
                    reuseKey);

            ao3.H(
                    modifierKey,
                    composer,
                    hintLayoutModifier);

            // Each hint passes an icon value from a factory call (fn3.o, dl3.y, i23.v there) and a
            // two-variant text to showHintRow with i = 0.
            SearchUiKt.showHintRow(
                    ArticleIcons.filterList(),
                    Localizer.localized(
                            "\u5c55\u5f00\u7b5b\u9009\u53ef\u9650\u5b9a RCT\u3001Meta \u5206\u6790\u3001\u8fd1\u4e94\u5e74\u7b49 PubMed \u6761\u4ef6",
                            "Open filters for RCT, meta-analysis, the past five years, and more on PubMed"),
                    composer,
                    0);

            SearchUiKt.showHintRow(
                    ArticleIcons.flash(),
                    Localizer.localized(
                            "\u5df2\u4e0b\u8f7d\u7ae0\u8282\u4e0e\u8d44\u6599\u5e93\u652f\u6301\u5373\u65f6\u672c\u5730\u68c0\u7d22\uff0c\u4e0d\u53d7 PubMed \u7f51\u7edc\u6ce2\u52a8\u5f71\u54cd",
                            "Downloaded chapters and your library return immediately even if PubMed is slow"),
                    composer,
                    0);

            SearchUiKt.showHintRow(
                    NavigationIcons.bookmarkBorder(),
                    Localizer.localized(
                            "\u65e0\u9700\u767b\u5f55\u5373\u53ef\u5c06\u6587\u732e\u4fdd\u5b58\u5230\u672c\u673a\u8d44\u6599\u5e93\uff0c\u79bb\u7ebf\u540c\u6837\u53ef\u67e5\u770b",
                            "Save papers to your device library without signing in; saved items stay available offline"),
                    composer,
                    0);

            // The first p(true) closes the hint column and the second closes the outer column.
            composer.p(true);

            composer.p(true);
        } else {
            composer.V();
        }

        b96 scope =
                composer.t();

        if (scope != null) {
            // ix5 holds onSelectTopic and i.
            scope.d =
                    new SearchUiRestart(10, i, onSelectTopic);
        }
    }

    /**
     * Draws one label in typography m and colour s, forwarding the label's own slot (flags & 0xe)
     * to zb7.b.
     */
    public static final void showSectionHeader(
            String label,
            bj2 composer,
            int i) {

        composer.e0(-1782702654);
        int flags = i | (composer.f(label) ? 4 : 2);

        if (composer.S(flags & 1, (flags & 3) != 2)) {
            yc7 overlineStyle = ((ep7)
                    composer.j(gp7.a)).m;

            ComposeText.text(
                    label,
                    null,
                    ((ColorPalette) composer.j(zr0.a)).s,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    overlineStyle,
                    composer,
                    flags & 0xe,
                    0,
                    131066
            );
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            // n0 with tag 16 holds label and i; showToggleRow uses n0 with tag 20 for its content.
            scope.d = new SearchUiRestart(11, i, label);
        }
    }

    /**
     * Draws the title above the subtitle in a column spaced 8.0F. The title uses typography h and
     * colour a, and the subtitle uses typography k with 0L as its colour. Each text gets its own
     * slot: flags & 0xe for the title, and flags >> 3 & 0xe for the subtitle, which turns 32 into
     * 4 and 16 into 2.
     */
    public static final void showTitleWithSubtitle(
            String title,
            String subtitle,
            bj2 composer,
            int i) {

        composer.e0(-630009169);
        int flags = i | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16);

        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            ks0 column = js0.a(
                    new ru(8.0F, true, new de(23)),
                    ec0.y,
                    composer,
                    6);

            int serial = Long.hashCode(composer.T);
            ck5 ctx = composer.l();
            em4 layoutModifier = hz0.x(composer, bm4.b);
            tw0.e.getClass();
            zx0 factory = sw0.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }

            ao3.H(sw0.f, composer, column);
            ao3.H(sw0.e, composer, ctx);
            ao3.H(sw0.g, composer, serial);
            ao3.D(composer, sw0.h);
            ao3.H(sw0.d, composer, layoutModifier);

            o17 typographyKey = gp7.a;
            yc7 titleStyle = ((ep7) composer.j(typographyKey)).h;
            ComposeText.text(
                    title,
                    null,
                    ((ColorPalette) composer.j(zr0.a)).a,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    composer,
                    flags & 0xe,
                    0,
                    131066);
            ComposeText.text(
                    subtitle,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ((ep7) composer.j(typographyKey)).k,
                    composer,
                    flags >> 3 & 0xe,
                    0,
                    131070);

            // Closes the column.
            composer.p(true);
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            scope.d = new SearchUiRestart(12, i, title, subtitle);
        }
    }

    /**
     * Draws a row spaced 10.0F and aligned with ec0.v. It holds an icon drawn by tu2.a from
     * modifierBuilder at 18.0F in colour a, followed by lookupKey drawn as text in typography n
     * and colour s.
     */
    public static final void showHintRow(
            VectorIcon modifierBuilder,
            String lookupKey,
            bj2 composer,
            int i) {

        composer.e0(-297713452);
        // Slots are modifierBuilder 4/2 and lookupKey 32/16, with skip value 18.
        int flags = i | (composer.f(modifierBuilder) ? 4 : 2) | (composer.f(lookupKey) ? 32 : 16);

        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            r60 alignment = ec0.v;

            ah6 row = zg6.a(
                    new ru(10.0F, true, new de(23)),
                    alignment,
                    composer,
                    54
            );

            int serial = Long.hashCode(composer.T);
            ck5 ctx = composer.l();

            bm4 modifierCompanion = bm4.b;
            em4 layoutModifier = hz0.x(
                    composer,
                    modifierCompanion);

            tw0.e.getClass();
            zx0 factory = sw0.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }

            ao3.H(sw0.f, composer, row);
            ao3.H(sw0.e, composer, ctx);
            ao3.H(sw0.g, composer, serial);
            ao3.D(composer, sw0.h);
            ao3.H(sw0.d, composer, layoutModifier);

            o17 colorsKey = zr0.a;
            long iconColor =
                    ((ColorPalette) composer.j(colorsKey)).a;

            // tu2.a gets modifierBuilder's slot with 0x1b0 added; the text below gets lookupKey's
            // slot shifted down three bits, turning 32 into 4.
            Icon2.a(
                    modifierBuilder,
                    null,
                    eu6.l(modifierCompanion, 18.0F),
                    iconColor,
                    composer,
                    flags & 0xe | 0x1b0,
                    0
            );

            yc7 bodyStyle = ((ep7) composer.j(gp7.a)).n;

            ComposeText.text(
                    lookupKey,
                    null,
                    ((ColorPalette) composer.j(colorsKey)).s,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    bodyStyle,
                    composer,
                    (flags >> 3) & 0xe,
                    0,
                    131066
            );

            // Closes the row.
            composer.p(true);
        } else {
            composer.V();
        }

        b96 scope = composer.t();
        if (scope != null) {
            // vx with tag 1 holds modifierBuilder, lookupKey and i.
            scope.d = new SearchUiRestart(13, i, modifierBuilder, lookupKey);
        }
    }

    /**
     * ComposeContentLambda kind 14: a filter sheet as a dialog, one row per option (a check on the chosen one); a tap
     * chooses the option and closes the sheet.
     */
    public static void showFilterSheet(FilterSheetState sheet, ah2 onDismiss, ComposerHandle composer, int changed) {
        Dialogs.dialog(onDismiss, null, (kotlin.jvm.functions.Function2) (c, ch) -> {
            ComposerHandle inner = (ComposerHandle) c;
            NodeLayout.emit(inner, c48.V(null, 0f, 8f), js0.a(null, null, inner, 0), () -> {
                for (Filter option : sheet.options) {
                    Modifier2 row = c48.V(Clickables.clickable(null, true, null, null, () -> {
                        sheet.selected.setValue(option);
                        return onDismiss.invoke();
                    }, 0), 16f, 12f);
                    NodeLayout.emit(inner, row, zg6.a(null, ec0.w, inner, 0), () -> {
                        ComposeText.text(option.label(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
                        if (sheet.selected.getValue() == option) Icon2.draw(MoreIcons.check(), null, null, 0L, inner, 0, 12);
                    });
                }
            });
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** ResultItemLambda's name for showLabeledCard: the badge, the title and the evidence line of a hit, opened by onClick. */
    public static void resultCard(String label, String message, String body, Supplier onClick, UiComposer composer, int i) {
        showLabeledCard(label, message, body, onClick::invoke, (bj2) composer, i);
    }
}
