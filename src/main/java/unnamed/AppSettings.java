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
}
