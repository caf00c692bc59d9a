package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Suspend blocks that BlockingRunner.launch runs, chosen by index: 3 records the privacy consent
 * in the "consent" store; 24 is MainActivity's start job, which waits until the stored consent has
 * been read and then lets the splash screen go (its ResultHolder becomes completed).
 */
class wr(private val target: Any?, completion: Continuation<*>?, private val index: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        when (index) {
            3 -> {
                val store = target as PrivacyConsentStore
                PrivacyConsentStore.consentDataStore.getValue(PrivacyConsentCompanion.properties[0], store.context)
                    .edit { it.setValue(PrivacyConsentStore.privacyConsentedKey, true) }
            }
            24 -> {
                ApiClientHolder.get().getPrivacyConsentStore().consentState.first()
                (target as ResultHolder).completed = true
            }
            else -> throw IllegalArgumentException("wr index $index")
        }
    }
}
