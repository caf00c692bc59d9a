/*
 * Builds the settings sheet from two parallel tables indexed by a kind number. For each kind,
 * current reads that field from the normalized settings and a ReaderSettingsSetter built with the
 * same kind turns a chip tap into an onUpdate call. The keep-screen-on chip reuses the setter with
 * kind 6, one past the table rows.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings;

/**
 * Written from its caller (ComposeLambdaContent kind 16: the living-reference reader's settings
 * sheet): one row of chips per setting (theme, accent, font, text size, line height, text mode) and
 * the keep-screen-on chip. A tap passes the settings with that one field changed (ReaderSettingsSetter)
 * to onUpdate.
 */
public final class ReaderSettingsPanel {
    /**
     * Rows run in kind order 0 to 5, matching the cases in current. Each option is {value stored
     * in settings, Chinese label, English label}. A chip shows as selected when its value equals
     * the current field, so "standard" in two rows never clashes.
     */
    private static final String[][][] OPTIONS = {
            {{"system", "跟随系统", "System"}, {"paper", "纸张", "Paper"}, {"comfort", "护眼", "Comfort"}, {"night", "夜间", "Night"}},
            {{"jade", "翡翠", "Jade"}, {"blue", "蓝色", "Blue"}, {"amber", "琥珀", "Amber"}, {"plum", "梅紫", "Plum"}},
            {{"system", "系统字体", "System"}, {"serif", "衬线", "Serif"}},
            {{"small", "小", "Small"}, {"standard", "标准", "Standard"}, {"large", "大", "Large"}, {"extraLarge", "特大", "Extra large"}},
            {{"compact", "紧凑", "Compact"}, {"standard", "标准", "Standard"}, {"relaxed", "宽松", "Relaxed"}},
            {{"scrolling", "滚动", "Scrolling"}, {"paged", "翻页", "Paged"}},
    };
    /**
     * Must stay parallel to OPTIONS: TITLES[kind] is that row's heading as {Chinese, English},
     * passed to Localizer.localized.
     */
    private static final String[][] TITLES = {
            {"阅读底色", "Theme"}, {"强调色", "Accent"}, {"字体", "Font"}, {"字号", "Text size"}, {"行距", "Line spacing"}, {"阅读模式", "Reading mode"},
    };

    private ReaderSettingsPanel() {
    }

    /**
     * Kinds other than 0 to 4 fall to the default case, so kind 5 and any out-of-range kind read
     * the text mode.
     */
    private static String current(LivingReferenceReaderSettings settings, int kind) {
        switch (kind) {
            case 0: return settings.getTheme();
            case 1: return settings.getAccent();
            case 2: return settings.getFont();
            case 3: return settings.getTextSize();
            case 4: return settings.getLineHeight();
            default: return settings.getTextMode();
        }
    }

    public static void show(LivingReferenceReaderSettings value, Function1 onUpdate, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1020551379);
        // The selection check and every setter start from this normalized copy rather than the raw
        // value passed in.
        LivingReferenceReaderSettings settings = value.normalized();
        SuspendStep next = update -> onUpdate.invoke(update);
        NodeLayout.emit(composer, c48.V(Modifier2.EMPTY, 16f, 8f), js0.a(tu.d(8f), null, composer, 0), () -> {
            for (int kind = 0; kind < OPTIONS.length; kind++) {
                ComposeText.text(Localizer.localized(TITLES[kind][0], TITLES[kind][1]), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ep7) composer.consume(gp7.a)).m, composer, 0, 0, 131070);
                String selected = current(settings, kind);
                // The chip lambdas read setter.kind because the changing loop variable kind cannot
                // be captured by a Java lambda.
                ReaderSettingsSetter setter = new ReaderSettingsSetter(next, settings, kind);
                NodeLayout.emit(composer, Modifier2.EMPTY, zg6.a(tu.d(8f), ec0.w, composer, 0), () -> {
                    for (String[] option : OPTIONS[setter.kind]) {
                        kotlin.jvm.functions.Function0 onClick = () -> setter.invoke(option[0]);
                        Chips.filterChip(option[0].equals(selected), onClick, new LabelText(new String[]{option[1], option[2]}, 1), null, true,
                                null, null, null, null, null, null, composer, 0, 0);
                    }
                });
            }
            ReaderSettingsSetter keepOn = new ReaderSettingsSetter(next, settings, 6);
            // Passes the negation of the current flag, so each tap toggles keep-screen-on.
            kotlin.jvm.functions.Function0 toggle = () -> keepOn.invoke(!settings.getKeepsScreenOn());
            Chips.filterChip(settings.getKeepsScreenOn(), toggle, new LabelText(new String[]{"屏幕常亮", "Keep screen on"}, 1), null, true,
                    null, null, null, null, null, null, composer, 0, 0);
        });
        composer.endGroup(false);
    }
}
