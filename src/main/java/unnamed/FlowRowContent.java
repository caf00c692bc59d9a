package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ReadingSettingsPanel: the chip rows of the reading settings, a FlowRow's content): kind 0
 * is the background row, one chip per reader theme (ThemeMode2, labelled as the living-reference settings label
 * them); kind 1 the margin presets, narrow, standard and wide, inside the margin slider's range. A chip is selected
 * when the preferences hold its value; a tap hands on the preferences with that value.
 */
public final class FlowRowContent implements Function3 {
    private static final String[][] THEMES = {{"跟随系统", "System"}, {"夜间", "Night"}, {"纸张", "Paper"}, {"护眼", "Comfort"}};
    private static final double[] MARGINS = {0.5, 1.0, 1.5};
    private static final String[][] MARGIN_LABELS = {{"窄", "Narrow"}, {"标准", "Standard"}, {"宽", "Wide"}};

    private final int kind;
    private final kh2 onSettingsChange;
    private final EpubPreferences settings;

    public FlowRowContent(int kind, kh2 onSettingsChange, EpubPreferences settings) {
        this.kind = kind;
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EpubPreferences s = settings;
        if (kind == 0) {
            for (ThemeMode2 theme : ThemeMode2.values()) {
                kotlin.jvm.functions.Function0 onClick = () -> onSettingsChange.x(
                        new EpubPreferences(s.fontScale, s.lineHeight, theme, s.textMode, s.pdfMode, s.keepScreenOn, s.margins));
                Chips.filterChip(s.theme == theme, onClick, new LabelText(THEMES[theme.ordinal()], 1), null, true,
                        null, null, null, null, null, null, composer, 0, 0);
            }
        } else {
            for (int i = 0; i < MARGINS.length; i++) {
                double margin = MARGINS[i];
                kotlin.jvm.functions.Function0 onClick = () -> onSettingsChange.x(
                        new EpubPreferences(s.fontScale, s.lineHeight, s.theme, s.textMode, s.pdfMode, s.keepScreenOn, margin));
                Chips.filterChip(Math.abs(s.margins - margin) < 0.001, onClick, new LabelText(MARGIN_LABELS[i], 1), null, true,
                        null, null, null, null, null, null, composer, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
