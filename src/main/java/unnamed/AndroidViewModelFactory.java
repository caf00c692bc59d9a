/*
 * Builds view models by reflection: classes assignable to ApplicationViewModel get their
 * constructor called with an Application, and every other class goes to
 * NewInstanceFactory.createDefault. The Application comes from the constructor or, when that is
 * null, from the creation extras under APPLICATION_KEY. Both create overloads reach
 * createWithApplication once an Application is known. The reflection failures that path catches
 * are logged and give a null result.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends NewInstanceFactory {
    public static AndroidViewModelFactory instance;
    public static final ExtrasKey APPLICATION_KEY = new ExtrasKey();
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        BaseViewModel baseViewModel;
        Application application = this.application;
        if (application != null) {
            baseViewModel = createWithApplication(modelClass, application);
        } else {
            // With no stored application this overload has nothing to pass, so it reports the
            // misuse and returns null; such a factory has to be used through the extras overload.
            ErrorReporter.report("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
            baseViewModel = null;
        }
        return baseViewModel;
    }

    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras extras) {
        if (this.application != null) {
            // A stored application takes precedence, so the extras are not read at all.
            return create(modelClass);
        }
        ExtrasKey applicationKey = APPLICATION_KEY;
        Application application = (Application) extras.extras.get(applicationKey);
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        // Reached only when neither source holds an application: ApplicationViewModel subclasses
        // need one and get null, while other classes still take the default path.
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            Logger2.error("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return NewInstanceFactory.createDefault(modelClass);
    }

    public final BaseViewModel createWithApplication(Class modelClass, Application application) {
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            try {
                // getConstructor finds only a public constructor whose single parameter is
                // Application; if there is none, the NoSuchMethodException branch handles it.
                BaseViewModel newInstance = (BaseViewModel) modelClass.getConstructor(Application.class).newInstance(application);
                newInstance.getClass();
                return newInstance;
            } catch (NoSuchMethodException e) {
                Logger4.logError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e2) {
                Logger4.logError("Cannot create an instance of ", modelClass, e2);
                return null;
            } catch (InstantiationException e3) {
                Logger4.logError("Cannot create an instance of ", modelClass, e3);
                return null;
            } catch (InvocationTargetException e4) {
                Logger4.logError("Cannot create an instance of ", modelClass, e4);
                return null;
            }
        }
        return NewInstanceFactory.createDefault(modelClass);
    }
}
