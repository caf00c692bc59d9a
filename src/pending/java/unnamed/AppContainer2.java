package unnamed;

import android.content.Context;

import net.lorlavan.knee.KneeApp;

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
}
