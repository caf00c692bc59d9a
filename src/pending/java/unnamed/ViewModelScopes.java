package unnamed;

public abstract class ViewModelScopes {
    public static final NoOpCallback lock = new NoOpCallback();

    public static final CoroutineScopeHolder viewModelScope(BaseViewModel baseViewModel) {
        CoroutineScopeHolder coroutineScopeHolder;
        // The lookup and the insert share one lock, so concurrent first calls for the same view
        // model still create only one scope under the key.
        synchronized (ViewModelScopes.lock) {
            coroutineScopeHolder = (CoroutineScopeHolder) baseViewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (coroutineScopeHolder == null) {
                // Falls back to the empty context when no main dispatcher is available
                ScopeContext context = EmptyScopeContext.INSTANCE;
                try {
                    TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    context = MainDispatcherHolder.dispatcher.immediate;
                } catch (NotImplementedFailure | IllegalStateException unused) {
                }
                // The scope's context is the immediate main dispatcher when available, otherwise
                // the empty context, combined with a fresh state.
                coroutineScopeHolder = new CoroutineScopeHolder(context.plus(ReaderUtilsKt.newEmptyState()));
                baseViewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", coroutineScopeHolder);
            }
        }
        return coroutineScopeHolder;
    }
}
