package unnamed;

/**
 * Written from its caller (SearchUiKt.showSearchFilters, after KneeApp.Companion): the app's instance as the search
 * screen reaches it: get() is the app, repository() its account repository (whose stateFlow is the session state).
 */
public final class AppInstance {
    private static final AppInstance INSTANCE = new AppInstance();

    private AppInstance() {
    }

    public static AppInstance get() {
        return INSTANCE;
    }

    public AuthRepository repository() {
        return (AuthRepository) ApiClientHolder.get().authRepository.getValue();
    }
}
