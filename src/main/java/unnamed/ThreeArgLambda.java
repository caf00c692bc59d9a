package unnamed;

/**
 * Written from its caller (ReadingSettingsPanel kind 25: the keep-screen-on switch): the switch's new state goes to
 * the page's keep-screen-on callback and into the reader preferences handed to the settings callback.
 */
public final class ThreeArgLambda implements kh2 {
    private final kh2 onKeepScreenOnChange;
    private final kh2 onSettingsChange;
    private final EpubPreferences settings;

    public ThreeArgLambda(kh2 onKeepScreenOnChange, kh2 onSettingsChange, EpubPreferences settings, int kind) {
        this.onKeepScreenOnChange = onKeepScreenOnChange;
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
    }

    @Override
    public Object x(Object value) {
        boolean on = (Boolean) value;
        if (onKeepScreenOnChange != null) onKeepScreenOnChange.x(on);
        EpubPreferences s = settings;
        onSettingsChange.x(new EpubPreferences(s.fontScale, s.lineHeight, s.theme, s.textMode, s.pdfMode, on, s.margins));
        return kotlin.Unit.INSTANCE;
    }
}
