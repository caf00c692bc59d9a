/*
 * Holds one of twenty screen-section bodies in a single object. `kind` picks the branch that `G`
 * runs, and the four `Object` fields carry that branch's captured values, whose types and meaning
 * differ from kind to kind. Each constructor fills the same five fields; some fix the kind and
 * reorder their arguments so the field positions match what the branch later casts. `G` copies
 * every field into a local and switches on `kind`. Kinds 14 and 16 to 19 go to private helpers, 0
 * to 13 and 15 stay inline, and every other value falls to the default branch. Most branches
 * either hand the four values to one content function or build nested layout nodes, then return
 * `UnitValue.a`.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;
import java.util.Set;

import net.lorlavan.knee.MainActivity;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.CatalogChapter;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

/**
 * Composable content lambda; {@code kind} selects which screen section is emitted
 * with the four captured values.
 */
public final class SectionContentLambda implements nh2 {

    /**
     * Set once in a constructor and never changed. `G` maps 0 to 19 to named branches and sends
     * every other value, negative ones included, to the default branch.
     */
    public final int kind;
    /**
     * The four captured values are untyped here. Each branch of `G` casts them to the types it
     * needs, so a kind paired with values of the wrong types fails with `ClassCastException` when
     * `G` runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes `kind` at 3 and stores the arguments out of order. `onDismiss` goes into `first`, and
     * the appearance and the two selection callbacks go into `second` to `fourth`, which is the
     * layout case 3 of `G` reads back before calling `cp7.l`.
     */
    public SectionContentLambda(AppearanceState appearance, kh2 onBackgroundSelected, kh2 onAccentSelected, ah2 onDismiss, int i) {
        kind = 3;
        this.second = appearance;
        this.third = onBackgroundSelected;
        this.fourth = onAccentSelected;
        this.first = onDismiss;
    }

    /**
     * Body for kind 14. It reads the current `AppearanceState` from the state in `first` and
     * passes it to `hd7.a`, together with a content lambda that `dm6.M` builds from the settings,
     * the activity, the content state and the constant 16 given to `ReaderFactoryStep3`. When the
     * skip test fails, only `composer.V` runs and nothing else is emitted.
     */
    private final Object themeContent(Object composerArg, Object changedArg) {
        x07 appearanceState = (x07) this.first;
        AppContainer2 settings = (AppContainer2) this.second;
        MainActivity activity = (MainActivity) this.third;
        x07 contentState = (x07) this.fourth;
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        int activityFlag = MainActivity.NO_VALUE;
        // The skip test gets two readings of `changed`: its lowest bit, and whether its low two
        // bits differ from 2. For `changed` 0 the call receives (0, true), for 2 it receives (0,
        // false), and for 3 it receives (1, true). Only a true result builds the body; otherwise
        // `V` runs. Every checking branch in this class uses the same split.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            hd7.a((AppearanceState) appearanceState.getValue(),
                    dm6.M(1474252028, new ReaderFactoryStep3(settings, activity, contentState, 16), composer), composer, 48);
        } else {
            composer.V();
        }
        return UnitValue.a;
    }

    /**
     * Body for kind 16, a plain pass-through. The four captured values go to
     * `ReaderUtils2.showDownloadButton` in field order, and the flags come from
     * `ChangedFlags.update(1)` rather than from `changedArg`.
     */
    private final Object downloadButtonContent(Object composerArg, Object changedArg) {
        BookSummary bookSummary = (BookSummary) this.first;
        String label = (String) this.second;
        ah2 onPrimary = (ah2) this.third;
        ah2 onSecondary = (ah2) this.fourth;
        bj2 composer = (bj2) composerArg;
        ((Integer) changedArg).getClass();
        ReaderUtils2.showDownloadButton(bookSummary, label, onPrimary, onSecondary, composer, ChangedFlags.update(1));
        return UnitValue.a;
    }

    /**
     * Body for kind 17: a single button labelled by `StaticLambdas.shareLabel`. Its click action
     * is a `StateMachineTask` over the importer, the first state, the context and the second
     * state, with 21 as the selector argument.
     */
    private final Object importDialogContent(Object composerArg, Object changedArg) {
        Pair3 importer = (Pair3) this.first;
        Context context = (Context) this.second;
        tp4 firstState = (tp4) this.third;
        tp4 secondState = (tp4) this.fourth;
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Both inputs are checked with `composer.h` and joined with the non-short-circuit `|`,
            // so both checks always run. The action from `P()` is reused unless an input changed
            // or `P()` yields the `zw0.a` marker; then a new task is built and passed to `m0`. The
            // two `tp4` holders are not part of this test, so a new holder alone does not rebuild
            // the action.
            boolean changedInputs = composer.h(importer) | composer.h(context);
            Object onClick = composer.P();
            if (changedInputs || onClick == zw0.a) {
                StateMachineTask action = new StateMachineTask(importer, firstState, context, secondState, 21, (byte) 0);
                composer.m0(action);
                onClick = action;
            }
            Buttons.button((Function0) onClick, null, false, null, null, null, StaticLambdas.shareLabel, composer, 805306368, 510);
        } else {
            composer.V();
        }
        return UnitValue.a;
    }

    /**
     * Body for kind 18, built as one column. It holds the item's title, an optional notice when
     * `previous` is set, an optional count of further pending files, a row with one filter chip
     * per `TextCharset`, and the preview text. `encodingState` and `previewState` are only read
     * here, to mark the selected chip and fill the preview.
     */
    private final Object encodingPreviewContent(Object composerArg, Object changedArg) {
        BookRecord importItem = (BookRecord) this.first;
        x07 pendingState = (tp4) this.second;
        x07 encodingState = (tp4) this.third;
        x07 previewState = (tp4) this.fourth;
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Layout blocks in this class open the same way. First the measure policy, a key hash
            // from `composer.T`, the locals from `composer.l()` and a materialized modifier are
            // gathered. Then `g0` opens the node, `k(nodeFactory)` or `p0` runs, and the `ao3`
            // calls store policy, locals, key hash, the `sw0.h` step and the modifier in that
            // order. A matching `p(true)` closes the block after its children.
            ks0 columnPolicy = js0.a(new ru(8.0F, true, new de(23)), ec0.y, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            ck5 locals = composer.l();
            bm4 modifier = bm4.b;
            em4 materialized = hz0.x(composer, modifier);
            // `getClass` on `tw0.e` throws `NullPointerException` if that field is null, before
            // `sw0.b` is read. It has no other effect.
            tw0.e.getClass();
            zx0 nodeFactory = sw0.b;
            composer.g0();
            // This `S` is the boolean field, not the two-argument method used in the skip test.
            // True selects `k(nodeFactory)` and false selects `p0`.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            qk setPolicy = sw0.f;
            ao3.H(setPolicy, composer, columnPolicy);
            qk setLocals = sw0.e;
            ao3.H(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            qk setKeyHash = sw0.g;
            ao3.H(setKeyHash, composer, keyHashValue);
            ue setSkippable = sw0.h;
            ao3.D(composer, setSkippable);
            qk setModifier = sw0.d;
            ao3.H(setModifier, composer, materialized);
            // The title uses field `i` of the `ep7` value looked up through `gp7.a`. The preview
            // below uses field `l`, and the notice and pending lines pass null as their style.
            ComposeText.text(importItem.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ep7) composer.j(gp7.a)).i, composer, 0, 0, 131070);
            // Only an item whose previous is non-null gets the already-on-shelf notice. Both branches
            // pair c0 with p(false), so the calls stay matched whichever one runs.
            if (importItem.previous != null) {
                composer.c0(-246304393);
                ComposeText.text(LocaleSettings.prefersEnglish()
                        ? "This file is already on your shelf. Check the preview and confirm the encoding before importing."
                        : "\u4e66\u67b6\u4e0a\u5df2\u6709\u540c\u4e00\u4efd\u6587\u4ef6\u3002\u8bf7\u5148\u770b\u9884\u89c8\uff0c\u786e\u8ba4\u7f16\u7801\u540e\u518d\u5bfc\u5165\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.p(false);
            } else {
                composer.c0(-245976692);
                composer.p(false);
            }
            // The count shown is the list size minus one, and it appears only when the size
            // exceeds 1. With 3 pending, the format argument is 2. With 1 pending, the else branch
            // opens and closes an empty group, so the group calls stay balanced either way.
            if (((BackupPreviewState) pendingState.getValue()).pendingList.size() > 1) {
                composer.c0(-245904524);
                // `Localizer.format` takes the non-English pattern first and the English one
                // second, then the argument array. Both patterns carry one `%d` for the same
                // integer.
                ComposeText.text(Localizer.format("\u8fd8\u6709 %d \u4efd\u6587\u672c\u7b49\u5f85\u786e\u8ba4\u7f16\u7801\u3002",
                        "%d more text file(s) awaiting encoding confirmation.",
                        new Object[]{((BackupPreviewState) pendingState.getValue()).pendingList.size() - 1}), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.p(false);
            } else {
                composer.c0(-245512436);
                composer.p(false);
            }
            // The chip row reuses `nodeFactory`, `setPolicy` and the other setters from the
            // column. Its key-hash and `sw0.h` steps go through `ComposerUpdate.setKeyHash`, which
            // the column did with two separate `ao3` calls.
            em4 scrollModifier = m90.X(modifier, m90.T(composer), false);
            ah6 rowPolicy = zg6.a(new ru(8.0F, true, new de(23)), ec0.v, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            ck5 rowLocals = composer.l();
            em4 rowMaterialized = hz0.x(composer, scrollModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            ao3.H(setPolicy, composer, rowPolicy);
            ao3.H(setLocals, composer, rowLocals);
            ComposerUpdate.setKeyHash(rowKeyHash, composer, setKeyHash, composer, setSkippable);
            ao3.H(setModifier, composer, rowMaterialized);
            composer.c0(-898215800);
            // One chip is emitted per entry of `TextCharset.entries`, in that order. A chip is
            // selected when `encodingState` holds that very constant, compared by identity. Enum
            // constants are singletons, so at most one chip is selected, and none is when the
            // state holds null.
            for (TextCharset encoding : (Iterable<TextCharset>) TextCharset.entries) {
                boolean selected = (TextCharset) encodingState.getValue() == encoding;
                // The click handler is rebuilt when `encodingState` or the constant's ordinal is
                // reported changed, or when `P()` gives the marker; otherwise the stored handler
                // is reused. `StateValueAction` receives 7, the charset and the state holder.
                boolean changedInputs = composer.f(encodingState) | composer.d(encoding.ordinal());
                Object onClick = composer.P();
                if (changedInputs || onClick == zw0.a) {
                    onClick = new StateValueAction(7, encoding, (tp4) encodingState);
                    composer.m0(onClick);
                }
                Chips.filterChip(selected, (ah2) onClick, dm6.M(1705639809, new LabelText(encoding, 0), composer), null, false, null,
                        null, null, null, null, null, composer, 384, 4088);
            }
            // These two calls close the loop group and then the row node, in reverse order of
            // opening. This leaves the preview text as a child of the outer column.
            composer.p(false);
            composer.p(true);
            String preview = (String) previewState.getValue();
            // When `StringUtils.t0` returns true for the preview string, a fixed message in the
            // preferred language replaces it. The box then shows that message rather than the
            // stored value.
            if (StringUtils.t0(preview)) {
                if (LocaleSettings.prefersEnglish()) {
                    preview = "Unable to decode a preview with this encoding. Try another encoding or cancel.";
                } else {
                    preview = "\u8fd9\u4efd\u7f16\u7801\u6682\u65f6\u8bfb\u4e0d\u51fa\u9884\u89c8\uff0c\u53ef\u4ee5\u6362\u4e00\u79cd\u6216\u53d6\u6d88\u3002";
                }
            }
            // The preview gets its own modifier chain, `eu6.g` with 180.0F wrapped by `m90.X` with
            // true as the last argument, and uses style field `l`.
            ComposeText.text(preview, m90.X(eu6.g(modifier, 0.0F, 180.0F, 1), m90.T(composer), true), 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ((ep7) composer.j(gp7.a)).l, composer, 0, 0, 131068);
            // Closes the outer column that was opened before the title.
            composer.p(true);
        } else {
            composer.V();
        }
        return UnitValue.a;
    }

    /**
     * Body for kind 19. It forwards the query, two callbacks and the `SiteSearchViewModel` to
     * `SearchUiKt.showSearchScreen`, with flags from `ChangedFlags.update(1)`.
     */
    private final Object searchContent(Object composerArg, Object changedArg) {
        String query = (String) this.first;
        ah2 onFirst = (ah2) this.second;
        ah2 onSecond = (ah2) this.third;
        SiteSearchViewModel searchState = (SiteSearchViewModel) this.fourth;
        bj2 composer = (bj2) composerArg;
        ((Integer) changedArg).getClass();
        SearchUiKt.showSearchScreen(query, onFirst, onSecond, searchState, composer, ChangedFlags.update(1));
        return UnitValue.a;
    }

    /**
     * Entry point, called with the composer and the changed flags. `bm4.b` is used as the base
     * modifier, `zw0.a` as the marker compared with `P()`, and `UnitValue.a` as the normal result.
     * The ordinal checks in cases 0 and 13 can make `G` return null instead.
     */
    @Override
    public final Object G(Object composerArg, Object changedArg) {
        int kind = this.kind;
        bm4 modifier = bm4.b;
        // Every cached handler below is compared with this marker. Equality means a fresh value is
        // built and passed to `m0`; otherwise the object from `P()` is used as it is.
        o26 empty = zw0.a;
        UnitValue unit = UnitValue.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 builds an appearance page as one column with four groups: language choices,
            // background choices, a holiday greeting switch with an expandable holiday list, and
            // accent choices. Each group sits under a heading whose text follows
            // `LocaleSettings.prefersEnglish()`.
            case 0:
                {
                    x07 languageState = (x07) first;
                    AppearanceState appearance = (AppearanceState) second;
                    kh2 onBackgroundSelected = (kh2) third;
                    kh2 onAccentSelected = (kh2) fourth;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    q60 start = ec0.y;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The page column is built on `m90.X` of the base modifier with true as
                        // the last argument. The inner groups are built on `kl3.A` of the base
                        // modifier instead.
                        em4 scrollModifier = m90.X(modifier, m90.T(composer), true);
                        ks0 columnPolicy = js0.a(new ru(8.0F, true, new de(23)), start, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        ck5 locals = composer.l();
                        em4 materialized = hz0.x(composer, scrollModifier);
                        tw0.e.getClass();
                        zx0 nodeFactory = sw0.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        qk setPolicy = sw0.f;
                        ao3.H(setPolicy, composer, columnPolicy);
                        qk setLocals = sw0.e;
                        ao3.H(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        qk setKeyHash = sw0.g;
                        ao3.H(setKeyHash, composer, keyHashValue);
                        ue setSkippable = sw0.h;
                        ao3.D(composer, setSkippable);
                        qk setModifier = sw0.d;
                        ao3.H(setModifier, composer, materialized);
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Language" : "\u8bed\u8a00", null, 0L, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, ((ep7) composer.j(gp7.a)).m, composer, 0, 0, 131070);
                        // The language, background and accent groups each get their own column,
                        // with `tu.c` as arrangement and flags 0, nested inside the page column.
                        // Each list of rows is therefore its own node.
                        em4 languageGroup = kl3.A(modifier);
                        pu topArrangement = tu.c;
                        ks0 languagePolicy = js0.a(topArrangement, start, composer, 0);
                        int languageKeyHash = Long.hashCode(composer.T);
                        ck5 languageLocals = composer.l();
                        em4 languageMaterialized = hz0.x(composer, languageGroup);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(setPolicy, composer, languagePolicy);
                        ao3.H(setLocals, composer, languageLocals);
                        ComposerUpdate.setKeyHash(languageKeyHash, composer, setKeyHash, composer, setSkippable);
                        ao3.H(setModifier, composer, languageMaterialized);
                        composer.c0(1932030494);
                        // Iterates `AppLocales.values()` in declaration order. Ordinals 0, 1 and 2
                        // each get a fixed description in the preferred language. Any other
                        // ordinal calls `mb0.e()` and makes `G` return null immediately.
                        for (AppLocales language : (Iterable<AppLocales>) java.util.Arrays.asList(AppLocales.values())) {
                            String title = language.a();
                            int ordinal = language.ordinal();
                            String description;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        mb0.e();
                                        return null;
                                    }
                                    description = LocaleSettings.prefersEnglish()
                                            ? "Interface and member notes stay in English"
                                            : "\u754c\u9762\u548c\u4f1a\u5458\u5185\u5bb9\u4f7f\u7528\u82f1\u6587";
                                } else {
                                    description = LocaleSettings.prefersEnglish()
                                            ? "Interface and member notes stay in Simplified Chinese"
                                            : "\u754c\u9762\u548c\u4f1a\u5458\u5185\u5bb9\u4f7f\u7528\u7b80\u4f53\u4e2d\u6587";
                                }
                            } else {
                                description = LocaleSettings.prefersEnglish()
                                        ? "Chinese systems use Simplified Chinese. Others use English."
                                        : "\u4e2d\u6587\u7cfb\u7edf\u7528\u7b80\u4f53\u4e2d\u6587\uff0c\u5176\u4ed6\u7cfb\u7edf\u7528\u82f1\u6587";
                            }
                            // Selection compares the stored `AppLocales` with the constant by
                            // identity. The `mc` handler, built with 4 and the language, is
                            // rebuilt only when `composer.d` reports the ordinal changed or `P()`
                            // gives the marker. It captures the language alone, not
                            // `languageState`.
                            boolean selected = (AppLocales) languageState.getValue() == language;
                            boolean changedOrdinal = composer.d(language.ordinal());
                            Object onClick = composer.P();
                            if (changedOrdinal || onClick == empty) {
                                onClick = new mc(4, language);
                                composer.m0(onClick);
                            }
                            // `cp7.h` gets the title from `language.a()`, the description, no
                            // color and flags 384. The background and accent rows below pass a
                            // `ColorValue` and flags 0.
                            cp7.h(title, description, null, selected, (ah2) onClick, composer, 384);
                        }
                        composer.p(false);
                        composer.p(true);
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Background" : "\u5e95\u8272", null, 0L, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, ((ep7) composer.j(gp7.a)).m, composer, 0, 0, 131070);
                        em4 backgroundGroup = kl3.A(modifier);
                        ks0 backgroundPolicy = js0.a(topArrangement, start, composer, 0);
                        int backgroundKeyHash = Long.hashCode(composer.T);
                        ck5 backgroundLocals = composer.l();
                        em4 backgroundMaterialized = hz0.x(composer, backgroundGroup);
                        tw0.e.getClass();
                        zx0 backgroundFactory = sw0.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(backgroundFactory);
                        } else {
                            composer.p0();
                        }
                        // The background block passes the `sw0` fields directly instead of the
                        // locals kept from the page column. They are the same static fields read
                        // again.
                        ao3.H(sw0.f, composer, backgroundPolicy);
                        ao3.H(sw0.e, composer, backgroundLocals);
                        Integer backgroundKeyHashValue = backgroundKeyHash;
                        ao3.H(sw0.g, composer, backgroundKeyHashValue);
                        ao3.D(composer, sw0.h);
                        ao3.H(sw0.d, composer, backgroundMaterialized);
                        composer.c0(1943832025);
                        // One row is emitted per entry of `ap.p`. The swatch comes from `rr0` by
                        // ordinal: 0 gives `rr0.g`, 1 gives `rr0.m`, 2 gives `rr0.s`, and any
                        // other ordinal makes `G` return null after `mb0.e()`. Every row shares
                        // the same fixed description.
                        for (ap background : (Iterable<ap>) ap.p) {
                            String title = background.a();
                            String description = LocaleSettings.prefersEnglish() ? "Stays as chosen"
                                    : "\u56fa\u5b9a\uff0c\u4e0d\u968f\u624b\u673a\u5207\u6362";
                            int ordinal = background.ordinal();
                            long swatch;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        mb0.e();
                                        return null;
                                    }
                                    swatch = rr0.s;
                                } else {
                                    swatch = rr0.m;
                                }
                            } else {
                                swatch = rr0.g;
                            }
                            ColorValue color = new ColorValue(swatch);
                            // A background row is selected when `appearance.a` is that constant.
                            // Its `PairHolder`, built with 4, `onBackgroundSelected` and the
                            // constant, is rebuilt when the callback or the ordinal changes, or
                            // when `P()` gives the marker.
                            boolean selected = appearance.a == background;
                            boolean changedInputs = composer.f(onBackgroundSelected) | composer.d(background.ordinal());
                            Object onClick = composer.P();
                            if (changedInputs || onClick == empty) {
                                onClick = new PairHolder(4, onBackgroundSelected, background);
                                composer.m0(onClick);
                            }
                            cp7.h(title, description, color, selected, (ah2) onClick, composer, 0);
                        }
                        composer.p(false);
                        composer.p(true);
                        // The switch takes its first value from the `SharedPreferences` file
                        // `seasonal_greeting` opened in mode 0 (private), key
                        // `seasonal_greeting_enabled`, defaulting to true when the key is absent.
                        // The read happens only when `P()` gives the marker. The `mp3.y` result is
                        // then passed to `m0`, and later passes use the object from `P()` without
                        // reading the preference again.
                        Context context = (Context) composer.j(rf.b);
                        Object greetingEnabledState = composer.P();
                        if (greetingEnabledState == empty) {
                            // Throws `NullPointerException` if the context looked up through
                            // `rf.b` is null, before `getSharedPreferences` is reached.
                            context.getClass();
                            greetingEnabledState = mp3.y(context.getSharedPreferences("seasonal_greeting", 0)
                                    .getBoolean("seasonal_greeting_enabled", true));
                            composer.m0(greetingEnabledState);
                        }
                        tp4 greetingEnabled = (tp4) greetingEnabledState;
                        r60 centerVertically = ec0.w;
                        // A row with `tu.g` arrangement and `ec0.w` alignment, on the `eu6.b`
                        // modifier with 48.0F. Its label takes weight 1 through `SpacerWeight`,
                        // and the switch follows it.
                        em4 greetingRowModifier = eu6.b(eu6.a, 0.0F, 48.0F, 1);
                        ah6 greetingRowPolicy = zg6.a(tu.g, centerVertically, composer, 54);
                        int greetingKeyHash = Long.hashCode(composer.T);
                        ck5 greetingLocals = composer.l();
                        em4 greetingMaterialized = hz0.x(composer, greetingRowModifier);
                        tw0.e.getClass();
                        zx0 greetingFactory = sw0.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(greetingFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(sw0.f, composer, greetingRowPolicy);
                        ao3.H(sw0.e, composer, greetingLocals);
                        Integer greetingKeyHashValue = greetingKeyHash;
                        ao3.H(sw0.g, composer, greetingKeyHashValue);
                        ao3.D(composer, sw0.h);
                        ao3.H(sw0.d, composer, greetingMaterialized);
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Holiday greeting" : "\u8282\u65e5\u95ee\u5019",
                                new SpacerWeight(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262140);
                        // The switch shows the value held in `greetingEnabled`. Its handler,
                        // `SeasonalGreetingToggle` over the context and that holder, is rebuilt
                        // only when the context changes or `P()` gives the marker.
                        boolean enabled = (Boolean) greetingEnabled.getValue();
                        boolean changedContext = composer.h(context);
                        Object onCheckedChange = composer.P();
                        if (changedContext || onCheckedChange == empty) {
                            onCheckedChange = new SeasonalGreetingToggle(context, greetingEnabled, 0);
                            composer.m0(onCheckedChange);
                        }
                        Switches.toggle(enabled, (kh2) onCheckedChange, null, false, null, composer, 0, 124);
                        // Closes the greeting row. The holiday button and list that follow are
                        // children of the page column.
                        composer.p(true);
                        // `co3.O` receives an empty input array, the `a5` factory built with 10
                        // and cached through `P()` and `m0`, and flags 48. Its result is cast to
                        // `tp4` and read below as the open flag of the holiday list.
                        Object[] saveableInputs = new Object[0];
                        Object initialExpanded = composer.P();
                        if (initialExpanded == empty) {
                            initialExpanded = new a5(10);
                            composer.m0(initialExpanded);
                        }
                        tp4 holidaysExpanded = (tp4) co3.O(saveableInputs, (ah2) initialExpanded, composer, 48);
                        // `toggleAction` is `new m0(holidaysExpanded, 13)`, rebuilt when
                        // `composer.f` reports that holder changed or `P()` gives the marker. The
                        // button's content, `nt` built with 0, reads the same holder.
                        boolean changedExpanded = composer.f(holidaysExpanded);
                        Object toggleAction = composer.P();
                        if (changedExpanded || toggleAction == empty) {
                            toggleAction = new m0(holidaysExpanded, 13);
                            composer.m0(toggleAction);
                        }
                        ah2 onToggle = (ah2) toggleAction;
                        List emptyList = kotlin.collections.CollectionsKt.emptyList();
                        Buttons.button(onToggle, eu6.a(modifier, 48.0F, 48.0F), false, null, null, null,
                                dm6.M(485203790, new nt(holidaysExpanded, 0), composer), composer, 805306368, 508);
                        // When the holder is true, each `fm6.p` entry adds a name line and a
                        // greeting line. When false, an empty `c0` and `p(false)` pair runs
                        // instead, keeping the group structure matched.
                        if ((Boolean) holidaysExpanded.getValue()) {
                            composer.c0(-1418077559);
                            // Both texts are chosen by ordinal 0, 1 or 2; for any other ordinal
                            // either lookup calls `mb0.e()` and makes `G` return null. The name
                            // uses style `m` and the greeting style `k` of the `ep7` value from
                            // `gp7.a`.
                            for (fm6 holiday : (Iterable<fm6>) fm6.p) {
                                int ordinal = holiday.ordinal();
                                String name;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            mb0.e();
                                            return null;
                                        }
                                        name = LocaleSettings.prefersEnglish() ? "Christmas" : "\u5723\u8bde\u8282";
                                    } else {
                                        name = LocaleSettings.prefersEnglish() ? "Spring Festival" : "\u6625\u8282";
                                    }
                                } else {
                                    name = LocaleSettings.prefersEnglish() ? "New Year" : "\u5143\u65e6";
                                }
                                o17 typographyLocal = gp7.a;
                                ComposeText.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((ep7) composer.j(typographyLocal)).m, composer, 0, 0, 131070);
                                int greetingOrdinal = holiday.ordinal();
                                String greeting;
                                if (greetingOrdinal != 0) {
                                    if (greetingOrdinal != 1) {
                                        if (greetingOrdinal != 2) {
                                            mb0.e();
                                            return null;
                                        }
                                        greeting = LocaleSettings.prefersEnglish()
                                                ? "Merry Christmas. A little warmth for today."
                                                : "\u5723\u8bde\u5feb\u4e50\uff0c\u613f\u4eca\u5929\u591a\u4e00\u4efd\u6696\u610f\u3002";
                                    } else {
                                        greeting = LocaleSettings.prefersEnglish()
                                                ? "Happy Spring Festival. Wishing you and your family well."
                                                : "\u65b0\u6625\u5b89\u5eb7\uff0c\u613f\u4f60\u548c\u5bb6\u4eba\u90fd\u987a\u9042\u3002";
                                    }
                                } else {
                                    greeting = LocaleSettings.prefersEnglish()
                                            ? "A new year. Leave a little room in a busy day."
                                            : "\u65b0\u7684\u4e00\u5e74\uff0c\u613f\u4f60\u5fd9\u91cc\u6709\u95f2\u3002";
                                }
                                ComposeText.text(greeting, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((ep7) composer.j(typographyLocal)).k, composer, 0, 0, 131070);
                            }
                            composer.p(false);
                        } else {
                            composer.c0(-1417793103);
                            composer.p(false);
                        }
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Accent" : "\u5f3a\u8c03\u8272", null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.j(gp7.a)).m, composer, 0, 0, 131070);
                        em4 accentGroup = kl3.A(modifier);
                        ks0 accentPolicy = js0.a(topArrangement, start, composer, 0);
                        int accentKeyHash = Long.hashCode(composer.T);
                        ck5 accentLocals = composer.l();
                        em4 accentMaterialized = hz0.x(composer, accentGroup);
                        tw0.e.getClass();
                        zx0 accentFactory = sw0.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(accentFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(sw0.f, composer, accentPolicy);
                        ao3.H(sw0.e, composer, accentLocals);
                        Integer accentKeyHashValue = accentKeyHash;
                        ao3.H(sw0.g, composer, accentKeyHashValue);
                        ao3.D(composer, sw0.h);
                        ao3.H(sw0.d, composer, accentMaterialized);
                        composer.c0(-535648133);
                        // Accent rows come from `ro.q`. Each swatch is `hd7.b` of the accent and
                        // of whether `appearance.a` is `ap.DARK`, so the background choice is one
                        // input to every accent color. A row is selected when `appearance.b` is
                        // that accent.
                        for (ro accent : (Iterable<ro>) ro.q) {
                            String title = accent.a();
                            String description = LocaleSettings.prefersEnglish() ? "Buttons and selected items"
                                    : "\u6309\u94ae\u548c\u9009\u4e2d\u9879";
                            long accentColor = hd7.b(accent, appearance.a == ap.DARK);
                            ColorValue color = new ColorValue(accentColor);
                            boolean selected = appearance.b == accent;
                            // The `PairHolder` built with 5 pairs `onAccentSelected` with the
                            // accent. It is rebuilt on a changed callback or ordinal, or when
                            // `P()` gives the marker.
                            boolean changedInputs = composer.f(onAccentSelected) | composer.d(accent.ordinal());
                            Object onClick = composer.P();
                            if (changedInputs || onClick == empty) {
                                onClick = new PairHolder(5, onAccentSelected, accent);
                                composer.m0(onClick);
                            }
                            cp7.h(title, description, color, selected, (ah2) onClick, composer, 0);
                        }
                        // Closes the accent loop group, the accent column and then the page
                        // column, in reverse order of opening.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                        return unit;
                    }
                    composer.V();
                    return unit;
                }
            case 1:
                {
                    // Kind 1 shows either a success line or a two-field request form. A non-null
                    // `successMessage` wins, and in that case the form and `errorMessage` are not
                    // shown at all.
                    String successMessage = (String) first;
                    String errorMessage = (String) second;
                    tp4 accountState = (tp4) third;
                    tp4 contactState = (tp4) fourth;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        if (successMessage != null) {
                            composer.c0(1897091965);
                            r60 centerVertically = ec0.w;
                            ah6 rowPolicy = zg6.a(new ru(8.0F, true, new de(23)), centerVertically, composer, 54);
                            int keyHash = Long.hashCode(composer.T);
                            ck5 locals = composer.l();
                            em4 materialized = hz0.x(composer, modifier);
                            tw0.e.getClass();
                            zx0 nodeFactory = sw0.b;
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            ao3.H(sw0.f, composer, rowPolicy);
                            ao3.H(sw0.e, composer, locals);
                            Integer keyHashValue = keyHash;
                            ao3.H(sw0.g, composer, keyHashValue);
                            ao3.D(composer, sw0.h);
                            ao3.H(sw0.d, composer, materialized);
                            // check-circle icon, built once and cached
                            VectorIcon icon = pg4.M;
                            // `pg4.M` is static, so the vector built on the first pass that finds
                            // it null is shared by every later pass and every instance. Only the
                            // first build runs `sv2`, the `ut` path calls and `builder.b()`.
                            if (icon == null) {
                                sv2 builder = new sv2("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int vectorDefaults = rv7.a;
                                cy6 fill = new cy6(pr0.b);
                                ut path = new ut(2);
                                path.o(12.0F, 2.0F);
                                path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.r(4.48F, 10.0F, 10.0F, 10.0F);
                                path.r(10.0F, -4.48F, 10.0F, -10.0F);
                                path.q(17.52F, 2.0F, 12.0F, 2.0F);
                                path.g();
                                path.o(10.0F, 17.0F);
                                path.n(-5.0F, -5.0F);
                                path.n(1.41F, -1.41F);
                                path.m(10.0F, 14.17F);
                                path.n(7.59F, -7.59F);
                                path.m(19.0F, 8.0F);
                                path.n(-9.0F, 9.0F);
                                path.g();
                                sv2.a(builder, path.a, 0, fill);
                                icon = builder.b();
                                pg4.M = icon;
                            }
                            // The icon is tinted with field `a` of the `ColorPalette` from
                            // `zr0.a`, passes null for its description, and sits before the
                            // message, which uses style `k`.
                            Icon2.a(icon, null, null, ((ColorPalette) composer.j(zr0.a)).a, composer, 48, 4);
                            ComposeText.text(successMessage, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ep7) composer.j(gp7.a)).k, composer, 0, 0, 131070);
                            // `p(true)` closes the row node and `p(false)` closes the group opened
                            // with key 1897091965.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.c0(1897608797);
                            ks0 columnPolicy = js0.a(new ru(10.0F, true, new de(23)), ec0.y, composer, 6);
                            int keyHash = Long.hashCode(composer.T);
                            ck5 locals = composer.l();
                            em4 materialized = hz0.x(composer, modifier);
                            tw0.e.getClass();
                            zx0 nodeFactory = sw0.b;
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            ao3.H(sw0.f, composer, columnPolicy);
                            ao3.H(sw0.e, composer, locals);
                            Integer keyHashValue = keyHash;
                            ao3.H(sw0.g, composer, keyHashValue);
                            ao3.D(composer, sw0.h);
                            ao3.H(sw0.d, composer, materialized);
                            // Each field's change handler is a `d1` over its own holder, built
                            // with 25 for the account and 26 for the contact. They are cached with
                            // the marker test only and no input check, so a later pass reuses the
                            // stored handler even when a different holder is captured.
                            String account = (String) accountState.getValue();
                            z72 fillWidth = eu6.a;
                            Object onAccountChange = composer.P();
                            if (onAccountChange == empty) {
                                onAccountChange = new d1(accountState, 25);
                                composer.m0(onAccountChange);
                            }
                            TextFields.textField(account, (kh2) onAccountChange, fillWidth, false, null, rn7.G, null, null, null, null,
                                    false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912,
                                    8257464);
                            String contact = (String) contactState.getValue();
                            Object onContactChange = composer.P();
                            if (onContactChange == empty) {
                                onContactChange = new d1(contactState, 26);
                                composer.m0(onContactChange);
                            }
                            TextFields.textField(contact, (kh2) onContactChange, fillWidth, false, null, rn7.H, null, null, null, null,
                                    false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912,
                                    8257464);
                            // The error line appears only for a non-null `errorMessage`, in
                            // palette color `w` with style `o`. The two branch keys differ by one,
                            // so each branch keeps its own group.
                            if (errorMessage == null) {
                                composer.c0(1150178885);
                                composer.p(false);
                            } else {
                                composer.c0(1150178886);
                                yc7 errorStyle = ((ep7) composer.j(gp7.a)).o;
                                ComposeText.text(errorMessage, null, ((ColorPalette) composer.j(zr0.a)).w, 0L, null, null, 0L, null, 0L,
                                        0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                                composer.p(false);
                            }
                            // The hint always appears below the fields, in palette color `s` with
                            // the same style `o` as the error line.
                            String hint = LocaleSettings.prefersEnglish()
                                    ? "An administrator checks the account, resets the password, and replies through the contact you leave. This usually takes one business day. If you have not registered yet, go back and tap Register."
                                    : "\u63d0\u4ea4\u540e\u7ba1\u7406\u5458\u4f1a\u6838\u5b9e\u8d26\u53f7\u4fe1\u606f\uff0c\u91cd\u7f6e\u5bc6\u7801\u5e76\u901a\u8fc7\u4f60\u7559\u4e0b\u7684\u8054\u7cfb\u65b9\u5f0f\u56de\u590d\uff0c\u901a\u5e38\u5728 1 \u4e2a\u5de5\u4f5c\u65e5\u5185\u3002\u82e5\u5c1a\u672a\u6ce8\u518c\u8d26\u53f7\uff0c\u8bf7\u8fd4\u56de\u70b9\u51fb\u201c\u53bb\u6ce8\u518c\u201d\u3002";
                            yc7 hintStyle = ((ep7) composer.j(gp7.a)).o;
                            ComposeText.text(hint, null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, hintStyle, composer, 0, 0, 131066);
                            composer.p(true);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 builds a note-deleted bar: a row with padding 16.0F and 10.0F holding
                    // the message, which takes weight 1, and an undo button after it.
                    CoroutineScope scope = (CoroutineScope) first;
                    NoteStore snackbarState = (NoteStore) second;
                    tp4 firstState = (tp4) third;
                    tp4 secondState = (tp4) fourth;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        em4 paddedModifier = c48.V(eu6.a, 16.0F, 10.0F);
                        r60 centerVertically = ec0.w;
                        ah6 rowPolicy = zg6.a(tu.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        ck5 locals = composer.l();
                        em4 materialized = hz0.x(composer, paddedModifier);
                        tw0.e.getClass();
                        zx0 nodeFactory = sw0.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(sw0.f, composer, rowPolicy);
                        ao3.H(sw0.e, composer, locals);
                        Integer keyHashValue = keyHash;
                        ao3.H(sw0.g, composer, keyHashValue);
                        ao3.D(composer, sw0.h);
                        ao3.H(sw0.d, composer, materialized);
                        String message = LocaleSettings.prefersEnglish() ? "Note deleted" : "\u7b14\u8bb0\u5df2\u5220\u9664";
                        yc7 textStyle = ((ep7) composer.j(gp7.a)).k;
                        ComposeText.text(message, new SpacerWeight(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                textStyle, composer, 0, 0, 131068);
                        // The undo action is a `StateMachineTask` built with 25, the scope, both
                        // holders, `snackbarState` and false. Only the scope and `snackbarState`
                        // are checked, so replacing just `firstState` or `secondState` keeps the
                        // old action.
                        boolean changedInputs = composer.h(scope) | composer.h(snackbarState);
                        Object onClick = composer.P();
                        if (changedInputs || onClick == empty) {
                            onClick = new StateMachineTask(25, scope, firstState, snackbarState, secondState, false);
                            composer.m0(onClick);
                        }
                        Buttons.button((Function0) onClick, null, false, null, null, null, StaticLambdas.undoLabel, composer, 805306368, 510);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    AppearanceState appearance = (AppearanceState) second;
                    kh2 onBackgroundSelected = (kh2) third;
                    kh2 onAccentSelected = (kh2) fourth;
                    ah2 onDismiss = (ah2) first;
                    // Same changedArg check. cp7.l receives the flags from ChangedFlags.update(3073), not the
                    // caller's value.
                    bj2 composer = (bj2) composerArg;
                    ((Integer) changedArg).getClass();
                    cp7.l(appearance, onBackgroundSelected, onAccentSelected, onDismiss, composer, ChangedFlags.update(3073));
                    return unit;
                }
            // Kinds 3, 4, 5, 7 to 11, 15, 16, 19 and the default share one shape. Four captured
            // values go to a single content function, and `changedArg` is only cast, with fixed
            // flags from `ChangedFlags.update`.
            case 4:
                {
                    List items = (List) first;
                    ah2 onFirst = (ah2) second;
                    kh2 onSelect = (kh2) third;
                    ah2 onSecond = (ah2) fourth;
                    bj2 composer = (bj2) composerArg;
                    ((Integer) changedArg).getClass();
                    m78.e(items, onFirst, onSelect, onSecond, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 5:
                {
                    // `pf.Y` takes the dismiss callback before the select callback, so `fourth` is
                    // passed in third position here. The constructor whose last parameter is a
                    // `kh2` stores that parameter in `third`, the field this branch casts to
                    // `kh2`.
                    List items = (List) first;
                    Set selection = (Set) second;
                    ah2 onDismiss = (ah2) fourth;
                    kh2 onSelect = (kh2) third;
                    bj2 composer = (bj2) composerArg;
                    ((Integer) changedArg).getClass();
                    pf.Y(items, selection, onDismiss, onSelect, composer, ChangedFlags.update(385));
                    return unit;
                }
            case 6:
                {
                    // Kind 6 wraps content in a box whose size changes are written into
                    // `sizeState` through the `d1` handler built with 6. `content.G` runs before
                    // `overlay.b`, so the overlay is emitted after the content, and the overlay
                    // reads sizes through `ty` over the same holder.
                    em4 boxModifier = (em4) first;
                    tp4 sizeState = (tp4) second;
                    vu0 content = (vu0) third;
                    n50 overlay = (n50) fourth;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object onSizeChanged = composer.P();
                        // Both helpers over `sizeState` are cached by the marker test alone, so
                        // they keep the holder captured on the first pass.
                        if (onSizeChanged == empty) {
                            onSizeChanged = new d1(sizeState, 6);
                            composer.m0(onSizeChanged);
                        }
                        Modifier2 sizedModifier = OnSizeChangedModifiers.onSizeChanged(boxModifier, (kh2) onSizeChanged);
                        yg4 boxPolicy = w90.d(ec0.m, true);
                        int keyHash = Long.hashCode(composer.T);
                        ck5 locals = composer.l();
                        em4 materialized = hz0.x(composer, sizedModifier);
                        tw0.e.getClass();
                        zx0 nodeFactory = sw0.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(sw0.f, composer, boxPolicy);
                        ao3.H(sw0.e, composer, locals);
                        Integer keyHashValue = keyHash;
                        ao3.H(sw0.g, composer, keyHashValue);
                        ao3.D(composer, sw0.h);
                        ao3.H(sw0.d, composer, materialized);
                        // Hands 0 as the changed flags to the content rather than the caller's
                        // value.
                        content.G(composer, 0);
                        Object sizeProvider = composer.P();
                        if (sizeProvider == empty) {
                            sizeProvider = new ty(sizeState, 1);
                            composer.m0(sizeProvider);
                        }
                        overlay.b(6, (ah2) sizeProvider, composer);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Matches the constructor that fixes kind 7. `fg6.h` takes `onChange` first, which is
            // why that constructor stores it in `third` and the modifier in `first`.
            case 7:
                {
                    kh2 onChange = (kh2) third;
                    em4 fieldModifier = (em4) first;
                    he1 fieldValue = (he1) second;
                    qt6 fieldStyle = (qt6) fourth;
                    bj2 composer = (bj2) composerArg;
                    ((Integer) changedArg).getClass();
                    fg6.h(onChange, fieldModifier, fieldValue, fieldStyle, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    ah2 onClick = (ah2) first;
                    em4 itemModifier = (em4) second;
                    ap3 itemState = (ap3) third;
                    oo3 itemStyle = (oo3) fourth;
                    bj2 composer = (bj2) composerArg;
                    ((Integer) changedArg).getClass();
                    no3.a(onClick, itemModifier, itemState, itemStyle, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 9:
                {
                    SavedBookSection section = (SavedBookSection) first;
                    ah2 onOpen = (ah2) second;
                    ah2 onEdit = (ah2) third;
                    ah2 onDelete = (ah2) fourth;
                    bj2 composer = (bj2) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeUiHelpers.SavedBookSection(section, onOpen, onEdit, onDelete, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 10:
                {
                    vu0 content = (vu0) first;
                    em4 itemModifier = (em4) second;
                    nh2 trailing = (nh2) third;
                    ow3 itemState = (ow3) fourth;
                    bj2 composer = (bj2) composerArg;
                    ((Integer) changedArg).getClass();
                    no3.b(content, itemModifier, trailing, itemState, composer, ChangedFlags.update(3079));
                    return unit;
                }
            case 11:
                {
                    // `selectedId` is read from `fourth` and `onSelect` from `third`, matching the
                    // constructor that takes its `kh2` last. `chapterItem` receives `selectedId`
                    // before `onSelect`.
                    CatalogChapter chapter = (CatalogChapter) first;
                    LivingReferenceBundle bundle = (LivingReferenceBundle) second;
                    String selectedId = (String) fourth;
                    kh2 onSelect = (kh2) third;
                    bj2 composer = (bj2) composerArg;
                    ((Integer) changedArg).getClass();
                    ChapterItemKt.chapterItem(chapter, bundle, selectedId, onSelect, composer, ChangedFlags.update(385));
                    return unit;
                }
            // Kind 12 follows the same pattern as the kind 17 helper, but uses an `ExportResult`
            // instead of `Pair3`, passes 9 instead of 21 to the task, and labels the button with
            // `StaticLambdas.exportLabel`.
            case 12:
                {
                    ExportResult viewModel = (ExportResult) first;
                    Context context = (Context) second;
                    tp4 firstState = (tp4) third;
                    tp4 secondState = (tp4) fourth;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        boolean changedInputs = composer.h(viewModel) | composer.h(context);
                        Object onClick = composer.P();
                        if (changedInputs || onClick == empty) {
                            StateMachineTask action = new StateMachineTask(viewModel, firstState, context, secondState, 9, (byte) 0);
                            composer.m0(action);
                            onClick = action;
                        }
                        Buttons.button((Function0) onClick, null, false, null, null, null, StaticLambdas.exportLabel, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Kind 13 builds a tab title: the label for the tab's ordinal followed by a count
            // suffix from that tab's own list. Ordinal 0 uses contents, 1 uses bookmarks and 2
            // uses notes.
            case 13:
                {
                    ReaderTab tab = (ReaderTab) first;
                    List contents = (List) second;
                    List bookmarks = (List) third;
                    List notes = (List) fourth;
                    bj2 composer = (bj2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        int ordinal = tab.ordinal();
                        // `countSuffix` stays empty when the tab's list is empty, so the bare
                        // label is shown. A non-empty list appends `ak4.p` of the two bracket
                        // strings and its size; a bookmarks tab with 3 entries passes 3.
                        String countSuffix = "";
                        // The labelled block lets both ordinal lookups leave early. For an ordinal
                        // above 2, `mb0.e()` runs, the break skips the text, `unit` becomes null
                        // and `G` returns null instead of `UnitValue.a`.
                        tabLabel: {
                            int size;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        mb0.e();
                                        break tabLabel;
                                    }
                                    if (!notes.isEmpty()) {
                                        size = notes.size();
                                        countSuffix = ak4.p(" (", ")", size);
                                    }
                                } else if (!bookmarks.isEmpty()) {
                                    size = bookmarks.size();
                                    countSuffix = ak4.p(" (", ")", size);
                                }
                            } else if (!contents.isEmpty()) {
                                size = contents.size();
                                countSuffix = ak4.p(" (", ")", size);
                            }
                            int labelOrdinal = tab.ordinal();
                            String label;
                            if (labelOrdinal != 0) {
                                if (labelOrdinal != 1) {
                                    if (labelOrdinal != 2) {
                                        mb0.e();
                                        break tabLabel;
                                    }
                                    label = LocaleSettings.prefersEnglish() ? "Notes" : "\u7b14\u8bb0";
                                } else {
                                    label = LocaleSettings.prefersEnglish() ? "Bookmarks" : "\u4e66\u7b7e";
                                }
                            } else {
                                label = LocaleSettings.prefersEnglish() ? "Contents" : "\u76ee\u5f55";
                            }
                            ComposeText.text(label.concat(countSuffix), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 262142);
                            return unit;
                        }
                        unit = null;
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Kinds 14 and 16 to 19 are handled by the private helpers above, which read the
            // fields again themselves and run their own skip test where they have one.
            case 14:
                return themeContent(composerArg, changedArg);
            case 15:
                {
                    ah2 onClick = (ah2) first;
                    nh2 content = (nh2) second;
                    ah2 onLongClick = (ah2) third;
                    hi4 itemState = (hi4) fourth;
                    bj2 composer = (bj2) composerArg;
                    ((Integer) changedArg).getClass();
                    m90.m(onClick, content, onLongClick, itemState, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 16:
                return downloadButtonContent(composerArg, changedArg);
            case 17:
                return importDialogContent(composerArg, changedArg);
            case 18:
                return encodingPreviewContent(composerArg, changedArg);
            case 19:
                return searchContent(composerArg, changedArg);
            // Any kind not matched above lands here, including values above 19 or below 0. The
            // fields are cast to `n46` and three `ah2` callbacks and passed to `rn7.x` with flags
            // from `ChangedFlags.update(1)`.
            default:
                {
                    n46 itemState = (n46) first;
                    ah2 onFirst = (ah2) second;
                    ah2 onSecond = (ah2) third;
                    ah2 onThird = (ah2) fourth;
                    bj2 composer = (bj2) composerArg;
                    ((Integer) changedArg).getClass();
                    rn7.x(itemState, onFirst, onSecond, onThird, composer, ChangedFlags.update(1));
                    return unit;
                }
        }
    }

    /**
     * Takes `kind` as its second argument and keeps the four values in argument order, with no
     * casts or checks.
     */
    public SectionContentLambda(int i, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes `kind` at 7. It puts `onChange` in `third`, and the modifier, value and style in
     * `first`, `second` and `fourth`, the slots case 7 reads before calling `fg6.h`.
     */
    public SectionContentLambda(kh2 onChange, em4 fieldModifier, he1 fieldValue, qt6 fieldStyle, int i) {
        kind = 7;
        this.third = onChange;
        this.first = fieldModifier;
        this.second = fieldValue;
        this.fourth = fieldStyle;
    }

    /**
     * Stores its third parameter in `fourth` and its `kh2` parameter in `third`, so a caller
     * passes the `kh2` last. Cases 5 and 11 cast `third` to `kh2` and read `fourth` as the other
     * value.
     */
    public SectionContentLambda(Object first, Object second, Object fourth, kh2 third, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Takes `kind` last and keeps the four values in argument order. Nothing is cast here, so a
     * mismatch between kind and value types shows up only when `G` runs.
     */
    public SectionContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
