package unnamed;

public final class DataStoreHolder {
    public static final PropertyHandle[] $$delegatedProperties;

    static {
        PropertyRef ref = new PropertyRef(DataStoreHolder.class, "appManagerDataStore",
                "getAppManagerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        $$delegatedProperties = new PropertyHandle[]{ReflectionRegistry.FACTORY.property(ref)};
    }

    public static final PrefKey access$createProviderKey(DataStoreHolder $this, String dataStoreKey) {
        String key = "provider:" + dataStoreKey;
        return new PrefKey(key);
    }
}
