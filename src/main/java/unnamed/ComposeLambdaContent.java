/*
 * Implements one three-argument function whose invoke switches on caseIndex and runs one of many
 * unrelated bodies, each casting the two captured objects to the types its case expects. Most
 * bodies are composable content: they take a layout scope, a UiComposer and an int of changed
 * bits, run only when shouldExecute agrees and otherwise call skipToGroupEnd, and emit text,
 * buttons, chips or layout nodes through the composer. Case 20 instead computes a pager snap
 * target from a velocity and two bounds, cases 24 and 26 return a Modifier2 built from remembered
 * state, and case 25 sets a typeface span on a Spannable. The fields are final and set only by the
 * constructors, so one instance always runs the same body with the same captures.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.lorlavan.knee.data.api.ArticleDetailDto;
import net.lorlavan.knee.data.api.DeepReadDetailDto;
import net.lorlavan.knee.data.api.PubMedSearchArticle;
import net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/** Three-argument lambda bodies shared by several screens, selected by {@code caseIndex}. */
public final class ComposeLambdaContent implements Function3 {
    /**
     * Selects the body run by invoke: 0 to 26 map to explicit cases, and any other value falls to
     * the default update-button label, which casts the captures to UpdateState and Context. The
     * two-argument constructor fixes it at 24.
     */
    public final int caseIndex;
    /**
     * First captured object. Each case casts it to its own expected type, so a capture that does
     * not match the chosen case fails with ClassCastException on the first invoke, not at
     * construction.
     */
    public final Object capturedA;
    /**
     * Second captured object, cast per case like capturedA. Several bodies use it as the click
     * callback or as the state they read on every run.
     */
    public final Object capturedB;

    /**
     * Builds the rememberAccentColor variant. The provider goes to capturedB and the factory to
     * capturedA, the reverse of the parameter order; rememberAccentColor reads them back in that
     * same crossed layout.
     */
    public ComposeLambdaContent(Function0 valueProvider, Function1 modifierFactory) {
        caseIndex = 24;
        this.capturedB = valueProvider;
        this.capturedA = modifierFactory;
    }

    /**
     * Renders the device-claim prompt: a padded column holding a count message and a row with
     * claim and dismiss buttons wired to the ArticleListViewModel. capturedA must be the
     * MutableStateHolder of ArticleUiState and capturedB the view model.
     */
    private final Object deviceClaimSection(Object p1, Object p2, Object p3) {
        MutableStateHolder state = (MutableStateHolder) this.capturedA;
        ArticleListViewModel viewModel = (ArticleListViewModel) this.capturedB;
        RowColumnPolicy scope = (RowColumnPolicy) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        // Only dereferences the scope, so a null scope throws here before anything is emitted.
        scope.getClass();
        // Runs the body unless the masked changed bits equal 16 and the composer allows skipping.
        // When it declines, skipToGroupEnd keeps the earlier output, so every composer call of
        // this body must stay inside this branch.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            bm4 modifierCompanion = bm4.b;
            Modifier2 padded = c48.U(modifierCompanion, 12.0F);
            NodeMeasurePolicy columnPolicy = js0.a(new ru(8.0F, true, new de(23)),
                    ec0.y, composer, 6);
            // The key hash and local map are captured before the node opens; both are written into
            // the node below so it matches its position in the composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentContext();
            Modifier2 materialized = hz0.x(composer, padded);
            tw0.e.getClass();
            zx0 nodeFactory = ComposerKeys.nodeFactory;
            // Opens the column node: a fresh node is created only while the composer is inserting;
            // otherwise the existing one is reused and its properties updated. The matching close
            // is the second endGroup(true) at the end.
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            // The setters run in a fixed order: measure policy, local map, key hash, the init
            // marker, then the modifier. The inner row repeats the sequence with these same key
            // objects.
            qk setMeasurePolicy = ComposerKeys.setMeasurePolicy;
            ComposerUpdate.set(setMeasurePolicy, composer, columnPolicy);
            qk setDensity = ComposerKeys.setDensity;
            ComposerUpdate.set(setDensity, composer, localMap);
            Integer hash = keyHash;
            qk setCompositeHash = ComposerKeys.setCompositeHash;
            ComposerUpdate.set(setCompositeHash, composer, hash);
            ue reconcileMarker = ComposerKeys.reconcileMarker;
            ComposerUpdate.init(composer, reconcileMarker);
            qk setModifier = ComposerKeys.setModifier;
            ComposerUpdate.set(setModifier, composer, materialized);
            // Both language variants are built on every run and one is picked below. The Chinese
            // text is built by HashCombiner.format from two fixed parts and claimableCount, while
            // the English text is formatCount's output followed by the fixed sentence.
            String chinese = HashCombiner.format("本机还有 ",
                    " 篇未登录保存的文献，可选择合并至当前账号或保留在本机。",
                    ((ArticleUiState) state.getValue()).claimableCount);
            String english = LocalizedStrings.formatCount(((ArticleUiState) state.getValue()).claimableCount)
                    .concat(" paper(s) saved on this device can be added to your account or kept on device.");
            String message = !LocaleSettings.prefersEnglish() ? chinese : english;
            yc7 titleStyle = ((ep7) composer.consume(gp7.a)).h;
            ComposeText.text(message, null, ((ColorPalette) composer.consume(zr0.a)).s, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Second node, a row nested inside the column. It opens after the message text, so the
            // buttons sit beneath it.
            NodeMeasurePolicy rowPolicy = zg6.a(new ru(8.0F, true, new de(23)),
                    ec0.v, composer, 6);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap1 = composer.currentContext();
            Modifier2 materialized1 = hz0.x(composer, modifierCompanion);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            ComposerUpdate.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdate.set(setDensity, composer, localMap1);
            // setKeyHash combines the composite-hash write and the init marker that the column
            // applied in two separate calls.
            ComposerUpdate.setKeyHash(keyHash1, composer, setCompositeHash, composer, reconcileMarker);
            ComposerUpdate.set(setModifier, composer, materialized1);
            // The claim button is enabled only while adding is false, so it is inert during an
            // ongoing add.
            boolean claimEnabled = !((ArticleUiState) state.getValue()).adding;
            // The method reference is remembered. It is rebuilt only when a different view model
            // instance arrives, or when the slot still holds the empty marker on first
            // composition, so recompositions reuse one callback object.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onClaim = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.value;
            if (viewModelChanged || onClaim == empty) {
                onClaim = new j1(0, viewModel, ArticleListViewModel.class,
                        "claimDeviceFavoritesToAccount", "claimDeviceFavoritesToAccount()V", 0, 0, 22);
                composer.updateRememberedValue(onClaim);
            }
            Buttons.button((Function0) (KFunction) onClaim, null, claimEnabled, null, null, null, null,
                    ComposableLambdas.create(-1578397508, new ButtonLabelContent(state, 4), composer), composer,
                    805306368, 506);
            // Dismiss uses the same adding check and a second remembered slot. The two
            // rememberedValue reads must keep this order so each reference comes back from its own
            // slot.
            boolean dismissEnabled = !((ArticleUiState) state.getValue()).adding;
            boolean viewModelChanged1 = composer.changedInstance(viewModel);
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged1 || onDismiss == empty) {
                j1 reference = new j1(0, viewModel, ArticleListViewModel.class,
                        "dismissDeviceClaimPrompt", "dismissDeviceClaimPrompt()V", 0, 0, 23);
                composer.updateRememberedValue(reference);
                onDismiss = reference;
            }
            Buttons.button((Function0) (KFunction) onDismiss, null, dismissEnabled, null, null, null, null,
                    StaticLambdas.dismissLabel, composer, 805306368, 506);
            // Closes the row first and then the column, balancing the two beginNode calls;
            // dropping either leaves the composer's group stack unbalanced.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows one button whose click is a remembered DispatchProducer built from the onSelect
     * callback and the current ReferenceSelection. The button content is ToolbarContent variant 2
     * over the same selection.
     */
    private final Object toolbarSection(Object p1, Object p2, Object p3) {
        Function1 onSelect = (Function1) this.capturedA;
        ReferenceSelection selection = (ReferenceSelection) this.capturedB;
        RowColumnPolicy scope = (RowColumnPolicy) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The non-short-circuit | makes both comparisons run on every pass, so each records
            // its current value; with || a true first check would leave the second one stale.
            boolean changedAny = composer.changed(onSelect) | composer.changedInstance(selection);
            Object onClick = composer.rememberedValue();
            // A new DispatchProducer is made only when the callback or selection changed, or on
            // first composition; otherwise the remembered one is reused.
            if (changedAny || onClick == ComposerCompanion.value) {
                onClick = new DispatchProducer(15, onSelect, selection);
                composer.updateRememberedValue(onClick);
            }
            Buttons.button((Function0) onClick, null, false, null, null, null,
                    ComposableLambdas.create(-1005524327, new ToolbarContent(selection, 2), composer), composer,
                    100663296, 254);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out one filter chip per TextCharset entry, marking as selected the entry equal to
     * settings.encoding. Tapping a chip runs a LanguageSelectAction carrying settings, that entry
     * and onChange.
     */
    private final Object sourceOptionsList(Object p1, Object p2, Object p3) {
        ItemFormat settings = (ItemFormat) this.capturedA;
        Function1 onChange = (Function1) this.capturedB;
        FlowLayoutMeasurePolicy scope = (FlowLayoutMeasurePolicy) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Each iteration consumes its own remembered slot, so the slot order follows the order
            // of TextCharset.entries.
            for (TextCharset option : (Iterable<TextCharset>) TextCharset.entries) {
                boolean selected = settings.encoding == option;
                // The option is keyed by its ordinal. Together with the settings object and the
                // callback, this decides whether the chip's action is rebuilt.
                boolean changedAny = composer.changed(settings) | composer.changedInt(option.ordinal())
                        | composer.changed(onChange);
                Object onClick = composer.rememberedValue();
                if (changedAny || onClick == ComposerCompanion.value) {
                    onClick = new LanguageSelectAction(settings, option, onChange);
                    composer.updateRememberedValue(onClick);
                }
                Chips.filterChip(selected, (Function0) onClick,
                        ComposableLambdas.create(-1503456574, new LabelText(option, 0), composer), null, false,
                        null, null, null, null, null, null, composer, 384, 4088);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the deep-read header: a column with the request label and the response title, then a
     * row of optional date, source-count and view-count items. capturedA is the DownloadRequest
     * and capturedB the DeepReadDetailDto.
     */
    private final Object deepReadMetadata(Object p1, Object p2, Object p3) {
        DownloadRequest request = (DownloadRequest) this.capturedA;
        DeepReadDetailDto response = (DeepReadDetailDto) this.capturedB;
        RowColumnPolicy scope = (RowColumnPolicy) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            bm4 modifierCompanion = bm4.b;
            Modifier2 padded = c48.U(modifierCompanion, 14.0F);
            NodeMeasurePolicy columnPolicy = js0.a(new ru(8.0F, true, new de(23)),
                    ec0.y, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentContext();
            Modifier2 materialized = hz0.x(composer, padded);
            tw0.e.getClass();
            zx0 nodeFactory = ComposerKeys.nodeFactory;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            qk setMeasurePolicy = ComposerKeys.setMeasurePolicy;
            ComposerUpdate.set(setMeasurePolicy, composer, columnPolicy);
            qk setDensity = ComposerKeys.setDensity;
            ComposerUpdate.set(setDensity, composer, localMap);
            qk setCompositeHash = ComposerKeys.setCompositeHash;
            ComposerUpdate.set(setCompositeHash, composer, keyHash);
            ue reconcileMarker = ComposerKeys.reconcileMarker;
            ComposerUpdate.init(composer, reconcileMarker);
            qk setModifier = ComposerKeys.setModifier;
            ComposerUpdate.set(setModifier, composer, materialized);
            // The label and title come first, above the row, each drawn with a different entry of
            // the consumed style set.
            String label = request.label();
            yc7 footer = ((ep7) composer.consume(gp7.a)).l;
            ComposeText.text(label, null, ColorPalette.current(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    footer, composer, 0, 0, 131066);
            String title = response.title;
            List sources = response.sourceUrls;
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 3, 0,
                    yc7.a(((ep7) composer.consume(gp7.a)).f, 0L, 0L, je2.p, null, 0L, 0L,
                            null, 16777211),
                    composer, 0, 24576, 114686);
            // Inner row holding the metadata items. The first of the two endGroup(true) calls at
            // the end closes it, and the second closes the column.
            NodeMeasurePolicy rowPolicy = zg6.a(new ru(10.0F, true, new de(23)),
                    ec0.w, composer, 54);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap1 = composer.currentContext();
            Modifier2 materialized1 = hz0.x(composer, modifierCompanion);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            ComposerUpdate.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdate.set(setDensity, composer, localMap1);
            ComposerUpdate.setKeyHash(keyHash1, composer, setCompositeHash, composer, reconcileMarker);
            ComposerUpdate.set(setModifier, composer, materialized1);
            // A blank publishedAt is treated as absent, so a whitespace-only value shows no date
            // text.
            String publishedAt = response.publishedAt;
            if (publishedAt == null || StringUtils.isBlank(publishedAt)) {
                publishedAt = null;
            }
            // Every optional item opens a replace group with a distinct key on each branch,
            // including the empty one. Switching between present and absent therefore replaces the
            // earlier content instead of reusing mismatched slots.
            if (publishedAt == null) {
                composer.startReplaceGroup(1969758788);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1969758789);
                // Keeps the first ten characters, so a twenty-character timestamp string displays
                // only its leading ten.
                String date = StringUtils.take(publishedAt, 10);
                yc7 dateStyle = ((ep7) composer.consume(gp7.a)).l;
                ComposeText.text(date, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, dateStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            // With three source URLs, the Chinese text is "3 个来源" and the English text is
            // formatCount(3) followed by " sources". An empty list shows neither icon nor text.
            if (!sources.isEmpty()) {
                composer.startReplaceGroup(1969975169);
                Icon2.icon(MoreIcons.link(), null, null, ColorPalette.current(composer).s, composer, 48,
                        4);
                String chinese = sources.size() + " 个来源";
                String english = LocalizedStrings.formatCount(sources.size()).concat(" sources");
                String count = LocaleSettings.prefersEnglish() ? english : chinese;
                yc7 countStyle = ((ep7) composer.consume(gp7.a)).l;
                ComposeText.text(count, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, countStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1970407619);
                composer.endGroup(false);
            }
            // viewCount is a nullable Number; intValue drops any fraction before the count is
            // formatted.
            Number viewCount = response.viewCount;
            if (viewCount == null) {
                composer.startReplaceGroup(1970449468);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1970449469);
                int views = viewCount.intValue();
                Icon2.icon(MoreIcons.visibility(), null, null, ColorPalette.current(composer).s,
                        composer, 48, 4);
                String viewsText = LocalizedStrings.formatCount(views);
                yc7 viewsStyle = ((ep7) composer.consume(gp7.a)).l;
                ComposeText.text(viewsText, null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, viewsStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Picks the target offset of a pager fling from the velocity and the two candidate bounds. */
    private final Object sliderFlingOffset(Object p1, Object p2, Object p3) {
        PagerController pager = (PagerController) this.capturedA;
        LayoutDirection layoutDirection = (LayoutDirection) this.capturedB;
        float velocity = (Float) p1;
        float lowerBound = (Float) p2;
        float upperBound = (Float) p3;
        // forward is the pager's direction for this velocity. For a horizontal orientation under
        // any layout direction other than Ltr, it is inverted before use.
        boolean forward = PagerMath.isForward(pager, velocity);
        Orientation orientation = pager.layoutInfo().orientation;
        Orientation vertical = Orientation.Vertical;
        int flingDirection = 0;
        if (orientation != vertical && layoutDirection != LayoutDirection.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        // Offset measured in pages. A zero page size gives 0 instead of dividing by zero, which
        // makes the fraction 0 and leaves the choice to the velocity or the bound comparison.
        int pageSize = pager.layoutInfo().pageSize;
        float pageOffset;
        if (pageSize == 0) {
            pageOffset = 0.0F;
        } else {
            pageOffset = PagerMath.currentOffset(pager) / pageSize;
        }
        // Fractional part of the page offset. It keeps its sign because the int cast truncates
        // toward zero: 2.7 gives about 0.7 and -1.3 about -0.3.
        float fraction = pageOffset - (int) pageOffset;
        gi1 density = pager.density;
        // flingDirection stays 0 for a gesture slower than 400 converted by the pager density.
        // Otherwise it is 1 for positive and 2 for negative velocity. A NaN velocity fails the
        // comparison and ends up treated as a negative fling.
        if (!(Math.abs(velocity) < density.toPx(400.0F))) {
            if (velocity > 0.0F) {
                flingDirection = 1;
            } else {
                flingDirection = 2;
            }
        }
        // Without a fling, a fraction more than half a page past the boundary picks upperBound
        // when moving forward. At exactly 0.5 or less, the threshold test below decides.
        if (flingDirection == 0) {
            if (Math.abs(fraction) > 0.5F) {
                if (forward) {
                    lowerBound = upperBound;
                }
            } else {
                // The threshold is min(56 converted to px, half the page) divided by the page
                // size. With a 1000 px page and 56 converting to 150 px it is 0.15. An absolute
                // page offset of 0.2 then picks upperBound only when forward. At 0.1 with bounds
                // -100 and 900, lowerBound is kept because its magnitude is smaller; a tie takes
                // upperBound.
                float absOffset = Math.abs(pageOffset);
                gi1 density1 = pager.density;
                SnapConfig snapConfig = SnapConfigs.DEFAULT;
                if (absOffset >= Math.abs(Math.min(density1.toPx(56.0F), pager.pageSizePx() / 2.0F) / pager.pageSizePx())
                        ? forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (flingDirection != 1) {
            if (flingDirection != 2) {
                lowerBound = 0.0F;
            }
        } else {
            lowerBound = upperBound;
        }
        return lowerBound;
    }

    /**
     * Two buttons drive the Panel through VisibilityToggler variants 0 and 1. Each is enabled only
     * when the search state holds an article and is not loading, and the labels are
     * ArticleActionLambda variants over the same article and state.
     */
    private final Object searchResultsSection(Object p1, Object p2, Object p3) {
        Panel actions = (Panel) this.capturedA;
        MutableState2 state = (MutableState2) this.capturedB;
        RowColumnPolicy scope = (RowColumnPolicy) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The article is read once and shared by both labels, while each enabled flag re-reads
            // the state for its own button.
            PubMedSearchArticle article = ((SearchResultState) state.getValue()).article;
            boolean enabled = article != null && !((SearchResultState) state.getValue()).loading;
            boolean actionsChanged = composer.changedInstance(actions);
            Object onFirst = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.value;
            if (actionsChanged || onFirst == empty) {
                onFirst = new VisibilityToggler(actions, 0);
                composer.updateRememberedValue(onFirst);
            }
            Buttons.button((Function0) onFirst, null, enabled, null, null,
                    ComposableLambdas.create(882542599, new ArticleActionLambda(article, state, 0), composer), composer,
                    1572864, 58);
            boolean enabled1 = article != null && !((SearchResultState) state.getValue()).loading;
            boolean actionsChanged1 = composer.changedInstance(actions);
            Object onSecond = composer.rememberedValue();
            if (actionsChanged1 || onSecond == empty) {
                onSecond = new VisibilityToggler(actions, 1);
                composer.updateRememberedValue(onSecond);
            }
            Buttons.button((Function0) onSecond, null, enabled1, null, null,
                    ComposableLambdas.create(-1648627138, new ArticleActionLambda(article, state, 1), composer),
                    composer, 1572864, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows label, a space and the date in the locale's medium date style. The locale is read from
     * LocalizedStrings.currentLocale() on each run.
     */
    private final Object archiveDateTitle(Object p1, Object p2, Object p3) {
        String label = (String) this.capturedA;
        LocalDate date = (LocalDate) this.capturedB;
        RowColumnPolicy scope = (RowColumnPolicy) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            List messages = LocalizedStrings.MESSAGES;
            String formatted = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(LocalizedStrings.currentLocale()).format(date);
            formatted.getClass();
            ComposeText.text(HashCombiner.concat(label, " ", formatted), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows message taking the remaining row width through a weight of 1, followed by an
     * expand-less or expand-more icon picked from the expanded flag.
     */
    private final Object statusLine(Object p1, Object p2, Object p3) {
        String message = (String) this.capturedA;
        MutableStateHolder expanded = (MutableStateHolder) this.capturedB;
        RowColumnPolicy scope = (RowColumnPolicy) p1;
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // When the caller left the scope bits (mask 6) unset, it marks 4 if the scope changed and
        // 2 if not. The skip test then compares mask 0x13 against 18, which holds only when the
        // unchanged-scope bit 2 and bit 16 are set and bit 1 is clear.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Modifier2 weighted = scope.transform(bm4.b, 1.0F);
            yc7 headline = ((ep7) composer.consume(gp7.a)).f;
            ComposeText.text(message, weighted, ((ColorPalette) composer.consume(zr0.a)).s, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, headline, composer, 0, 0, 131064);
            Icon2.icon(((Boolean) expanded.getValue()).booleanValue() ? MoreIcons.expandLess()
                    : MoreIcons.expandMore(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the Modifier2 produced by modifierFactory, fed a remembered lambda over the bundle's
     * slider animation. The colour state comes from valueProvider, and an effect built from that
     * state and the bundle runs through Effects.runEffect. One replace group wraps the four
     * remembered slots so they stay together.
     */
    private final Object rememberAccentColor(Object p1, Object p2, Object p3) {
        Function0 valueProvider = (Function0) this.capturedB;
        Function1 modifierFactory = (Function1) this.capturedA;
        Modifier2 modifier = (Modifier2) p1;
        UiComposer composer = (UiComposer) p2;
        ((Integer) p3).getClass();
        composer.startReplaceGroup(759876635);
        Object rememberedState = composer.rememberedValue();
        EmptyValue empty = ComposerCompanion.value;
        // Created only on first composition and never re-keyed, so a different valueProvider
        // passed later does not reach this remembered state.
        if (rememberedState == empty) {
            rememberedState = NullIfBlankUtil.createState(valueProvider);
            composer.updateRememberedValue(rememberedState);
        }
        StateHolder colorState = (StateHolder) rememberedState;
        Object rememberedBundle = composer.rememberedValue();
        // The bundle is seeded once from the state's packed colour at that moment, with
        // ColorDefaults.primary as its spec and ColorDefaults.secondary as its fallback value.
        if (rememberedBundle == empty) {
            long initial = ((Payload) colorState.getValue()).packed;
            Payload initialColor = new Payload(initial);
            ColorSpec spec = ColorDefaults.primary;
            long fallback = ColorDefaults.secondary;
            Payload fallbackColor = new Payload(fallback);
            rememberedBundle = new ColorBundle(initialColor, spec, fallbackColor, 8);
            composer.updateRememberedValue(rememberedBundle);
        }
        ColorBundle bundle = (ColorBundle) rememberedBundle;
        // The effect object is rebuilt only when the bundle instance changes, and it is run keyed
        // on Unit.
        boolean bundleChanged = composer.changedInstance(bundle);
        Object rememberedEffect = composer.rememberedValue();
        if (bundleChanged || rememberedEffect == empty) {
            rememberedEffect = new MagnifierAnimationEffect(colorState, bundle, null, 27);
            composer.updateRememberedValue(rememberedEffect);
        }
        Effects.runEffect((Function2) rememberedEffect, composer, Unit.INSTANCE);
        ColorAnimation animation = bundle.slider;
        // The factory lambda handed to modifierFactory is rebuilt whenever the bundle's slider
        // animation compares as changed.
        boolean animationChanged = composer.changed(animation);
        Object rememberedFactory = composer.rememberedValue();
        if (animationChanged || rememberedFactory == empty) {
            rememberedFactory = new ColorModifierLambda(animation, 5);
            composer.updateRememberedValue(rememberedFactory);
        }
        Modifier2 result = (Modifier2) modifierFactory.invoke((Function0) rememberedFactory);
        // endGroup(false) ends the replace group opened at the top; the result is returned only
        // after the group is closed.
        composer.endGroup(false);
        return result;
    }

    /**
     * Resolves the typeface for a font span style through the host's font resolver and applies it
     * to spannable over the range start to end.
     */
    private final Object applyTypefaceSpan(Object p1, Object p2, Object p3) {
        Spannable spannable = (Spannable) this.capturedA;
        SpanHost host = (SpanHost) this.capturedB;
        FontSpanStyle style = (FontSpanStyle) p1;
        int start = (Integer) p2;
        int end = (Integer) p3;
        TypefaceFamily family = style.fontFamily;
        je2 weight = style.fontWeight;
        // Missing attributes fall back: a null weight becomes je2.normal, a null style
        // becomes 0, and a null synthesis becomes 65535.
        je2 resolvedWeight = weight == null ? je2.normal : weight;
        FontStyleValue fontStyle = style.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisValue synthesis = style.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        // host.fontState must hold a FontResolverState whose fontResolver is a FontFamilyResolver;
        // otherwise these casts throw.
        FontResolverState resolverState = (FontResolverState) host.fontState;
        ResolvedTypeface resolved = ((FontFamilyResolver) resolverState.fontResolver).resolve(family, resolvedWeight,
                styleValue, synthesisValue);
        Typeface typeface;
        // A non-null result supplies its value directly. Otherwise a new ResultNode linked to the
        // previous lastResult is stored as lastResult, and its value is used. In both paths
        // getClass throws if that value is null.
        if (!(resolved instanceof ResolvedTypeface)) {
            ResultNode previous = resolverState.lastResult;
            Object value = (resolverState.lastResult = new ResultNode(resolved, previous)).value;
            value.getClass();
            typeface = (Typeface) value;
        } else {
            Object value = resolved.value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either end of the
        // range does not take this typeface.
        spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, end, 33);
        return Unit.INSTANCE;
    }

    /**
     * Returns a Modifier2 that feeds pointer input on target to a remembered DragHandler. The
     * handler shares a remembered coroutine scope, a nullable offset state and a holder of the
     * latest listener, all kept inside one replace group.
     */
    private final Object dragHandleSection(Object p1, Object p2, Object p3) {
        DragListener listener = (DragListener) this.capturedA;
        DragTarget target = (DragTarget) this.capturedB;
        Modifier2 modifier = (Modifier2) p1;
        UiComposer composer = (UiComposer) p2;
        ((Integer) p3).getClass();
        composer.startReplaceGroup(-102778667);
        Object rememberedScope = composer.rememberedValue();
        EmptyValue empty = ComposerCompanion.value;
        // The coroutine scope and the offset state, which starts as null, are created only once
        // and survive recomposition.
        if (rememberedScope == empty) {
            rememberedScope = Effects.rememberScope(composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScope launchScope = (CoroutineScope) rememberedScope;
        Object rememberedOffset = composer.rememberedValue();
        if (rememberedOffset == empty) {
            rememberedOffset = NullIfBlankUtil.mutableStateOf(null);
            composer.updateRememberedValue(rememberedOffset);
        }
        MutableStateHolder offset = (MutableStateHolder) rememberedOffset;
        // The listener passes through rememberDerived, so the handler reads the holder instead of
        // a fixed listener, and the handler is rebuilt only when the holder itself compares as
        // changed.
        MutableStateHolder latestListener = NullIfBlankUtil.rememberDerived(listener, composer);
        // The ResourceEmitter over offset and target is rebuilt when target changes and is bound
        // to target through Effects.bindEffect.
        boolean targetChanged = composer.changed(target);
        Object rememberedDispose = composer.rememberedValue();
        if (targetChanged || rememberedDispose == empty) {
            rememberedDispose = new ResourceEmitter(6, offset, target);
            composer.updateRememberedValue(rememberedDispose);
        }
        Effects.bindEffect(target, (Function1) rememberedDispose, composer);
        // The non-short-circuit | makes all three comparisons run and record their values on every
        // pass.
        boolean changedAny = composer.changedInstance(launchScope) | composer.changed(target)
                | composer.changed(latestListener);
        Object rememberedHandler = composer.rememberedValue();
        if (changedAny || rememberedHandler == empty) {
            rememberedHandler = new DragHandler(launchScope, offset, target, latestListener);
            composer.updateRememberedValue(rememberedHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
        Modifier2 result = w57.a(bm4.b, target, handler);
        composer.endGroup(false);
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Dispatches on caseIndex; the locals above the switch are shared by several cases.
        // forceExecute is false, so every "? true : forceExecute" test reduces to the plain masked
        // comparison.
        int index = this.caseIndex;
        pu top = tu.c;
        bm4 modifierCompanion = bm4.b;
        EmptyValue empty = ComposerCompanion.value;
        Unit unit = Unit.INSTANCE;
        boolean forceExecute = false;
        Object second = this.capturedB;
        Object first = this.capturedA;
        switch (index) {
            case 0:
                {
                    // Archive-day panel: a padded column shows a progress indicator while loading,
                    // or else the error message with a retry button calling onRetry, or else an
                    // empty-day message. Loading wins over an error that is also present.
                    ArchiveState archive = (ArchiveState) first;
                    Function0 onRetry = (Function0) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier2 padded = c48.U(eu6.c, 20.0F);
                        NodeMeasurePolicy columnPolicy = js0.a(top, ec0.y, composer,
                                0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentContext();
                        Modifier2 materialized = hz0.x(composer, padded);
                        tw0.e.getClass();
                        zx0 nodeFactory = ComposerKeys.nodeFactory;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposerUpdate.set(ComposerKeys.setMeasurePolicy, composer, columnPolicy);
                        ComposerUpdate.set(ComposerKeys.setDensity, composer, localMap);
                        Integer hash = keyHash;
                        ComposerUpdate.set(ComposerKeys.setCompositeHash, composer, hash);
                        ComposerUpdate.init(composer, ComposerKeys.reconcileMarker);
                        ComposerUpdate.set(ComposerKeys.setModifier, composer, materialized);
                        if (archive.loading) {
                            composer.startReplaceGroup(-1379352281);
                            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.endGroup(false);
                        } else if (archive.errorMessage != null) {
                            // The error text and the retry button share one replace group, so both
                            // appear or vanish together as errorMessage changes.
                            composer.startReplaceGroup(189828201);
                            ComposeText.text(archive.errorMessage, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 262142);
                            Buttons.button(onRetry, null, false, null, null, null, StaticLambdas.retryLabel,
                                    composer, 805306368, 510);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1379346312);
                            EmptyMessages.message(LocaleSettings.prefersEnglish()
                                    ? "No articles archived on this date"
                                    : "这一天暂无收录文献", null, null, composer, 0, 6);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Feedback form: a padded column with a privacy notice, a content field, a
                    // contact field and a submit button, all bound to FeedbackViewModel through
                    // remembered method references.
                    FeedbackViewModel viewModel = (FeedbackViewModel) first;
                    MutableStateHolder state = (MutableStateHolder) second;
                    ComposeModifier padding = (ComposeModifier) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    padding.getClass();
                    // As in statusLine, unset padding bits get 4 when padding changed and 2 when
                    // not, feeding the 0x13 skip test below.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier2 modifier = c48.U(m90.X(
                                ComposeUiHelpers.withHeadlinePadding(
                                        c48.T(eu6.a, padding)),
                                m90.T(composer), true), 16.0F);
                        NodeMeasurePolicy columnPolicy = js0.a(
                                new ru(12.0F, true, new de(23)), ec0.y, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentContext();
                        Modifier2 materialized = hz0.x(composer, modifier);
                        tw0.e.getClass();
                        zx0 nodeFactory = ComposerKeys.nodeFactory;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposerUpdate.set(ComposerKeys.setMeasurePolicy, composer, columnPolicy);
                        ComposerUpdate.set(ComposerKeys.setDensity, composer, localMap);
                        ComposerUpdate.set(ComposerKeys.setCompositeHash, composer, keyHash);
                        ComposerUpdate.init(composer, ComposerKeys.reconcileMarker);
                        ComposerUpdate.set(ComposerKeys.setModifier, composer, materialized);
                        // The notice text is chosen by prefersEnglish on each run, so it follows
                        // the current language setting.
                        String notice = LocaleSettings.prefersEnglish()
                                ? "Sending feedback records the time, IP address, and user agent so we can investigate problems and abuse."
                                : "提交反馈时服务端会记录访问时间、IP 地址、User-Agent，用于排查问题和反滥用审计。";
                        yc7 footer = ((ep7) composer.consume(gp7.a)).l;
                        ComposeText.text(notice, null, ((ColorPalette) composer.consume(zr0.a)).s, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, footer, composer, 0, 0, 131066);
                        String content = ((FeedbackState) state.getValue()).content;
                        // The references to onContentChange, onContactChange and submit use three
                        // remembered slots in this order. Each is rebuilt only for a new view
                        // model instance.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onContentChange = composer.rememberedValue();
                        if (viewModelChanged || onContentChange == empty) {
                            onContentChange = new EditorActionHandler(1, viewModel, FeedbackViewModel.class,
                                    "onContentChange", "onContentChange(Ljava/lang/String;)V", 0, 0, 8);
                            composer.updateRememberedValue(onContentChange);
                        }
                        KFunction contentReference = (KFunction) onContentChange;
                        z72 fillMax = eu6.c;
                        Modifier2 contentModifier = eu6.e(fillMax, 160.0F);
                        // Content longer than 2000 characters flags the field as in error; exactly
                        // 2000 characters is still accepted.
                        boolean tooLong = ((FeedbackState) state.getValue()).content.length() > 2000;
                        TextFields.textField(content, (Function1) contentReference, contentModifier, false, null,
                                StaticLambdas.feedbackLabel, null, null, null,
                                ComposableLambdas.create(525043173, new FieldContent(state, 8), composer), tooLong,
                                null, null, null, false, 0, 0, null, null, composer, 1573248, 384, 8376248);
                        String contact = ((FeedbackState) state.getValue()).contact;
                        boolean viewModelChanged1 = composer.changedInstance(viewModel);
                        Object onContactChange = composer.rememberedValue();
                        if (viewModelChanged1 || onContactChange == empty) {
                            onContactChange = new EditorActionHandler(1, viewModel, FeedbackViewModel.class,
                                    "onContactChange", "onContactChange(Ljava/lang/String;)V", 0, 0, 9);
                            composer.updateRememberedValue(onContactChange);
                        }
                        TextFields.textField(contact, (Function1) (KFunction) onContactChange, fillMax, false,
                                null, StaticLambdas.contactLabel, null, null, null, null, false, null, null,
                                null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
                        Spacers.spacer(composer, eu6.e(modifierCompanion, 8.0F));
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object onSubmit = composer.rememberedValue();
                        if (viewModelChanged2 || onSubmit == empty) {
                            onSubmit = new j1(0, viewModel, FeedbackViewModel.class, "submit",
                                    "submit()V", 0, 0, 19);
                            composer.updateRememberedValue(onSubmit);
                        }
                        KFunction submitReference = (KFunction) onSubmit;
                        // Submit needs non-blank content of at most 2000 characters and no
                        // submission in progress. Content of 2001 characters, whitespace-only
                        // content, or submitting set to true each disable it.
                        boolean canSubmit = !StringUtils.isBlank(((FeedbackState) state.getValue()).content)
                                && ((FeedbackState) state.getValue()).content.length() <= 2000
                                && !((FeedbackState) state.getValue()).submitting;
                        Modifier2 buttonModifier = LocalizedStrings.toIconSize(fillMax);
                        Buttons.button((Function0) submitReference, buttonModifier, canSubmit, null,
                                null, null, null, null,
                                ComposableLambdas.create(-513350148, new ButtonLabelContent(state, 3), composer),
                                composer, 805306368, 504);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Shows text either as rich text over the padded area when header.formatted is
                    // true, or as plain text in a padded column. Each path has its own replace
                    // group key.
                    Header header = (Header) first;
                    String text = (String) second;
                    ComposeModifier padding = (ComposeModifier) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        if (header.formatted) {
                            composer.startReplaceGroup(1160380607);
                            NodeUpdates.richText(text, c48.T(eu6.a, padding),
                                    composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1160498221);
                            Modifier2 modifier = c48.U(m90.X(
                                    c48.T(eu6.a, padding),
                                    m90.T(composer), true), 16.0F);
                            NodeMeasurePolicy columnPolicy = js0.a(
                                    new ru(8.0F, true, new de(23)), ec0.y, composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap localMap = composer.currentContext();
                            Modifier2 materialized = hz0.x(composer, modifier);
                            tw0.e.getClass();
                            zx0 nodeFactory = ComposerKeys.nodeFactory;
                            composer.beginNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.reuseNode();
                            }
                            ComposerUpdate.set(ComposerKeys.setMeasurePolicy, composer, columnPolicy);
                            ComposerUpdate.set(ComposerKeys.setDensity, composer, localMap);
                            Integer hash = keyHash;
                            ComposerUpdate.set(ComposerKeys.setCompositeHash, composer, hash);
                            ComposerUpdate.init(composer, ComposerKeys.reconcileMarker);
                            ComposerUpdate.set(ComposerKeys.setModifier, composer, materialized);
                            ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    yc7.a(((ep7) composer.consume(gp7.a)).h,
                                            0L, 0L, null, TypefaceFamily.defaultFamily, 0L, 0L, null, 16777183),
                                    composer, 0, 0, 131070);
                            // endGroup(true) closes the column node and endGroup(false) closes the
                            // surrounding replace group. The order mirrors how they were opened.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Reading-notes panel: a box wrapping a column. The text shows the rendered
                    // Markdown once notes holds a value, and a localized placeholder while it is
                    // null.
                    AppContainer2 container = (AppContainer2) first;
                    StateHolder notes = (StateHolder) second;
                    ComposeModifier padding = (ComposeModifier) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier2 modifier = c48.T(eu6.a, padding);
                        // The outer box node is opened first and closed last; the column nests
                        // inside it and reuses the same setter keys.
                        NodeMeasurePolicy boxPolicy = w90.d(ec0.q, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentContext();
                        Modifier2 materialized = hz0.x(composer, modifier);
                        tw0.e.getClass();
                        zx0 nodeFactory = ComposerKeys.nodeFactory;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        qk setMeasurePolicy = ComposerKeys.setMeasurePolicy;
                        ComposerUpdate.set(setMeasurePolicy, composer, boxPolicy);
                        qk setDensity = ComposerKeys.setDensity;
                        ComposerUpdate.set(setDensity, composer, localMap);
                        qk setCompositeHash = ComposerKeys.setCompositeHash;
                        ComposerUpdate.set(setCompositeHash, composer, keyHash);
                        ue reconcileMarker = ComposerKeys.reconcileMarker;
                        ComposerUpdate.init(composer, reconcileMarker);
                        qk setModifier = ComposerKeys.setModifier;
                        ComposerUpdate.set(setModifier, composer, materialized);
                        NodeMeasurePolicy columnPolicy = js0.a(top,
                                ec0.z, composer, 48);
                        int keyHash1 = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap1 = composer.currentContext();
                        Modifier2 materialized1 = hz0.x(composer, modifierCompanion);
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposerUpdate.set(setMeasurePolicy, composer, columnPolicy);
                        ComposerUpdate.set(setDensity, composer, localMap1);
                        ComposerUpdate.setKeyHash(keyHash1, composer, setCompositeHash, composer, reconcileMarker);
                        ComposerUpdate.set(setModifier, composer, materialized1);
                        String value = (String) notes.getValue();
                        ComposeText.text(value != null ? MarkdownRenderer.render(value)
                                : LocaleSettings.prefersEnglish() ? "Preparing reading notes"
                                : "正在准备阅读笔记", null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // A retry button, a RetryAction variant 2 over the container remembered
                        // per container instance, appears only when notes is non-null. The null
                        // branch still opens an empty group with its own key.
                        if ((String) notes.getValue() != null) {
                            composer.startReplaceGroup(2082543692);
                            boolean containerChanged = composer.changedInstance(container);
                            Object onRetry = composer.rememberedValue();
                            if (containerChanged || onRetry == empty) {
                                onRetry = new RetryAction(container, 2);
                                composer.updateRememberedValue(onRetry);
                            }
                            Buttons.button((Function0) onRetry, null, false, null, null, null,
                                    AtomicHelper.noopAction, composer, 805306368, 510);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(2082676310);
                            composer.endGroup(false);
                        }
                        // Closes the column, then the box.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Shows the Chinese title only when it is non-blank and differs from the main
                    // title, so a titleCn equal to title is not repeated. The captured text
                    // follows in a second style.
                    ArticleDetailDto dto = (ArticleDetailDto) first;
                    String text = (String) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String titleCn = dto.titleCn;
                        if (titleCn != null && !StringUtils.isBlank(titleCn)
                                && !ObjectUtils.areEqual(dto.titleCn, dto.title)) {
                            composer.startReplaceGroup(-488335492);
                            ComposeText.text(dto.titleCn, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ep7) composer.consume(gp7.a)).j, composer, 0, 0,
                                    131070);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-488219211);
                            composer.endGroup(false);
                        }
                        ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ep7) composer.consume(gp7.a)).k, composer, 0, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // The heading is chosen through the captured LocaleSettings instance's
                    // isEnglish, not the static prefersEnglish used elsewhere. The summary text
                    // follows in a body style.
                    LocaleSettings language = (LocaleSettings) first;
                    String text = (String) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : forceExecute)) {
                        String heading = language.isEnglish() ? "Summary" : "简介";
                        o17 styleKey = gp7.a;
                        ComposeText.text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ep7) composer.consume(styleKey)).f, composer, 0, 0, 131070);
                        ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ep7) composer.consume(styleKey)).k, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Opens a dialog-style entry with title, kind label and author; a null or
                    // blank author is passed as null. The click is an AuthorProfileLambda variant
                    // 10 over onOpen and the entry, remembered until either changes.
                    LocalDocument entry = (LocalDocument) first;
                    Function1 onOpen = (Function1) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : forceExecute)) {
                        String title = entry.title;
                        String label = entry.kind.label;
                        String author = entry.author;
                        String shownAuthor = author != null && !StringUtils.isBlank(author) ? author : null;
                        boolean changedAny = composer.changed(onOpen) | composer.changedInstance(entry);
                        Object onClick = composer.rememberedValue();
                        if (changedAny || onClick == empty) {
                            onClick = new AuthorProfileLambda(10, onOpen, entry);
                            composer.updateRememberedValue(onClick);
                        }
                        AtomicHelper.showDialog(title, label, shownAuthor, (Function0) onClick, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Selection card whose click is an AuthorProfileLambda variant 9 over onAction
                    // and the selection. It is remembered until the callback or the selection
                    // instance changes.
                    ReferenceSelection selection = (ReferenceSelection) first;
                    Function2 onAction = (Function2) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : forceExecute)) {
                        boolean changedAny = composer.changed(onAction) | composer.changedInstance(selection);
                        Object onClick = composer.rememberedValue();
                        if (changedAny || onClick == empty) {
                            onClick = new AuthorProfileLambda(9, onAction, selection);
                            composer.updateRememberedValue(onClick);
                        }
                        ReferenceSelectionCard.show(selection, (Function0) onClick, null, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Passes the list state's current filter and the change callback straight to
                    // ArticleFilterChips.
                    ArticleListUiState listState = (ArticleListUiState) first;
                    Function1 onFilterChange = (Function1) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ArticleFilterChips.show(listState.filter, onFilterChange, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Date header for a collection entry. ReaderHelpers formats the date for the
                    // captured language, and the text is drawn with a copy of a consumed label
                    // style and a palette colour.
                    CollectionEntry entry = (CollectionEntry) first;
                    LocaleSettings language = (LocaleSettings) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : forceExecute)) {
                        String label = ReaderHelpers.formatCollectionDate(entry.date, language);
                        yc7 style = yc7.a(
                                ((ep7) composer.consume(gp7.a)).l, 0L, 0L,
                                je2.p, null, 0L, 0L, null, 16777211);
                        long color = ((ColorPalette) composer.consume(zr0.a)).s;
                        ComposeText.text(label, c48.V(modifierCompanion, 16.0F, 8.0F), color, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // ContentSlots is remembered once and reused. On each run its items are
                    // cleared, refilled by build, then rendered with factory, so every run starts
                    // from an empty item list. Unlike the other cases, the scope is not
                    // dereferenced.
                    Function1 build = (Function1) first;
                    ContentFactory factory = (ContentFactory) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Object rememberedSlots = composer.rememberedValue();
                        if (rememberedSlots == empty) {
                            rememberedSlots = new ContentSlots();
                            composer.updateRememberedValue(rememberedSlots);
                        }
                        ContentSlots slots = (ContentSlots) rememberedSlots;
                        slots.items.clear();
                        build.invoke(slots);
                        slots.content(factory, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // One row per ArticleEntity, each with a remembered ItemRemoval variant 1 over
                    // onRemove and that article. Each article takes its own remembered slot in
                    // list order, and an empty list emits nothing.
                    ArrayList articles = (ArrayList) first;
                    Function2 onRemove = (Function2) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (ArticleEntity article : (ArrayList<ArticleEntity>) articles) {
                            boolean changedAny = composer.changed(onRemove) | composer.changed(article);
                            Object onClick = composer.rememberedValue();
                            if (changedAny || onClick == empty) {
                                onClick = new ItemRemoval(onRemove, article, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            ArticleRows.row(article, (Function0) onClick, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Three 48 by 48 icon buttons run ItemAction variants 1, 2 and 3 over the view
                    // model, with matching ActionIconLambda icons over the item. Their remembered
                    // slots are read in that order.
                    ViewModelRef viewModel = (ViewModelRef) first;
                    ArticleEntity item = (ArticleEntity) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : forceExecute)) {
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onFirst = composer.rememberedValue();
                        if (viewModelChanged || onFirst == empty) {
                            onFirst = new ItemAction(viewModel, 1);
                            composer.updateRememberedValue(onFirst);
                        }
                        Function0 firstAction = (Function0) onFirst;
                        List messages = LocalizedStrings.MESSAGES;
                        Buttons.button(firstAction, eu6.a(modifierCompanion, 48.0F, 48.0F),
                                false, null, null, null, null,
                                ComposableLambdas.create(1116232664, new ActionIconLambda(item, 1), composer),
                                composer, 805306368, 508);
                        boolean viewModelChanged1 = composer.changedInstance(viewModel);
                        Object onSecond = composer.rememberedValue();
                        if (viewModelChanged1 || onSecond == empty) {
                            onSecond = new ItemAction(viewModel, 2);
                            composer.updateRememberedValue(onSecond);
                        }
                        Buttons.button((Function0) onSecond,
                                eu6.a(modifierCompanion, 48.0F, 48.0F), false, null, null, null, null,
                                ComposableLambdas.create(-1578439240, new ActionIconLambda(item, 2), composer),
                                composer, 805306368, 508);
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object onThird = composer.rememberedValue();
                        if (viewModelChanged2 || onThird == empty) {
                            onThird = new ItemAction(viewModel, 3);
                            composer.updateRememberedValue(onThird);
                        }
                        Buttons.button((Function0) onThird,
                                eu6.a(modifierCompanion, 48.0F, 48.0F), false, null, null, null, null,
                                ComposableLambdas.create(1585458785, new ActionIconLambda(item, 3), composer),
                                composer, 805306368, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // A filter chip for every topic in TopicCatalog.topics, selected when
                    // selectedTopics contains it. Each chip's TopicAction is remembered per topic
                    // and view model.
                    List selectedTopics = (List) first;
                    ViewModelRef viewModel = (ViewModelRef) second;
                    FlowLayoutMeasurePolicy scope = (FlowLayoutMeasurePolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : forceExecute)) {
                        for (String topic : TopicCatalog.topics) {
                            boolean selected = selectedTopics.contains(topic);
                            boolean changedAny = composer.changedInstance(viewModel) | composer.changed(topic);
                            Object onClick = composer.rememberedValue();
                            if (changedAny || onClick == empty) {
                                onClick = new TopicAction(viewModel, topic);
                                composer.updateRememberedValue(onClick);
                            }
                            Chips.filterChip(selected, (Function0) onClick,
                                    ComposableLambdas.create(564955044, new TopicLabel(topic, 6), composer),
                                    eu6.g(modifierCompanion, 48.0F, 0.0F, 2), false, null, null, null,
                                    null, null, null, composer, 3456, 4080);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 14 and cases 17 to 26 delegate to the private bodies above, passing the three
            // arguments unchanged.
            case 14:
                return deviceClaimSection(p1, p2, p3);
            case 15:
                {
                    // Saved-chapter heading with the chapter count, chosen by prefersEnglish. The
                    // English form is "Saved Chapters (" plus formatCount of the size plus ")".
                    List chapters = (List) first;
                    Collection others = (List) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : forceExecute)) {
                        String chinese = HashCombiner.format("已收藏章节（", "）", chapters.size());
                        String english = HashCombiner.concat("Saved Chapters (",
                                LocalizedStrings.formatCount(chapters.size()), ")");
                        String title = LocaleSettings.prefersEnglish() ? english : chinese;
                        yc7 bodyStyle = ((ep7) composer.consume(gp7.a)).j;
                        long accentColor = ((ColorPalette) composer.consume(zr0.a)).a;
                        je2 bold = je2.p;
                        // The heading gets 8 of top padding only when the other list is non-empty;
                        // with no other entries it sits flush at 0.
                        float topPadding = !others.isEmpty() ? 8.0F : 0.0F;
                        ComposeText.text(title, c48.Y(bm4.b, 0.0F, topPadding, 0.0F, 0.0F,
                                13), accentColor, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                                1572864, 0, 131000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Reader settings panel fed the current LivingReferenceReaderSettings, with a
                    // remembered reference to repository.updateSettings as its change callback.
                    // The reference is rebuilt for a new repository instance.
                    LivingReferenceRepository repository = (LivingReferenceRepository) first;
                    MutableStateHolder settings = (MutableStateHolder) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        LivingReferenceReaderSettings value = (LivingReferenceReaderSettings) settings.getValue();
                        boolean repositoryChanged = composer.changedInstance(repository);
                        Object onUpdate = composer.rememberedValue();
                        if (repositoryChanged || onUpdate == empty) {
                            EditorActionHandler reference = new EditorActionHandler(1, repository,
                                    LivingReferenceRepository.class, "updateSettings",
                                    "updateSettings(Lnet/lorlavan/knee/data/livingreference/LivingReferenceReaderSettings;)V",
                                    0, 0, 16);
                            composer.updateRememberedValue(reference);
                            onUpdate = reference;
                        }
                        ReaderSettingsPanel.show(value, (Function1) (KFunction) onUpdate, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                return toolbarSection(p1, p2, p3);
            case 18:
                return sourceOptionsList(p1, p2, p3);
            case 19:
                return deepReadMetadata(p1, p2, p3);
            case 20:
                return sliderFlingOffset(p1, p2, p3);
            case 21:
                return searchResultsSection(p1, p2, p3);
            case 22:
                return archiveDateTitle(p1, p2, p3);
            case 23:
                return statusLine(p1, p2, p3);
            case 24:
                return rememberAccentColor(p1, p2, p3);
            case 25:
                return applyTypefaceSpan(p1, p2, p3);
            case 26:
                return dragHandleSection(p1, p2, p3);
            default:
                {
                    // Update button label: Downloading while the state is UpdateState.Downloading.
                    // Otherwise it prompts to allow installs when the package manager reports the
                    // app cannot request package installs, and reads Update now when it can.
                    UpdateState state = (UpdateState) first;
                    Context context = (Context) second;
                    RowColumnPolicy scope = (RowColumnPolicy) p1;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : forceExecute)) {
                        String label;
                        if (state instanceof UpdateState.Downloading) {
                            label = LocaleSettings.prefersEnglish() ? "Downloading" : "下载中";
                        } else {
                            UpdateChecker manager = UpdateChecker.INSTANCE;
                            // A null context throws here, before the package manager is queried.
                            context.getClass();
                            label = !context.getPackageManager().canRequestPackageInstalls()
                                    ? LocaleSettings.prefersEnglish() ? "Allow installs"
                                    : "去开启安装权限"
                                    : LocaleSettings.prefersEnglish() ? "Update now" : "立即更新";
                        }
                        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every case. The arguments must match the types the chosen case
     * casts them to, since nothing is checked until invoke.
     */
    public ComposeLambdaContent(int caseIndex, Object capturedA, Object capturedB) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }
}
