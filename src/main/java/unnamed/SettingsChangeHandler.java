/*
 * Turns a boolean keep-screen-on value into a new EpubPreferences copied from the current state,
 * with only that field replaced. It persists the result, publishes it to settingsState, and only
 * then calls onKeepScreenOn with the same value.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, kind 1): the keep-screen-on switch. The setting is saved
 * with the others, shown, and handed to the host (onKeepScreenOn).
 */
public final class SettingsChangeHandler implements SuspendStep {
    public final SuspendStep onKeepScreenOn;
    public final SharedPreferences preferences;
    public final MutableState2 settingsState;
    public final int kind;

    public SettingsChangeHandler(SuspendStep onKeepScreenOn, SharedPreferences preferences, MutableState2 settingsState, int kind) {
        this.onKeepScreenOn = onKeepScreenOn;
        this.preferences = preferences;
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a non-null Boolean; otherwise the cast or the unboxing throws.
        boolean keepScreenOn = (Boolean) value;
        EpubPreferences current = (EpubPreferences) settingsState.getValue();
        EpubPreferences next = new EpubPreferences(current.fontScale, current.lineHeight, current.theme, current.textMode,
                current.pdfMode, keepScreenOn, current.margins);
        // Saving before setting the state means the stored preferences already match what is shown
        // by the time observers react.
        ReaderUtils2.saveSettings(preferences, next);
        settingsState.setValue(next);
        onKeepScreenOn.invoke(keepScreenOn);
        return UnitValue.a;
    }
}
