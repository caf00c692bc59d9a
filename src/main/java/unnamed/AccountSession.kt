package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Written from its caller (LivingReferenceRepository): the app's one account session, which tells
 * its listeners when the signed-in account or the language changes. A sign-in or sign-out is seen
 * as the session's access token changing in its preferences (knee_auth, SessionStore).
 */
class AccountSession private constructor(val context: Context) {
    private val listeners = CopyOnWriteArrayList<() -> kotlin.Unit>()

    // Kept here: the preferences hold their listeners weakly. A clear() reports a null key. The
    // listeners are told once the session published its new state, which it does just after it
    // wrote its preferences, under the session store's lock (a listener reads the account from that state).
    private val main = android.os.Handler(android.os.Looper.getMainLooper())
    private val sessionWatcher = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == null || key == "access_token") main.post {
            (context as? net.lorlavan.knee.KneeApp)?.usageStore?.sessionStore?.let { synchronized(it) {} }
            notifyChanged()
        }
    }

    init {
        context.getSharedPreferences("knee_auth", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(sessionWatcher)
    }

    fun addListener(listener: () -> kotlin.Unit) {
        listeners.add(listener)
    }

    /** Called after a sign-in, a sign-out or a language switch. */
    fun notifyChanged() {
        listeners.forEach { it() }
    }

    companion object {
        @Volatile
        private var instance: AccountSession? = null

        /** The session of this application (a new application, as each Robolectric test has, gets its own). */
        @JvmStatic
        fun getInstance(context: Context): AccountSession =
            instance?.takeIf { it.context === context.applicationContext } ?: synchronized(this) {
                instance?.takeIf { it.context === context.applicationContext }
                    ?: AccountSession(context.applicationContext).also { instance = it }
            }
    }
}
