// Stand-in for androidx.lifecycle's viewModelScope extension, over the app's ViewModel base.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import unnamed.BaseViewModel
import unnamed.ViewModelScopes

val BaseViewModel.viewModelScope: CoroutineScope
    get() = ViewModelScopes.viewModelScope(this)
