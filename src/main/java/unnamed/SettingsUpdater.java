package unnamed;

import android.content.SharedPreferences;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, kind 2): the reader's settings callback. The new
 * EpubPreferences are saved to the article reader's preferences and shown.
 */
public final class SettingsUpdater implements SuspendStep {
    public final SharedPreferences preferences;
    public final MutableState2 settingsState;
    public final int kind;

    public SettingsUpdater(SharedPreferences preferences, MutableState2 settingsState, int kind) {
        this.preferences = preferences;
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object settings) {
        ReaderUtils2.saveSettings(preferences, (EpubPreferences) settings);
        settingsState.setValue(settings);
        return UnitValue.a;
    }
}
