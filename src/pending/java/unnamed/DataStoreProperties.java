package unnamed;

public final class DataStoreProperties {
    /**
     * One property reference, to getDataStore taking a Context and returning a DataStore.
     */
    public static final ReflectedProperty[] PROPERTIES;

    static {
        PROPERTIES = new ReflectedProperty[] { new PropertyGetterReference(DataStoreProperties.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;") };
    }
}
