/*
 * Builds the reading-settings panel inside one outer column. The column holds a heading and a
 * page-mode group, plus a two-page switch for PDF and a background group. Formats other than PDF
 * get text size, line spacing and margin controls, TXT gets encoding and chapter-detection
 * controls, and a keep-screen-on switch closes the panel. The same composer sequence opens every
 * container and a matching composer.p(true) closes it, while every optional section sits between a
 * composer.c0 key and composer.p(false), so opens and closes must stay paired when sections are
 * added or removed.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/**
 * All fields are final and are read by G on each call. twoPageContent, txtOptions and txtContent
 * may be null, which hides the sections that need them.
 */
public final class ReadingSettingsPanel implements nh2 {
    public final BookFormat2 format;
    public final boolean twoPageEnabled;
    public final kh2 twoPageContent;
    public final EpubPreferences settings;
    public final ItemFormat txtOptions;
    public final kh2 txtContent;
    public final PageMode pageModeState;
    /**
     * Every settings handler below captures settingsContent together with settings and is
     * recreated whenever composer.f over either returns true.
     */
    public final kh2 settingsContent;
    public final boolean twoPageChecked;
    public final boolean keepScreenOnChecked;
    public final kh2 keepScreenOnContent;

    public ReadingSettingsPanel(BookFormat2 format, boolean twoPageEnabled, kh2 twoPageContent, EpubPreferences settings,
                                ItemFormat txtOptions, kh2 txtContent, PageMode pageModeState, kh2 settingsContent,
                                boolean twoPageChecked, boolean keepScreenOnChecked, kh2 keepScreenOnContent) {
        this.format = format; this.twoPageEnabled = twoPageEnabled; this.twoPageContent = twoPageContent; this.settings = settings;
        this.txtOptions = txtOptions; this.txtContent = txtContent; this.pageModeState = pageModeState; this.settingsContent = settingsContent;
        this.twoPageChecked = twoPageChecked; this.keepScreenOnChecked = keepScreenOnChecked; this.keepScreenOnContent = keepScreenOnContent;
    }

    @Override
    public final Object G(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        int changed = (Integer) obj2;
        r60 centerVertically = ec0.w;
        // The body runs only when composer.S accepts bit 0 of changed and whether its low two bits
        // differ from 2. For example, changed 2 gives (0, false) and changed 3 gives (1, true);
        // otherwise only composer.V() runs.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            z72 fillMaxWidth = eu6.a;
            // Only the outer column uses this modifier chain; inner containers use fillMaxWidth or
            // the bare bm4.b directly.
            em4 verticalScroll = c48.V(m90.X(fillMaxWidth, m90.T(composer), true), 16.0F, 10.0F);
            ru spacing = tu.d(12.0F);
            q60 horizontal = ec0.y;
            ks0 columnPolicy = js0.a(spacing, horizontal, composer, 6);
            // Long.hashCode folds the 64-bit composer.T into an int, which the key-hash setter
            // then applies. Each container recomputes it just before opening.
            int keyHash = Long.hashCode(composer.T);
            ck5 localMap = composer.l();
            em4 modifier = hz0.x(composer, verticalScroll);
            zx0 nodeFactory = sw0.b;
            // Open sequence: composer.g0(), then composer.k(nodeFactory) when composer.S is true,
            // or composer.p0() otherwise. Every container below repeats these steps and must be
            // closed later by composer.p(true).
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            // Setters are applied in a fixed order: measure policy, local map, key hash with
            // applyKeyHash, then modifier. Later containers apply the key-hash pair in one
            // ComposerUpdate.setKeyHash call.
            qk setMeasurePolicy = sw0.f;
            ao3.H(setMeasurePolicy, composer, columnPolicy);
            qk setLocalMap = sw0.e;
            ao3.H(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            qk setKeyHash = sw0.g;
            ao3.H(setKeyHash, composer, keyHashValue);
            ue applyKeyHash = sw0.h;
            ao3.D(composer, applyKeyHash);
            qk setModifier = sw0.d;
            ao3.H(setModifier, composer, modifier);
            // Localizer.localized receives the Chinese text first and the English text second for
            // every label.
            String string = Localizer.localized("阅读与排版设置", "Reading settings");
            yc7 textStyle = no3.n(composer).h;
            // Only the heading passes je2.p and style h; the other labels pass null in that
            // position and use style k.
            ComposeText.text(string, null, 0L, 0L, je2.p, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131006);

            // Page mode section
            ks0 columnScope = js0.a(tu.d(6.0F), horizontal, composer, 6);
            int keyHash2 = Long.hashCode(composer.T);
            ck5 localMap2 = composer.l();
            em4 modifier2 = hz0.x(composer, fillMaxWidth);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            ao3.H(setMeasurePolicy, composer, columnScope);
            ao3.H(setLocalMap, composer, localMap2);
            ComposerUpdate.setKeyHash(keyHash2, composer, setKeyHash, composer, applyKeyHash);
            ao3.H(setModifier, composer, modifier2);
            ComposeText.text(Localizer.localized("翻页方式", "Page mode"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, no3.n(composer).k, composer, 0, 0, 131070);
            // hz0.b gets its content from dm6.M, with a fixed integer key and a ComposeLambda
            // capturing pageModeState, format, settings, settingsContent and selector 12.
            hz0.b(null, tu.d(8.0F), null, null, 0, 0,
                    dm6.M(1252067816, new ComposeLambda(this.pageModeState, this.format, this.settings, this.settingsContent, 12), composer),
                    composer, 1572912, 61);
            // Closes the page-mode column; the outer column stays open until the final
            // composer.p(true).
            composer.p(true);
            tu.Packed spaceBetween = tu.g;
            o26 empty = zw0.a;
            // spaceBetween, the zw0.a sentinel and bm4.b are shared by all later sections. Results
            // of composer.P() are compared with the sentinel to decide whether to build a new
            // handler.
            bm4 modifierCompanion = bm4.b;

            // Two-page switch, only for PDF
            kh2 onTwoPageChange;
            // All three conditions must hold: PDF format, twoPageEnabled true, and a non-null
            // twoPageContent, which is kept as onTwoPageChange. A PDF with a null callback falls
            // to the else branch.
            if (this.format == BookFormat2.PDF && this.twoPageEnabled && (onTwoPageChange = this.twoPageContent) != null) {
                // Each branch starts with its own composer.c0 key and ends with composer.p(false),
                // so both paths open and close exactly one group.
                composer.c0(-1819510153);
                ah6 rowPolicy = zg6.a(spaceBetween, centerVertically, composer, 54);
                int keyHash3 = Long.hashCode(composer.T);
                ck5 localMap3 = composer.l();
                em4 modifier3 = hz0.x(composer, fillMaxWidth);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                ao3.H(setMeasurePolicy, composer, rowPolicy);
                ao3.H(setLocalMap, composer, localMap3);
                ComposerUpdate.setKeyHash(keyHash3, composer, setKeyHash, composer, applyKeyHash);
                ao3.H(setModifier, composer, modifier3);
                String string3 = Localizer.localized("双页", "Two pages");
                yc7 textStyle3 = no3.n(composer).k;
                ComposeText.text(string3, new SpacerWeight(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 131068);
                // ReaderDataMapper(26) is built only when composer.P() yields the sentinel and is
                // then passed to composer.m0. It captures no panel field, so no composer.f checks
                // are made.
                Object P = composer.P();
                if (P == empty) {
                    P = new ReaderDataMapper(26);
                    composer.m0(P);
                }
                em4 semantics = yn6.a(modifierCompanion, false, (kh2) P);
                // The switch shows twoPageChecked and calls onTwoPageChange directly, unlike the
                // other switches, which go through handlers obtained from composer.P().
                Switches.toggle(this.twoPageChecked, onTwoPageChange, semantics, false, null, composer, 0, 120);
                composer.p(true);
                // composer.p(true) closes the row, and composer.p(false) closes the c0 group.
                composer.p(false);
            } else {
                composer.c0(-1818927787);
                composer.p(false);
            }

            // Background section
            pu top = tu.c;
            ks0 columnScope2 = js0.a(top, horizontal, composer, 0);
            int keyHash4 = Long.hashCode(composer.T);
            ck5 localMap4 = composer.l();
            em4 modifier4 = hz0.x(composer, modifierCompanion);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            ao3.H(setMeasurePolicy, composer, columnScope2);
            ao3.H(setLocalMap, composer, localMap4);
            ComposerUpdate.setKeyHash(keyHash4, composer, setKeyHash, composer, applyKeyHash);
            ao3.H(setModifier, composer, modifier4);
            ComposeText.text(Localizer.localized("阅读背景主题", "Background"), null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, no3.n(composer).k, composer, 0, 0, 131070);
            // FlowRowContent with selector 0 fills this container from settingsContent and
            // settings; the margin group uses selector 1.
            hz0.b(c48.Y(fillMaxWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13), tu.d(8.0F), null, null, 0, 0,
                    dm6.M(-1651301153, new FlowRowContent(0, this.settingsContent, this.settings), composer), composer, 1572918, 60);
            composer.p(true);

            // Text size, line spacing and margins, not shown for PDF
            if (this.format != BookFormat2.PDF) {
                // The non-PDF group holds three columns: text size, line spacing with an optional
                // reset button, and margins. It closes with composer.p(false) after the margin
                // column.
                composer.c0(-1817916536);
                ks0 columnScope3 = js0.a(top, horizontal, composer, 0);
                int keyHash5 = Long.hashCode(composer.T);
                ck5 localMap5 = composer.l();
                em4 modifier5 = hz0.x(composer, modifierCompanion);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                ao3.H(setMeasurePolicy, composer, columnScope3);
                ao3.H(setLocalMap, composer, localMap5);
                ComposerUpdate.setKeyHash(keyHash5, composer, setKeyHash, composer, applyKeyHash);
                ao3.H(setModifier, composer, modifier5);
                Object[] objArr = new Object[1];
                double textScale = this.settings.fontScale;
                double margin = this.settings.margins;
                Double lineSpacing = this.settings.lineHeight;
                // The font scale is shown as a rounded percentage: 1.15 becomes 115, so the label
                // reads Text size: 115%.
                objArr[0] = kotlin.math.MathKt.roundToInt(textScale * 100.0);
                ComposeText.text(Localizer.format("字号：%d%%", "Text size: %d%%", objArr), null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, no3.n(composer).k, composer, 0, 0, 131070);
                // The slider value is co3.i of the font scale with 0.75F and 2.2F, the same bounds
                // as the slider range, so the two pairs must change together.
                float textScaleValue = co3.i((float) this.settings.fontScale, 0.75F, 2.2F);
                // The non-short-circuit | makes both composer.f calls run every time. A true
                // result or the sentinel leads to a new SliderValueHandler with selector 0.
                boolean textScaleChanged = composer.f(this.settingsContent) | composer.f(this.settings);
                Object P2 = composer.P();
                if (textScaleChanged || P2 == empty) {
                    P2 = new SliderValueHandler(0, this.settingsContent, this.settings);
                    composer.m0(P2);
                }
                Sliders.slider(textScaleValue, (kh2) P2, null, false, RangesKt.rangeTo(0.75F, 2.2F), null, null, null, composer, 0, 492);
                composer.p(true);
                // A null lineHeight means no override: the label reads original and the slider
                // falls back to 1.65, which lies inside 1.2 to 2.2.
                double doubleValue = lineSpacing != null ? lineSpacing.doubleValue() : 1.65;
                ks0 columnScope4 = js0.a(top, horizontal, composer, 0);
                int keyHash6 = Long.hashCode(composer.T);
                ck5 localMap6 = composer.l();
                em4 modifier6 = hz0.x(composer, modifierCompanion);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                ao3.H(setMeasurePolicy, composer, columnScope4);
                ao3.H(setLocalMap, composer, localMap6);
                ComposerUpdate.setKeyHash(keyHash6, composer, setKeyHash, composer, applyKeyHash);
                ao3.H(setModifier, composer, modifier6);
                ah6 rowPolicy2 = zg6.a(spaceBetween, centerVertically, composer, 54);
                int keyHash7 = Long.hashCode(composer.T);
                ck5 localMap7 = composer.l();
                em4 modifier7 = hz0.x(composer, fillMaxWidth);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                ao3.H(setMeasurePolicy, composer, rowPolicy2);
                ao3.H(setLocalMap, composer, localMap7);
                ComposerUpdate.setKeyHash(keyHash7, composer, setKeyHash, composer, applyKeyHash);
                ao3.H(setModifier, composer, modifier7);
                // With a value set, the label uses two decimals, so 1.5 shows as Line spacing:
                // 1.50.
                String lineSpacingText = lineSpacing == null ? Localizer.localized("行距：原书默认", "Line spacing: original")
                        : Localizer.format("行距：%.2f", "Line spacing: %.2f", new Object[]{lineSpacing});
                ComposeText.text(lineSpacingText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).k, composer, 0, 0, 131070);
                // The reset button appears only when lineSpacing is set. Its DispatchProducer(21,
                // ...) handler follows the same rebuild check as the sliders.
                if (lineSpacing != null) {
                    composer.c0(1916627465);
                    boolean resetChanged = composer.f(this.settingsContent) | composer.f(this.settings);
                    Object P3 = composer.P();
                    if (resetChanged || P3 == empty) {
                        P3 = new DispatchProducer(21, this.settingsContent, this.settings);
                        composer.m0(P3);
                    }
                    Buttons.button((ah2) P3, null, false, null, null, null, ButtonContents.reset, composer, 805306368, 510);
                    composer.p(false);
                } else {
                    composer.c0(1916851378);
                    composer.p(false);
                }
                // Closes the row holding the line spacing label and reset button; the slider sits
                // below it in the column.
                composer.p(true);
                float lineSpacingValue = co3.i((float) doubleValue, 1.2F, 2.2F);
                boolean lineSpacingChanged = composer.f(this.settingsContent) | composer.f(this.settings);
                Object P4 = composer.P();
                if (lineSpacingChanged || P4 == empty) {
                    // Selector 1 separates the line spacing handler from the text size (0) and
                    // margin (2) handlers of the same class.
                    P4 = new SliderValueHandler(1, this.settingsContent, this.settings);
                    composer.m0(P4);
                }
                Sliders.slider(lineSpacingValue, (kh2) P4, null, false, RangesKt.rangeTo(1.2F, 2.2F), null, null, null, composer, 0, 492);
                composer.p(true);
                // The margins column nests an inner column with the label and the
                // FlowRowContent(1) container, then places the slider below it.
                ks0 columnScope5 = js0.a(top, horizontal, composer, 0);
                int keyHash8 = Long.hashCode(composer.T);
                ck5 localMap8 = composer.l();
                em4 modifier8 = hz0.x(composer, modifierCompanion);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                ao3.H(setMeasurePolicy, composer, columnScope5);
                ao3.H(setLocalMap, composer, localMap8);
                ComposerUpdate.setKeyHash(keyHash8, composer, setKeyHash, composer, applyKeyHash);
                ao3.H(setModifier, composer, modifier8);
                ks0 columnScope6 = js0.a(tu.d(6.0F), horizontal, composer, 6);
                int keyHash9 = Long.hashCode(composer.T);
                ck5 localMap9 = composer.l();
                em4 modifier9 = hz0.x(composer, fillMaxWidth);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                ao3.H(setMeasurePolicy, composer, columnScope6);
                ao3.H(setLocalMap, composer, localMap9);
                ComposerUpdate.setKeyHash(keyHash9, composer, setKeyHash, composer, applyKeyHash);
                ao3.H(setModifier, composer, modifier9);
                // Margins are formatted with two decimals, so 1.0 shows as Margins: 1.00.
                ComposeText.text(Localizer.format("页边距：%.2f", "Margins: %.2f", new Object[]{margin}), null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).k, composer, 0, 0, 131070);
                hz0.b(null, tu.d(6.0F), null, null, 0, 0,
                        dm6.M(110214248, new FlowRowContent(1, this.settingsContent, this.settings), composer), composer, 1572912, 61);
                composer.p(true);
                // Margin bounds are 0.5F to 2.0F in both the co3.i call and the slider range.
                float marginValue = co3.i((float) margin, 0.5F, 2.0F);
                boolean marginChanged = composer.f(this.settingsContent) | composer.f(this.settings);
                Object P5 = composer.P();
                if (marginChanged || P5 == empty) {
                    P5 = new SliderValueHandler(2, this.settingsContent, this.settings);
                    composer.m0(P5);
                }
                Sliders.slider(marginValue, (kh2) P5, null, false, RangesKt.rangeTo(0.5F, 2.0F), null, null, null, composer, 0, 492);
                composer.p(true);
                // Closes the non-PDF group after its three columns.
                composer.p(false);
            } else {
                composer.c0(-1814090795);
                composer.p(false);
            }

            // TXT encoding and chapter detection, only for TXT
            kh2 onTxtChange;
            ItemFormat itemFormat;
            // The TXT section needs format TXT plus non-null txtOptions and txtContent; if either
            // is missing, the section is hidden.
            if (this.format == BookFormat2.TXT && (itemFormat = this.txtOptions) != null && (onTxtChange = this.txtContent) != null) {
                composer.c0(-1813925596);
                // g90.j with default arguments is placed before this section and again before the
                // keep-screen row.
                g90.j(null, 0.0F, 0L, composer, 0, 7);
                ks0 columnScope7 = js0.a(top, horizontal, composer, 0);
                int keyHash10 = Long.hashCode(composer.T);
                ck5 localMap10 = composer.l();
                em4 modifier10 = hz0.x(composer, modifierCompanion);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                ao3.H(setMeasurePolicy, composer, columnScope7);
                ao3.H(setLocalMap, composer, localMap10);
                ComposerUpdate.setKeyHash(keyHash10, composer, setKeyHash, composer, applyKeyHash);
                ao3.H(setModifier, composer, modifier10);
                ComposeText.text(Localizer.localized("TXT 文本编码（切换编码不修改原文件）", "TXT encoding (the file stays unchanged)"), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).k, composer, 0, 0, 131070);
                // ComposeLambdaContent with selector 18 fills this container from itemFormat and
                // onTxtChange.
                hz0.b(c48.Y(fillMaxWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13), tu.d(8.0F), null, null, 0, 0,
                        dm6.M(-411928581, new ComposeLambdaContent(18, itemFormat, onTxtChange), composer), composer, 1572918, 60);
                em4 Y = c48.Y(fillMaxWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                ah6 rowPolicy3 = zg6.a(spaceBetween, centerVertically, composer, 54);
                int keyHash11 = Long.hashCode(composer.T);
                ck5 localMap11 = composer.l();
                em4 modifier11 = hz0.x(composer, Y);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                ao3.H(setMeasurePolicy, composer, rowPolicy3);
                ao3.H(setLocalMap, composer, localMap11);
                ComposerUpdate.setKeyHash(keyHash11, composer, setKeyHash, composer, applyKeyHash);
                ao3.H(setModifier, composer, modifier11);
                String string5 = Localizer.localized("自动识别章节标题", "Detect chapter titles");
                yc7 textStyle5 = no3.n(composer).k;
                ComposeText.text(string5, new SpacerWeight(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer, 0, 0, 131068);
                // The switch reflects itemFormat.automaticChapters. Its ChapterDetectionToggle
                // handler captures onTxtChange and itemFormat and is rebuilt when composer.f over
                // either returns true.
                boolean detectChapterTitles = itemFormat.automaticChapters;
                boolean detectChanged = composer.f(onTxtChange) | composer.f(itemFormat);
                Object P6 = composer.P();
                if (detectChanged || P6 == empty) {
                    P6 = new ChapterDetectionToggle(onTxtChange, itemFormat);
                    composer.m0(P6);
                }
                Switches.toggle(detectChapterTitles, (kh2) P6, null, false, null, composer, 0, 124);
                // Closes the row, then the TXT column, then the c0 group.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.c0(-1812064139);
                composer.p(false);
            }

            // Keep screen on switch
            g90.j(null, 0.0F, 0L, composer, 0, 7);
            ah6 rowPolicy4 = zg6.a(spaceBetween, centerVertically, composer, 54);
            int keyHash12 = Long.hashCode(composer.T);
            ck5 localMap12 = composer.l();
            em4 modifier12 = hz0.x(composer, fillMaxWidth);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            ao3.H(setMeasurePolicy, composer, rowPolicy4);
            ao3.H(setLocalMap, composer, localMap12);
            ComposerUpdate.setKeyHash(keyHash12, composer, setKeyHash, composer, applyKeyHash);
            ao3.H(setModifier, composer, modifier12);
            String string6 = Localizer.localized("阅读时保持屏幕常亮（仅本阅读页有效）", "Keep the screen on while reading");
            yc7 textStyle6 = no3.n(composer).k;
            ComposeText.text(string6, new SpacerWeight(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle6, composer, 0, 0, 131068);
            kh2 onKeepScreenOnChange = this.keepScreenOnContent;
            // Three composer.f checks run because the handler captures three objects: the
            // keep-screen callback, settingsContent and settings.
            boolean keepScreenOnChanged = composer.f(onKeepScreenOnChange) | composer.f(this.settingsContent) | composer.f(this.settings);
            Object P7 = composer.P();
            if (keepScreenOnChanged || P7 == empty) {
                P7 = new ThreeArgLambda(onKeepScreenOnChange, this.settingsContent, this.settings, 25);
                composer.m0(P7);
            }
            kh2 keepScreenOnState = (kh2) P7;
            // The switch state comes from keepScreenOnChecked; changes go through the
            // ThreeArgLambda handler rather than the callback directly.
            Switches.toggle(this.keepScreenOnChecked, keepScreenOnState, null, false, null, composer, 0, 124);
            composer.p(true);
            // A spacer with eu6.e(bm4.b, 12.0F) ends the outer column.
            Spacers.spacer(composer, eu6.e(modifierCompanion, 12.0F));
            // Closes the outer column opened first in this method.
            composer.p(true);
        } else {
            composer.V();
        }
        // Both the rendered and the skipped paths return UnitValue.a.
        return UnitValue.a;
    }
}
