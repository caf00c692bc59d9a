/*
 * Holds appearance settings: keys for theme style, color scheme and interface style, and a store
 * named "appearance". The constructor keeps the application context, builds a coroutine scope, and
 * wraps the store's data flow in a MappedFlow for readers of the settings.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import android.content.Context;
import kotlinx.coroutines.flow.Flow;


public final class AppearancePreferences {

    public static final AppearanceCompanion Companion = new AppearanceCompanion();
    public static final PrefKey themeStyleKey = new PrefKey("theme_style");
    public static final PrefKey appColorSchemeKey = new PrefKey("app_color_scheme");
    public static final PrefKey interfaceStyleKey = new PrefKey("app_interface_style");
    public static final StoreDelegate appearanceKey = CursorUtils.createStore("appearance");
    public final Context appContext;
    public final CoroutineScope scope;
    public final MappedFlow settings;

    public AppearancePreferences(Context app, LocaleManager2 localeManager) {
        this.appContext = app.getApplicationContext();
        CompletableJob parent = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // With a SupervisorJob parent, one failing child coroutine does not cancel the others, and
        // work launched in this scope runs on the IO dispatcher.
        CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(parent.plus(Dispatchers.getIO()));
        this.scope = appScope;
        AppearanceCompanion companion = Companion;
        Context context = this.appContext;
        context.getClass();
        // The store is looked up through the companion with the application context rather than
        // the caller's context.
        Flow data = AppearanceCompanion.dataStore(companion, context).getData();
        this.settings = new MappedFlow(data, 0);
    }
}
