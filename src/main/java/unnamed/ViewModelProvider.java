package unnamed;

/**
 * Gives the view model of a class from a store, making it with the factory only the first time
 * (androidx ViewModelProvider); later calls, in later compositions too, get the same instance.
 */
public final class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";
    public final ResourceRegistry store;
    public final yx7 factory;
    public final CreationExtras extras;

    public ViewModelProvider(ResourceRegistry store, yx7 factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public BaseViewModel get(Class modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        return get(modelClass, DEFAULT_KEY + ":" + name);
    }

    public BaseViewModel get(Class modelClass, String key) {
        synchronized (store) {
            Object existing = store.entries.get(key);
            if (modelClass.isInstance(existing)) return (BaseViewModel) existing;
            BaseViewModel created = factory.create(modelClass, extras);
            BaseViewModel previous = (BaseViewModel) store.entries.put(key, created);
            if (previous != null) previous.clear();
            return created;
        }
    }
}
