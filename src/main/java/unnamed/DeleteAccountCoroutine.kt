package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAccountCoroutine(private val container: AppContainer2, completion: Any?, private val kind: Int) : SuspendStep, SyncErrorReporter {
    // Built as a decompiled suspend lambda (ServiceFactory2): the kind picks its step below.
    override fun invoke(p1: Any?): Any? = startStep(p1) { invoke(kind) }
    suspend fun execute() = invoke(kind)
    suspend operator fun invoke() = invoke(kind)
    override suspend fun reportFailure() = invoke(kind)

    /**
     * Deletes the server-side account. The server has to answer with status "deleted";
     * any other answer raises an error.
     */
    suspend fun deleteAccount() {
        val response = container.getApi().deleteAccount()
        if (response.status == "deleted") return
        // Only a status of exactly "deleted" counts as success. Any other status, empty included,
        // raises an error in the current locale.
        val message = if (LocaleSettings.prefersEnglish()
        ) "Server did not confirm account deletion." else "服务端未确认账号已删除"
        error(message)
    }

    suspend fun syncLanguage() {
        val state = container.syncSettings.get()
        val pref = container.languagePreference.get()
        val param = pref?.let { PrefMapping.resolve(it) }
        // "device" means the system language is followed, so there is nothing to apply
        if (state.languageSyncEnabled && param != null && param != "device") {
            withContext(Dispatchers.IO) {
                container.applyLanguage(param)
            }
        }
    }

    suspend fun clearSession() {
        withContext(Dispatchers.IO) {
            container.clearSessionData()
        }
    }

    suspend fun refreshIfEnabled() {
        // The setting is read on each call, so turning it off stops later refreshes.
        if ((container.syncSettings.get()).autoRefreshEnabled) {
            withContext(Dispatchers.IO) {
                container.refreshData()
            }
        }
    }

    suspend fun clearLanguage() {
        withContext(Dispatchers.IO) {
            container.clearLanguageData()
        }
    }

    suspend fun clearAll() {
        // Unlike the other clearing steps, this one runs on the Main dispatcher rather than IO.
        withContext(Dispatchers.Main) {
            container.clearAllData()
        }
    }

    /**
     * Counts 0 to 4 each pick one step. Any other value, negative ones included, falls through to
     * clearAll.
     */
    suspend fun invoke(count: Int) {
        when (count) {
            0 -> deleteAccount()
            1 -> syncLanguage()
            2 -> clearSession()
            3 -> refreshIfEnabled()
            4 -> clearLanguage()
            else -> clearAll()
        }
    }
}
