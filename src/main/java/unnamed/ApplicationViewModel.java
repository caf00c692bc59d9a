package unnamed;

import android.app.Application;

/** A view model that is given the Application (androidx AndroidViewModel). */
public abstract class ApplicationViewModel extends BaseViewModel {
    public final Application application;

    protected ApplicationViewModel(Application application) {
        this.application = application;
    }
}
