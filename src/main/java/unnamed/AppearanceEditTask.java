package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (EditorActionHandler 0 and 1, AppearancePreferences' colour-scheme and
 * interface-style setters, launched in the preferences' scope): stores the choice in the
 * "appearance" preferences through EpubImporter's edit steps (4 a colour scheme, 3 an interface
 * style), which also resolve the legacy theme key.
 */
public final class AppearanceEditTask implements Function2<Object, Object, Object> {
    private final AppearancePreferences preferences;
    private final Object choice;

    public AppearanceEditTask(AppearancePreferences preferences, Object choice, Continuation completion, int kind) {
        this.preferences = preferences;
        this.choice = choice;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        KeyValueStore store = AppearanceCompanion.dataStore(AppearancePreferences.Companion, preferences.appContext);
        EpubImporter edit = new EpubImporter(choice, null, choice instanceof AppColorScheme ? 4 : 3);
        return store.update(new PreferencesEdit(edit, null, 2), (Continuation) continuation);
    }
}
