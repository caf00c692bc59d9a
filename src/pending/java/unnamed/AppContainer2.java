package unnamed;

import android.content.Context;

import net.lorlavan.knee.KneeApp;
import net.lorlavan.knee.data.db.KneeDatabase;

/**
 * The app container that KneeApp.onCreate builds: it creates and joins the program's parts.
 */
public final class AppContainer2 {
    public final Context appContext;
    public final LocaleManager2 languageStore;

    public AppContainer2(KneeApp app, LocaleManager2 languageStore) {
        this.appContext = app.getApplicationContext();
        this.languageStore = languageStore;
    }

    // Storage, opened on first use: knee.db (ServiceFactory2 case 12), the "consent" and
    // "appearance" DataStores (cases 2 and 6; "widget" is WidgetStore's), the knee_auth session (9).
    public final MapEntry databaseLazy = new MapEntry(new ServiceFactory2(this, 12));
    public final MapEntry privacyConsentStoreLazy = new MapEntry(new ServiceFactory2(this, 2));
    public final MapEntry appearancePreferencesLazy = new MapEntry(new ServiceFactory2(this, 6));
    public final MapEntry sessionStoreLazy = new MapEntry(new ServiceFactory2(this, 9));

    public final KneeDatabase getDatabase() {
        return (KneeDatabase) databaseLazy.getValue();
    }

    public final PrivacyConsentStore getPrivacyConsentStore() {
        return (PrivacyConsentStore) privacyConsentStoreLazy.getValue();
    }

    public final AppearancePreferences getAppearancePreferences() {
        return (AppearancePreferences) appearancePreferencesLazy.getValue();
    }

    public final SessionStore getSessionStore() {
        return (SessionStore) sessionStoreLazy.getValue();
    }
}
