/*
 * Gives each context its "appearance" key-value store through one shared property delegate, which
 * is read by a reflective property reference.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/** AppearancePreferences' companion: the "appearance" DataStore of a context. */
public final class AppearanceCompanion {
    /**
     * Its single entry is the key that dataStore hands to the delegate.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(AppearanceCompanion.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};

    /** The same store as AppearancePreferences.appearanceKey. */
    private static final StoreDelegate store = CursorUtils.createStore("appearance");

    public static KeyValueStore dataStore(AppearanceCompanion companion, Context context) {
        // The companion argument goes unused, so the result depends only on the context passed to
        // the delegate.
        return store.getValue(properties[0], context);
    }
}
