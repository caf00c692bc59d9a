package unnamed;

import net.lorlavan.knee.KneeApp;

/** KneeApp.Companion: the way to the app container that KneeApp.onCreate builds. */
public final class ApiClientHolder {
    public static AppContainer2 get() {
        return KneeApp.instance.usageStore;
    }
}
