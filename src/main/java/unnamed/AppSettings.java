package unnamed;

/**
 * The app settings part that ServiceFactory2 case 20 builds over the ApiService; the container
 * keeps it as {@code settings} (ApiClientHolder.get().getAppSettings()). Its holders
 * (ArticleListViewModel, ReferenceSearchViewModel) keep it and call nothing on it yet.
 */
public final class AppSettings {
    public final ApiService api;

    public AppSettings(ApiService api) {
        this.api = api;
    }

    /** The container's settings (StartupCheckJob's AppSettings.current()). */
    public static AppSettings current() {
        return ApiClientHolder.get().getAppSettings();
    }

    /** The running build's version code, 0 when the package manager doesn't know it. */
    public int getId() {
        android.content.Context context = ApiClientHolder.get().appContext;
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
