/*
 * A no-argument callback whose behavior is chosen by variant. Each branch first hides the dialog
 * by setting its state to false, then rewrites the view model's CacheState through a
 * compare-and-set loop. Variants 0 and 1 also launch a background task in the view model's scope.
 * Every branch returns the Unit instance.
 */
package unnamed;

public final class ResetStateJob implements NoArgFunction {
   public final MutableStateHolder $showDialog;
   public final CacheHost viewModel;
   public final int variant;

   public ResetStateJob(CacheHost viewModel, MutableStateHolder showDialog, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.$showDialog = showDialog;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      MutableStateHolder showDialog = this.$showDialog;
      CacheHost viewModel = this.viewModel;
      switch (variant) {
         case 0: {
            showDialog.setValue(Boolean.FALSE);
            MutableLiveText state = viewModel.state;
            // When the current state is busy, variant 0 only hides the dialog, and neither the
            // state update nor the task launch happens.
            if (!((CacheState)state.getValue()).busy) {
               // Retry until the state update is applied atomically.
               Object value;
               // The loop rereads the value and retries whenever another writer changed the state
               // between getValue and compareAndSet, so no concurrent update is overwritten.
               while (!state.compareAndSet(value = state.getValue(),
                     CacheState.copy$default((CacheState)value, false, null, false, false, null, null, null, true, null, 127))) {
               }

               BlockingRunner.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new SuspendTask(viewModel, null, 12), 3);
            }

            return unit;
         }
         case 1: {
            showDialog.setValue(Boolean.FALSE);
            MutableLiveText state = viewModel.state;
            Object value;
            // Variant 1 has no busy check: it always rewrites the state and launches the
            // account-delete task, even if a job is already running.
            while (!state.compareAndSet(value = state.getValue(),
                  CacheState.copy$default((CacheState)value, true, null, false, false, null, null, null, false, null, 504))) {
            }

            BlockingRunner.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new AccountDeleteTask(viewModel, null, viewModel), 3);
            return unit;
         }
         default: {
            showDialog.setValue(Boolean.FALSE);
            MutableLiveText state = viewModel.state;
            Object value;
            // Any variant other than 0 or 1 ends up here: it updates the state only and launches
            // nothing.
            while (!state.compareAndSet(value = state.getValue(),
                  CacheState.copy$default((CacheState)value, false, null, false, false, null, null, null, false, null, 455))) {
            }

            return unit;
         }
      }
   }
}
