/*
 * Exposes privacy consent state read from a preferences store named "consent". The constructor
 * keeps the application context and makes a scope on the IO dispatcher with a supervisor job. It
 * then wraps the store's data flow in a MappedFlow exposed as consentState, and
 * privacyConsentedKey names the stored flag.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.reflect.KProperty;
import android.content.Context;
import kotlinx.coroutines.flow.Flow;


/**
 * 隐私同意状态持久化，基于 DataStore Preferences。
 */
public final class PrivacyConsentStore {

    public static final PrivacyConsentCompanion Companion = new PrivacyConsentCompanion();
    public static final PrefKey privacyConsentedKey = new PrefKey("privacy_consented");
    public static final StoreDelegate consentDataStore = CursorUtils.createStore("consent");
    public final Context context;
    public final CoroutineScope scope;
    public final MappedFlow consentState;

    public PrivacyConsentStore(Context app) {
        this.context = app.getApplicationContext();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));

        PrivacyConsentCompanion companion = Companion;
        this.context.getClass();
        companion.getClass();
        // The store delegate is read through the companion's first property and the application
        // context.
        KProperty property = PrivacyConsentCompanion.properties[0];
        Flow data = consentDataStore.getValue(property, this.context).getData();
        this.consentState = new MappedFlow(data, 1);
    }
}
