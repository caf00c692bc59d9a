// Written from its caller (ArticleListViewModel.claimDeviceFavoritesToAccount and dismissDeviceClaimPrompt, the
// library's device-claim card): the papers saved on this device that the signed-in account has not got
// (DuplicateMerger mode 2, the card's count) become the account's rows, their notes with them, then the account library syncs.
// The view model's adding flag (showDownloaded) is set while this runs; dismissing sets its dismissed flag (hideRead).
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object DeviceClaim {
    @JvmStatic
    fun claim(vm: ArticleListViewModel) {
        if (vm.showDownloaded.value == true) return
        vm.showDownloaded.value = true
        ViewModelScopes.viewModelScope(vm).launch(Dispatchers.IO) {
            try {
                val repository = vm.repository
                @Suppress("UNCHECKED_CAST")
                val claimable = callTransform(DuplicateMerger(repository, null, 2),
                    listOf(repository.articleDao.getAll(), repository.sessionState.value)) as List<ArticleEntity>
                for (row in claimable) {
                    // The paper's notes move with it (replaceDeviceArticle).
                    val replacement = repository.prepareNew(row)
                    repository.replaceDeviceArticle(row, replacement, replacement.ownerKey)
                }
                repository.syncRepository?.syncAll()
            } finally {
                vm.showDownloaded.value = false
            }
        }
    }

    @JvmStatic
    fun dismiss(vm: ArticleListViewModel) {
        vm.hideRead.value = true
    }
}
