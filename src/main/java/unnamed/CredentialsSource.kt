package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The credentials step of SourceCollector (ServiceFactory2 case 4): forgets the stored session,
 * so the app is signed out. Built as CredentialsSource(container, null, 0), the form of a
 * decompiled suspend lambda (captured container, no continuation yet, kind 0).
 */
class CredentialsSource(private val container: AppContainer2, completion: Any?, kind: Int) : SuspendStep {
    override fun invoke(p1: Any?): Any? = startStep(p1) { execute() }

    suspend fun execute() {
        withContext(Dispatchers.IO) {
            container.getSessionStore().clearSession()
        }
    }
}
