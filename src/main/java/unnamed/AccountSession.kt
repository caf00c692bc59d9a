package unnamed

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Written from its caller (LivingReferenceRepository): the app's one account session, which tells
 * its listeners when the signed-in account or the language changes.
 */
class AccountSession private constructor(val context: Context) {
    private val listeners = CopyOnWriteArrayList<() -> kotlin.Unit>()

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

        @JvmStatic
        fun getInstance(context: Context): AccountSession =
            instance ?: synchronized(this) {
                instance ?: AccountSession(context.applicationContext).also { instance = it }
            }
    }
}
