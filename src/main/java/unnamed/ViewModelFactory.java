/*
 * Creates ReferenceReaderModel instances from the application and services given at construction.
 * For a matching class, a() builds a new ReaderController from the application, the repository and
 * the items and enabled values of uiSettings, then passes it with the other services to the model.
 * Any other class, and any failure during construction, leaves a() as the original throwable, not
 * wrapped.
 */
package unnamed;

import android.app.Application;

public final class ViewModelFactory implements yx7 {
    public final Application application;
    public final ReaderHelpers2 repository;
    public final UiSettings uiSettings;
    public final DataSource dataSource;
    public final Preferences preferences;
    public final SyncClient syncClient;
    public final Analytics analytics;

    public ViewModelFactory(Application application, ReaderHelpers2 repository, UiSettings uiSettings, DataSource dataSource, Preferences preferences, SyncClient syncClient, Analytics analytics) {
        this.application = application;
        this.repository = repository;
        this.uiSettings = uiSettings;
        this.dataSource = dataSource;
        this.preferences = preferences;
        this.syncClient = syncClient;
        this.analytics = analytics;
    }

    @Override
    public final BaseViewModel a(Class cls) {
        try {
            // isAssignableFrom also matches any supertype of ReferenceReaderModel, so a request
            // for a supertype gets a ReferenceReaderModel too.
            if (cls.isAssignableFrom(ReferenceReaderModel.class)) {
                UiSettings settings = this.uiSettings;
                ReaderController controller = new ReaderController(this.application, this.repository, settings.items, settings.enabled, new t1(24));
                return new ReferenceReaderModel(this.application, this.repository, this.uiSettings, this.dataSource, this.preferences, this.syncClient, this.analytics, controller);
            }
            throw new IllegalAccessException("Unknown ViewModel class");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged, and the
        // declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
