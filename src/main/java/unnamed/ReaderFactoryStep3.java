/*
 * Packs many small function bodies into one nh2 class: each instance holds a kind number and three
 * captured objects, and G runs the body for that kind. How G's two arguments are read depends on
 * the kind. Most kinds treat them as a composer and an int of change bits, and either draw UI or
 * forward both to another component. A few kinds instead take sizes, an article id with a note, or
 * a float offset, and update state, launch a coroutine or navigate. Every branch returns
 * UnitValue.a. The constructors differ only in argument order and in whether the kind is fixed or
 * passed in.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import net.lorlavan.knee.MainActivity;
import net.lorlavan.knee.data.api.DeepReadDetailDto;
import net.lorlavan.knee.data.api.DeepReadDetailDto;
import net.lorlavan.knee.data.api.TopicDefinition;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.BookSummary;
import net.lorlavan.knee.data.livingreference.LivingReferenceWork;

/**
 * Instances are fixed after construction: all four fields are final, so which body G runs and what
 * it closes over never changes for a given object.
 */
public final class ReaderFactoryStep3 implements nh2 {
    /**
     * Chooses the switch branch in G. The values 0 to 28 each have their own case, and any other
     * value, for example 29 or -1, falls through to the default scrolling body.
     */
    public final int kind;
    /**
     * The meaning and runtime type of first, second and third depend on kind, and each case casts
     * them straight away. An instance built with objects that do not match its kind fails with a
     * ClassCastException only when G runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind at 11 and stores the arguments in first, third, second order, which matches how
     * case 11 reads them: first and third as kh2 callbacks, second as nh2 content. The int
     * parameter is not stored.
     */
    public ReaderFactoryStep3(kh2 first, kh2 third, nh2 second, int ignored) {
        this.kind = 11;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object G(Object arg1, Object arg2) {
        // Every field is copied into a local once, so each case body works only with locals and
        // the shared constants read here.
        int kind = this.kind;
        pu topArrangement = tu.c;
        ou startArrangement = tu.a;
        // Starts as null and is only assigned by the search loop in case 14. When no summary
        // matches there it stays null, which sends case 14 to its fixed title fallbacks.
        Object found = null;
        // Sentinel that the caching cases (4, 5, 16, 24, 26, 28) compare against the object
        // returned by composer.P(). A match means no callback has been stored yet, so a new one is
        // built and passed to composer.m0.
        o26 emptyValue = zw0.a;
        UnitValue unit = UnitValue.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each kind is a different composable body or callback sharing this class.
        switch (kind) {
            case 0:
                {
                    PageRenderer colors = (PageRenderer) first;
                    nh2 leading = (nh2) second;
                    nh2 trailing = (nh2) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    s60 center = ec0.q;
                    Integer zero = 0;
                    // The first argument is the lowest bit of changed, and the second is whether
                    // its two low bits differ from binary 10. For example, changed = 2 gives (0,
                    // false) and changed = 3 gives (1, true). When S returns false, no node is
                    // emitted and V is called in the else branch instead; this same guard appears
                    // in most composable cases.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        z72 fillWidth = eu6.a;
                        WeakHashMap insetsCache = i28.w;
                        uq7 insets = yi6.d(composer).l;
                        // The outer column's modifier is the full-width base from eu6.a, wrapped
                        // by CharSink.insetsPadding with the insets that yi6.d(composer) returns.
                        // The flag argument 0x20 | 0xf combines to 0x2f.
                        em4 modifier = CharSink.insetsPadding(fillWidth, new cv3(insets, 0x20 | 0xf));
                        ks0 columnPolicy = js0.a(topArrangement, ec0.y, composer, 0);
                        // Long.hashCode folds the 64-bit value to an int as (int)(v ^ (v >>> 32)).
                        // For example, v = 0x1_00000002 gives 1 ^ 2 = 3. The result is stored
                        // later through the sw0.g setter.
                        int keyHash = Long.hashCode(composer.T);
                        ck5 locals = composer.l();
                        em4 materialized = hz0.x(composer, modifier);
                        zx0 nodeFactory = sw0.b;
                        // Each node emitted in this file follows the same order: g0, then either
                        // k(nodeFactory) or p0 depending on the composer's S field, then the
                        // setters for policy, locals, key hash and modifier, with ao3.D between
                        // the key hash and the modifier. Reordering these steps would apply values
                        // to a different node than intended.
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
                        ue reuseNode = sw0.h;
                        ao3.D(composer, reuseNode);
                        qk setModifier = sw0.d;
                        ao3.H(setModifier, composer, materialized);
                        // g90.j receives colors.dividerColor and is emitted first inside the
                        // column, so it sits above both the optional leading slot and the trailing
                        // box.
                        g90.j(null, 0.0F, colors.dividerColor, composer, 0, 3);
                        // The leading box is emitted only when a leading slot was captured. A null
                        // leading slot produces no box at all, rather than an empty one.
                        if (leading != null) {
                            composer.c0(-1603698431);
                            yg4 boxPolicy = w90.d(center, false);
                            int boxKeyHash = Long.hashCode(composer.T);
                            ck5 boxLocals = composer.l();
                            em4 boxModifier = hz0.x(composer, fillWidth);
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            ao3.H(setPolicy, composer, boxPolicy);
                            ao3.H(setLocals, composer, boxLocals);
                            // ComposerUpdate.setKeyHash bundles the key-hash setter and the ao3.D
                            // step that the outer column wrote out line by line, so the four-step
                            // node setup stays in the same order.
                            ComposerUpdate.setKeyHash(boxKeyHash, composer, setKeyHash, composer, reuseNode);
                            ao3.H(setModifier, composer, boxModifier);
                            leading.G(composer, zero);
                            // p(true) balances the box's g0, and the following p(false) balances
                            // the c0 opened for this branch. Across this case, each g0 meets
                            // exactly one p(true) and each c0 one p(false).
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // The empty branch still opens c0, under its own key, and closes it
                            // with p(false). Both outcomes of the null check therefore keep the
                            // same c0/p pairing.
                            composer.c0(-1603505270);
                            composer.p(false);
                        }
                        // Unlike the leading box, this box built with 48.0F is always emitted. Its
                        // node exists even when trailing is null; only its content is skipped.
                        em4 trailingModifier = eu6.e(fillWidth, 48.0F);
                        yg4 trailingPolicy = w90.d(center, false);
                        int trailingKeyHash = Long.hashCode(composer.T);
                        ck5 trailingLocals = composer.l();
                        em4 trailingMaterialized = hz0.x(composer, trailingModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(setPolicy, composer, trailingPolicy);
                        ao3.H(setLocals, composer, trailingLocals);
                        ComposerUpdate.setKeyHash(trailingKeyHash, composer, setKeyHash, composer, reuseNode);
                        ao3.H(setModifier, composer, trailingMaterialized);
                        if (trailing == null) {
                            composer.c0(-809183845);
                        } else {
                            composer.c0(-1411576026);
                            trailing.G(composer, zero);
                        }
                        // Closes, in order, the c0 for the trailing branch, the trailing box and
                        // the outer column. When leading is null, these two p(true) calls match
                        // the only two g0 calls made in this case.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // The column fills the size from eu6.c and holds three children in order: a
                    // header row, the g90.j element with default arguments, and a weighted body
                    // box that hosts content.
                    String title = (String) first;
                    ah2 onBack = (ah2) second;
                    vu0 content = (vu0) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        z72 fillSize = eu6.c;
                        ks0 columnPolicy = js0.a(topArrangement, ec0.y, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        ck5 locals = composer.l();
                        em4 materialized = hz0.x(composer, fillSize);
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
                        ue reuseNode = sw0.h;
                        ao3.D(composer, reuseNode);
                        qk setModifier = sw0.d;
                        ao3.H(setModifier, composer, materialized);
                        z72 fillWidth = eu6.a;
                        // The header row's modifier starts from full width at 48.0F and is then
                        // passed to c48.W with 8.0F. Its children are the title text and the back
                        // button.
                        em4 headerModifier = c48.W(eu6.e(fillWidth, 48.0F), 8.0F, 0.0F, 2);
                        ah6 rowPolicy = zg6.a(startArrangement, ec0.w, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.T);
                        ck5 headerLocals = composer.l();
                        em4 headerMaterialized = hz0.x(composer, headerModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(setPolicy, composer, rowPolicy);
                        ao3.H(setLocals, composer, headerLocals);
                        ComposerUpdate.setKeyHash(headerKeyHash, composer, setKeyHash, composer, reuseNode);
                        ao3.H(setModifier, composer, headerMaterialized);
                        yc7 titleStyle = ((ep7) composer.j(gp7.a)).i;
                        // The title receives SpacerWeight(1.0F, true) as its modifier, and the
                        // back button is emitted after it inside the same row.
                        ComposeText.text(title, new SpacerWeight(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                                composer, 0, 24960, 110588);
                        Buttons.button(onBack, null, false, null, null, IconContents.backIcon, composer, 1572864, 62);
                        // Closes the header row before g90.j, so that element belongs to the
                        // column and not to the row.
                        composer.p(true);
                        g90.j(null, 0.0F, 0L, composer, 0, 7);
                        // The body's modifier pairs SpacerWeight(1.0F, true) with full width. The
                        // box policy comes from w90.d with ec0.m, and content is invoked inside
                        // that box with change bits 0.
                        em4 bodyModifier = new SpacerWeight(1.0F, true).d(fillWidth);
                        yg4 boxPolicy = w90.d(ec0.m, false);
                        int bodyKeyHash = Long.hashCode(composer.T);
                        ck5 bodyLocals = composer.l();
                        em4 bodyMaterialized = hz0.x(composer, bodyModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ao3.H(setPolicy, composer, boxPolicy);
                        ao3.H(setLocals, composer, bodyLocals);
                        ComposerUpdate.setKeyHash(bodyKeyHash, composer, setKeyHash, composer, reuseNode);
                        ao3.H(setModifier, composer, bodyMaterialized);
                        content.G(composer, 0);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // This mapping (second is the title, first the colors, third the action)
                    // matches the three-argument constructor at the end of the class, which sets
                    // kind 2.
                    String title = (String) second;
                    PageRenderer colors = (PageRenderer) first;
                    ah2 onAction = (ah2) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        em4 padding = c48.V(eu6.a, 14.0F, 8.0F);
                        ah6 rowPolicy = zg6.a(startArrangement, ec0.w, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        ck5 locals = composer.l();
                        em4 materialized = hz0.x(composer, padding);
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
                        // The title text takes colors.primaryTextColor explicitly. The button
                        // content is built by dm6.M with y84(colors, 0), so it also draws on the
                        // same colors.
                        long titleColor = colors.primaryTextColor;
                        yc7 titleStyle = ((ep7) composer.j(gp7.a)).l;
                        ComposeText.text(title, new SpacerWeight(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 0, 0, 131064);
                        // This c0 with key 454661800 is closed at once by p(false), with nothing
                        // emitted between them.
                        composer.c0(454661800);
                        composer.p(false);
                        Buttons.button(onAction, null, false, null, null, null, dm6.M(-1440565001, new y84(colors, 0), composer),
                                composer, 805306368, 510);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    PageRenderer colors = (PageRenderer) first;
                    ah2 onBack = (ah2) second;
                    // Only getValue() is used on this state, so the message shown is whatever
                    // value it holds on this pass.
                    x07 messageState = (tp4) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The column uses tu.e with centerHorizontally and flag 54, unlike the
                        // tu.c arrangement in cases 0 and 1. All children (heading, message,
                        // spacers and button) are laid out in it.
                        em4 padding = c48.W(eu6.c, 28.0F, 0.0F, 2);
                        q60 centerHorizontally = ec0.z;
                        ks0 columnPolicy = js0.a(tu.e, centerHorizontally, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        ck5 locals = composer.l();
                        em4 materialized = hz0.x(composer, padding);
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
                        // The heading picks its language with LocaleSettings.prefersEnglish(). The
                        // English literal is used when that returns true, and the escaped literal
                        // otherwise.
                        String heading = LocaleSettings.prefersEnglish() ? "Unable to open article PDF"
                                : "\u65e0\u6cd5\u6253\u5f00\u6587\u732e PDF";
                        o17 typography = gp7.a;
                        yc7 headingStyle = ((ep7) composer.j(typography)).h;
                        je2 headingWeight = je2.p;
                        ComposeText.text(heading, null, colors.primaryTextColor, 0L, headingWeight, null, 0L, null, 0L, 0, false, 0,
                                0, headingStyle, composer, 1572864, 0, 131002);
                        bm4 modifierBase = bm4.b;
                        // Spacers built with eu6.e at 10.0F and 20.0F separate the heading from
                        // the message and the message from the back button.
                        Spacers.spacer(composer, eu6.e(modifierBase, 10.0F));
                        // A null message falls back to a fixed text. Here the language comes from
                        // LocaleSettings.current().isEnglish(), not from the w11.w check used
                        // for the heading.
                        String message = (String) messageState.getValue();
                        if (message == null) {
                            LocaleSettings locale = LocaleSettings.current();
                            if (locale.isEnglish()) {
                                message = "This PDF was removed";
                            } else {
                                message = "\u6b64 PDF \u5df2\u88ab\u79fb\u9664";
                            }
                        }
                        yc7 messageStyle = ((ep7) composer.j(typography)).k;
                        ComposeText.text(message, null, colors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                messageStyle, composer, 0, 0, 131066);
                        Spacers.spacer(composer, eu6.e(modifierBase, 20.0F));
                        // The back action is the captured onBack, and the button's label comes
                        // from StaticLambdas.backLabel rather than a composable built here.
                        Buttons.button(onBack, null, false, null, null, null, null, null, StaticLambdas.backLabel, composer, 805306368, 510);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    u20 target = (u20) first;
                    tp4 state = (tp4) second;
                    VectorIcon icon = (VectorIcon) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The click callback is rebuilt only when h reports that target changed or
                        // when P returns the empty sentinel. Otherwise the stored z0 is reused.
                        // State is captured by the new z0 but does not trigger a rebuild.
                        boolean targetChanged = composer.h(target);
                        Object onClick = composer.P();
                        if (targetChanged || onClick == emptyValue) {
                            onClick = new z0(target, state, 1);
                            composer.m0(onClick);
                        }
                        Buttons.button((ah2) onClick, null, false, null, null, null, dm6.M(467323503, new ry(1, icon), composer),
                                composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    em4 modifier = (em4) first;
                    tp4 state = (tp4) second;
                    vu0 content = (vu0) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Only the sentinel is checked here, with no h call on state, so the d1
                        // callback is built once and then reused for every later pass.
                        Object onChange = composer.P();
                        if (onChange == emptyValue) {
                            onChange = new d1(state, 5);
                            composer.m0(onChange);
                        }
                        // The cached callback becomes the size-change handler wrapped around the
                        // incoming modifier. The wrapped modifier is what the box materializes.
                        Modifier2 observed = OnSizeChangedModifiers.onSizeChanged(modifier, (kh2) onChange);
                        // This box passes true as w90.d's second argument, where the boxes in
                        // cases 0 and 1 pass false.
                        yg4 boxPolicy = w90.d(ec0.m, true);
                        int keyHash = Long.hashCode(composer.T);
                        ck5 locals = composer.l();
                        em4 materialized = hz0.x(composer, observed);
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
                        // No p(true) follows the box's g0 in this case; w11.t is the last call
                        // made, taking content and true.
                        w11.t(0, content, composer, true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    ah2 firstAction = (ah2) first;
                    ah2 secondAction = (ah2) second;
                    em4 modifier = (em4) third;
                    bj2 composer = (bj2) arg1;
                    // Forwarding cases such as this one do not read arg2 and do not check S. They
                    // pass a fixed ChangedFlags.update value, here 1, to the target component.
                    ReaderActionRow.k(firstAction, secondAction, modifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 7:
                {
                    Set items = (Set) first;
                    ah2 action = (ah2) second;
                    kh2 callback = (kh2) third;
                    bj2 composer = (bj2) arg1;
                    // Forwards the captured set, action and callback with ChangedFlags.update(49),
                    // a different constant from the other forwarding cases.
                    pf.Q(items, action, callback, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 8:
                {
                    TopicList topicHolder = (TopicList) first;
                    LocaleSettings locale = (LocaleSettings) second;
                    x07 filterState = (tp4) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The title has three possible sources, tried in order. A non-null
                        // category key from the filter wins, then the topic definition's localized
                        // title, then the fixed fallback.
                        String categoryKey = ((ArticleFilter) filterState.getValue()).key;
                        String title;
                        if (categoryKey != null) {
                            title = CategoryTitles.title(categoryKey, locale);
                        } else if (topicHolder != null) {
                            TopicDefinition topic = topicHolder.definition;
                            if (topic != null) {
                                title = topic.displayTitle(locale);
                            } else {
                                // The same fallback is used when the topic holder is present but
                                // has no definition, and (below) when the holder itself is null.
                                // Both are decided by LocaleSettings.prefersEnglish().
                                title = LocaleSettings.prefersEnglish() ? "All Papers" : "\u5168\u90e8\u6587\u732e";
                            }
                        } else {
                            title = LocaleSettings.prefersEnglish() ? "All Papers" : "\u5168\u90e8\u6587\u732e";
                        }
                        // The text passes null for style and 0L for color, unlike case 1, which
                        // passes the typography style explicitly.
                        ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    w70 item = (w70) first;
                    ah2 action = (ah2) second;
                    em4 modifier = (em4) third;
                    bj2 composer = (bj2) arg1;
                    // Forwards the item, action and modifier with ChangedFlags.update(9).
                    ItemRow.b(item, action, modifier, composer, ChangedFlags.update(9));
                    return unit;
                }
            case 10:
                {
                    em4 modifier = (em4) first;
                    bb7 item = (bb7) second;
                    vu0 content = (vu0) third;
                    bj2 composer = (bj2) arg1;
                    // Passes ChangedFlags.update(385), the same constant that case 22 uses.
                    ItemBox.g(modifier, item, content, composer, ChangedFlags.update(385));
                    return unit;
                }
            case 11:
                {
                    kh2 firstCallback = (kh2) first;
                    kh2 secondCallback = (kh2) third;
                    nh2 content = (nh2) second;
                    bj2 composer = (bj2) arg1;
                    CallbackContent.d(firstCallback, secondCallback, content, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 12:
                {
                    wz item = (wz) first;
                    ah2 firstAction = (ah2) second;
                    ah2 secondAction = (ah2) third;
                    bj2 composer = (bj2) arg1;
                    // q52.b receives the item and both actions, in the order second then third.
                    q52.b(item, firstAction, secondAction, composer, ChangedFlags.update(9));
                    return unit;
                }
            case 13:
                {
                    LifecycleEvent firstItem = (LifecycleEvent) first;
                    SessionOwner secondItem = (SessionOwner) second;
                    ah2 action = (ah2) third;
                    bj2 composer = (bj2) arg1;
                    // LifecycleEffects.onEvent gets the event, the owner and the action with
                    // ChangedFlags.update(7).
                    LifecycleEffects.onEvent(firstItem, secondItem, action, composer, ChangedFlags.update(7));
                    return unit;
                }
            case 14:
                {
                    BookManifest manifest = (BookManifest) first;
                    String bookId = (String) second;
                    x07 libraryState = (tp4) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        LivingReferenceWork work;
                        String title;
                        // The chained assignments set work and title while checking for null. When
                        // the manifest, its work and the work's title are all non-null, title is
                        // already set and the library search below is skipped.
                        if (manifest == null || (work = manifest.work) == null || (title = work.title) == null) {
                            // Searches the summaries held in the library state, in iteration
                            // order. The first summary whose slug matches bookId under
                            // ObjectUtils.f is kept, and the loop stops there.
                            Iterator iterator = ((SyncState) libraryState.getValue()).summaries.iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (ObjectUtils.f(((BookSummary) candidate).slug, bookId)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            BookSummary summary = (BookSummary) found;
                            if (summary != null) {
                                title = summary.title;
                            } else if (bookId.equals("acl-en")) {
                                title = "ACL Evidence Book (English Edition)";
                            } else if (LocaleSettings.prefersEnglish()) {
                                title = "Evidence Book";
                            } else {
                                title = "\u8bc1\u636e\u4e66";
                            }
                        }
                        ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960,
                                241662);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 15:
                {
                    MaxSizeTracker tracker = (MaxSizeTracker) first;
                    ze5 widthState = (ze5) second;
                    ze5 heightState = (ze5) third;
                    // In this kind, G's two arguments are plain ints (width and height) rather
                    // than a composer and change bits.
                    int width = (Integer) arg1;
                    int height = (Integer) arg2;
                    // Only ever grow the remembered sizes.
                    if (width > tracker.maxWidth) {
                        tracker.maxWidth = width;
                    }
                    if (height > tracker.maxHeight) {
                        tracker.maxHeight = height;
                    }
                    // Both states are written on every call, even when neither maximum moved. For
                    // example, with maxWidth 100, an incoming width of 80 still writes 100.
                    widthState.h(tracker.maxWidth);
                    heightState.h(tracker.maxHeight);
                    return unit;
                }
            case 16:
                {
                    AppContainer2 container = (AppContainer2) first;
                    MainActivity activity = (MainActivity) second;
                    x07 flagState = (x07) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    int activityFlags = MainActivity.NO_VALUE;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The flag is read here and passed unchanged to RootContent.f as its first
                        // argument.
                        Boolean flag = (Boolean) flagState.getValue();
                        boolean containerChanged = composer.h(container);
                        Object firstCallback = composer.P();
                        if (containerChanged || firstCallback == emptyValue) {
                            // Built with container and 27, and rebuilt only when the container
                            // changes or no callback has been stored yet.
                            firstCallback = new ServiceFactory2(container, 27);
                            composer.m0(firstCallback);
                        }
                        ah2 firstAction = (ah2) firstCallback;
                        boolean activityChanged = composer.h(activity);
                        Object secondCallback = composer.P();
                        if (activityChanged || secondCallback == emptyValue) {
                            // The second and third callbacks are both keyed on activity, but each
                            // does its own h and P, so they fill two separate stored slots. The
                            // int argument, 0 or 1, is the only difference between the two le4
                            // objects.
                            secondCallback = new le4(activity, 0);
                            composer.m0(secondCallback);
                        }
                        ah2 secondAction = (ah2) secondCallback;
                        // The pending reading link is read directly from the activity on each pass
                        // and passed as RootContent.f's text argument.
                        String text = (String) activity.pendingReadingLink.getValue();
                        boolean activityChangedAgain = composer.h(activity);
                        Object thirdCallback = composer.P();
                        if (activityChangedAgain || thirdCallback == emptyValue) {
                            thirdCallback = new le4(activity, 1);
                            composer.m0(thirdCallback);
                        }
                        RootContent.f(flag, firstAction, secondAction, text, (ah2) thirdCallback, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 17:
                {
                    String text = (String) first;
                    ah2 action = (ah2) second;
                    ReaderRepository navController = (ReaderRepository) third;
                    bj2 composer = (bj2) arg1;
                    // Hands the text, action and repository to ReferenceTabContent with
                    // ChangedFlags.update(1).
                    KneeNavigation.ReferenceTabContent(text, action, navController, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 18:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    ReaderRepository navController = (ReaderRepository) second;
                    Context context = (Context) third;
                    // In this kind, arg1 is an article id and arg2 a reading note; no composer is
                    // involved.
                    int articleId = (Integer) arg1;
                    ReadingNote note = (ReadingNote) arg2;
                    ReadingAnchor formatInfo = note.anchor;
                    // A missing anchor counts as non-PDF, because the ternary yields null, which
                    // never equals BookFormat.PDF.
                    if ((formatInfo != null ? formatInfo.format : null) == BookFormat.PDF) {
                        // PDF notes go through a coroutine launched in the captured scope with an
                        // sw2 built from the id, context, note and repository. Any other note
                        // navigates right away.
                        BlockingRunner.launch(scope, null, null, new sw2(articleId, context, note, navController, null), 3);
                    } else {
                        // The route argument is built by ak4.o from the prefix "article/" and the
                        // id, with navigation options from NavOptionsLambda(18).
                        navController.navigateWith(ak4.o("article/", articleId), new NavOptionsLambda(18));
                    }
                    return unit;
                }
            case 19:
                {
                    lh4 host = (lh4) first;
                    em4 modifier = (em4) second;
                    ah2 action = (ah2) third;
                    bj2 composer = (bj2) arg1;
                    // Cases 19, 20 and 21 all take an lh4 host in first and forward to
                    // DeepReadParts with ChangedFlags.update(1). They differ only in the target
                    // method and in what second and third hold.
                    DeepReadParts.j(host, modifier, action, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 20:
                {
                    lh4 host = (lh4) first;
                    DeepReadDetailDto detail = (DeepReadDetailDto) second;
                    em4 modifier = (em4) third;
                    bj2 composer = (bj2) arg1;
                    DeepReadParts.i(host, detail, modifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 21:
                {
                    lh4 host = (lh4) first;
                    DeepReadDetailDto deepRead = (DeepReadDetailDto) second;
                    ah2 action = (ah2) third;
                    bj2 composer = (bj2) arg1;
                    DeepReadParts.f(host, deepRead, action, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 22:
                {
                    yq4 firstItem = (yq4) first;
                    oi6 secondItem = (oi6) second;
                    vu0 content = (vu0) third;
                    bj2 composer = (bj2) arg1;
                    // Forwards to ScopedContent.a with ChangedFlags.update(385), the same constant
                    // used in case 10.
                    ScopedContent.a(firstItem, secondItem, content, composer, ChangedFlags.update(385));
                    return unit;
                }
            case 23:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    um6 firstItem = (um6) second;
                    yq4 secondItem = (yq4) third;
                    // Only arg1 is read, as a float; arg2 is ignored. Each call launches a new zr4
                    // in the captured scope.
                    float value = (Float) arg1;
                    BlockingRunner.launch(scope, null, null, new zr4(value, firstItem, secondItem, null), 3);
                    return unit;
                }
            case 24:
                {
                    AppContainer2 container = (AppContainer2) first;
                    Context context = (Context) second;
                    x07 flagState = (x07) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The flag chooses between two buttons, each opened with its own c0 key.
                        // The first button needs the container and the context and shows
                        // ReaderLabels.I; the second needs only the container and shows
                        // ReaderLabels.J.
                        if ((Boolean) flagState.getValue()) {
                            composer.c0(1227339698);
                            // The non-short-circuit | runs both h calls on every pass. With ||,
                            // the call on context would be skipped whenever the container had
                            // changed.
                            boolean anyChanged = composer.h(container) | composer.h(context);
                            Object onClick = composer.P();
                            if (anyChanged || onClick == emptyValue) {
                                onClick = new sk5(container, context, 1);
                                composer.m0(onClick);
                            }
                            Buttons.button((ah2) onClick, null, false, null, null, null, ReaderLabels.I, composer, 805306368, 510);
                            composer.p(false);
                        } else {
                            composer.c0(1227584319);
                            boolean containerChanged = composer.h(container);
                            Object onClick = composer.P();
                            if (containerChanged || onClick == emptyValue) {
                                onClick = new ServiceFactory2(container, 29);
                                composer.m0(onClick);
                            }
                            Buttons.button((ah2) onClick, null, false, null, null, null, ReaderLabels.J, composer, 805306368, 510);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 25:
                {
                    ah2 action = (ah2) first;
                    Panel item = (Panel) second;
                    tp4 state = (tp4) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Builds a top bar titled with ReaderLabels.r, with two slots made by
                        // dm6.M. The first wraps the action in b44 and the second wraps the panel
                        // and state in ComposeLambdaContent(21, ...).
                        AppBars.topBar(ReaderLabels.r, null, dm6.M(-470167310, new b44(action, 28, (byte) 0), composer),
                                dm6.M(1623504361, new ComposeLambdaContent(21, item, state), composer), 0.0F, null, null, composer, 3462,
                                242);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 26:
                {
                    DatePickerModel item = (DatePickerModel) first;
                    kh2 callback = (kh2) second;
                    tp4 state = (tp4) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // This case checks its keys with f instead of the h used by the other
                        // caching cases. As at case 24, | keeps both calls running.
                        boolean anyChanged = composer.f(item) | composer.f(callback);
                        Object onClick = composer.P();
                        if (anyChanged || onClick == emptyValue) {
                            onClick = new ul4(item, callback, state, 7);
                            composer.m0(onClick);
                        }
                        Buttons.button((ah2) onClick, null, false, null, null, null, ReaderLabels.p, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 27:
                {
                    String text = (String) first;
                    LocalDate date = (LocalDate) second;
                    kh2 callback = (kh2) third;
                    bj2 composer = (bj2) arg1;
                    // Passes the label, date and callback to showDateField with
                    // ChangedFlags.update(1).
                    SearchUiKt.showDateField(text, date, callback, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 28:
                {
                    j56 firstItem = (j56) first;
                    s46 secondItem = (s46) second;
                    tp4 state = (tp4) third;
                    bj2 composer = (bj2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Both h calls run because of the non-short-circuit |. The o56 callback
                        // also captures state, but only the two items decide when it is rebuilt.
                        boolean anyChanged = composer.h(firstItem) | composer.h(secondItem);
                        Object onClick = composer.P();
                        if (anyChanged || onClick == emptyValue) {
                            onClick = new o56(firstItem, secondItem, state, 1);
                            composer.m0(onClick);
                        }
                        Buttons.button((ah2) onClick, null, false, null, null, null, ReaderLabels.y, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any kind outside 0 to 28. It treats arg1 as a target position
                    // and scrollHolder.l as the amount already applied.
                    p96 scrollHolder = (p96) first;
                    ScrollAxis scrollAxis = (ScrollAxis) second;
                    ScrollScopeRef scrollScope = (ScrollScopeRef) third;
                    float target = (Float) arg1;
                    // The remaining distance, target minus l, is passed through d and then h on
                    // the axis. For example, with l = 10 and target = 25, the input is 15.
                    long delta = scrollAxis.h(scrollAxis.d(target - scrollHolder.l));
                    ScrollAxis inner = scrollScope.a;
                    // The inner axis reports what it took for the delta. That result is passed
                    // back through g and d to get a float that is added to l.
                    float consumed = scrollAxis.d(scrollAxis.g(inner.c(inner.k, delta, 1)));
                    // Only the consumed part is added. If the inner call uses less than asked, l
                    // stays short of target, and the next call requests the difference again.
                    scrollHolder.l += consumed;
                    return unit;
                }
        }
    }

    /**
     * Takes the kind as its last argument and stores the three objects in their named order. This
     * is the general way to build any case other than the fixed kinds 2 and 11.
     */
    public ReaderFactoryStep3(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same as the four-argument form, except that the fourth int is not stored; kind comes from
     * the fifth.
     */
    public ReaderFactoryStep3(Object first, Object second, Object third, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 2. The title goes to second and the colors to first, which is the order case 2
     * casts them in.
     */
    public ReaderFactoryStep3(String second, PageRenderer first, ah2 third) {
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
