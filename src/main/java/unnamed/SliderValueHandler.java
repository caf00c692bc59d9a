package unnamed;

/**
 * Written from its caller (ReadingSettingsPanel: the text size, line spacing and margin sliders, kinds 0, 1 and 2):
 * a slider's new value becomes the reader preferences with that one value changed, handed to the settings callback.
 */
public final class SliderValueHandler implements kh2 {
    private final int kind;
    private final kh2 onSettingsChange;
    private final EpubPreferences settings;

    public SliderValueHandler(int kind, kh2 onSettingsChange, EpubPreferences settings) {
        this.kind = kind;
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
    }

    @Override
    public Object x(Object value) {
        double v = ((Number) value).doubleValue();
        EpubPreferences s = settings;
        EpubPreferences updated;
        switch (kind) {
            case 0:
                updated = new EpubPreferences(v, s.lineHeight, s.theme, s.textMode, s.pdfMode, s.keepScreenOn, s.margins);
                break;
            case 1:
                updated = new EpubPreferences(s.fontScale, v, s.theme, s.textMode, s.pdfMode, s.keepScreenOn, s.margins);
                break;
            default:
                updated = new EpubPreferences(s.fontScale, s.lineHeight, s.theme, s.textMode, s.pdfMode, s.keepScreenOn, v);
                break;
        }
        onSettingsChange.x(updated);
        return kotlin.Unit.INSTANCE;
    }
}
