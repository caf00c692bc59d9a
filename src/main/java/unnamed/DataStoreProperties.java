/*
 * Holds one Kotlin reflection reference describing a dataStore getter on Context that returns a
 * DataStore.
 */
package unnamed;

public final class DataStoreProperties {
    public static final kotlin.reflect.KProperty[] PROPERTIES;

    static {
        PROPERTIES = new kotlin.reflect.KProperty[] { new kotlin.jvm.internal.PropertyReference1Impl(DataStoreProperties.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0) };
    }
}
