package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * PrivacyConsentStore's companion: the delegated property (the "consent" store, Context.dataStore)
 * whose handle the store passes when it resolves its DataStore.
 */
public final class PrivacyConsentCompanion {
    public static final KProperty[] properties = {new PropertyReference1Impl(PrivacyConsentCompanion.class, "consentDataStore", "getConsentDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
}
