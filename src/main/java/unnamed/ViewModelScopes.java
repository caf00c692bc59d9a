/*
 * Gives each view model one coroutine scope, created lazily under a global lock. The scope is
 * stored as a closeable under a fixed key, so later calls return the same instance and clearing
 * the view model closes it.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModelScopes {
    public static final Object lock = new Object();

    public static final CoroutineScopeHolder viewModelScope(BaseViewModel baseViewModel) {
        CoroutineScopeHolder coroutineScopeHolder;
        // The lock makes the lookup and the add one atomic step, so two threads cannot create two
        // scopes for the same view model.
        synchronized (ViewModelScopes.lock) {
            coroutineScopeHolder = (CoroutineScopeHolder) baseViewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (coroutineScopeHolder == null) {
                // Falls back to the empty context when no main dispatcher is available
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                try {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    context = Dispatchers.getMain().getImmediate();
                } catch (NotImplementedError | IllegalStateException unused) {
                }
                // A SupervisorJob keeps one failing child coroutine from cancelling its siblings
                // or the scope.
                coroutineScopeHolder = new CoroutineScopeHolder(context.plus(SupervisorKt.SupervisorJob(null)));
                baseViewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", coroutineScopeHolder);
            }
        }
        return coroutineScopeHolder;
    }
}
