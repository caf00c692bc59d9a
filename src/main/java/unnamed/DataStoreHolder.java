/*
 * Keeps the reflected reference for one delegated property that maps a Context to a DataStore, and
 * builds provider-scoped preference keys.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DataStoreHolder {
    public static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference1Impl ref = new PropertyReference1Impl(DataStoreHolder.class, "appManagerDataStore",
                "getAppManagerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        // The array holds this single reference, at index 0.
        $$delegatedProperties = new KProperty[]{Reflection.property1(ref)};
    }

    /**
     * Prefixes the given key, so "main" becomes a PrefKey named "provider:main".
     */
    public static final PrefKey access$createProviderKey(DataStoreHolder $this, String dataStoreKey) {
        String key = "provider:" + dataStoreKey;
        return new PrefKey(key);
    }
}
