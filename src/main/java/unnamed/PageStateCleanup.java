/*
 * Cleanup action that stops a page's coroutine work and releases its PdfState. a() first cancels
 * the main job, then the loading and pending jobs if the flows hold any. It then takes the state
 * from the holder, or from the fallback flow when the holder is empty, clears the fallback, and
 * launches the release on scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class PageStateCleanup implements lo1 {
   public final kotlinx.coroutines.Job job;
   public final CursorHolder holder;
   public final CoroutineScope scope;
   public final tp4 loadingFlow;
   public final tp4 pendingFlow;
   public final tp4 fallbackFlow;

   public PageStateCleanup(kotlinx.coroutines.Job job, CursorHolder holder, CoroutineScope scope, tp4 loadingFlow, tp4 pendingFlow, tp4 fallbackFlow) {
      this.job = job;
      this.holder = holder;
      this.scope = scope;
      this.loadingFlow = loadingFlow;
      this.pendingFlow = pendingFlow;
      this.fallbackFlow = fallbackFlow;
   }

   /** ReaderOpenContinuation's form: its states are held as MutableStateHolder there (the same state objects). */
   public PageStateCleanup(kotlinx.coroutines.Job job, CursorHolder holder, CoroutineScope scope, MutableStateHolder loadingFlow,
         MutableStateHolder pendingFlow, MutableStateHolder fallbackFlow) {
      // The casts require each MutableStateHolder to also be a tp4; otherwise construction fails
      // with ClassCastException.
      this(job, holder, scope, (tp4) loadingFlow, (tp4) pendingFlow, (tp4) fallbackFlow);
   }

   @Override
   public final void a() {
      this.job.cancel((java.util.concurrent.CancellationException) null);
      kotlinx.coroutines.Job loading = (kotlinx.coroutines.Job)this.loadingFlow.getValue();
      if (loading != null) {
         loading.cancel((java.util.concurrent.CancellationException) null);
      }

      kotlinx.coroutines.Job pending = (kotlinx.coroutines.Job)this.pendingFlow.getValue();
      if (pending != null) {
         pending.cancel((java.util.concurrent.CancellationException) null);
      }

      // The holder wins; the fallback flow is read only when the holder's value is null.
      PdfState state = (PdfState)this.holder.value;
      tp4 fallback = this.fallbackFlow;
      if (state == null) {
         state = (PdfState)fallback.getValue();
      }

      // Cleared even when no state was found; when both sources are null, nothing is launched.
      fallback.setValue(null);
      if (state != null) {
         // Release the state in the background once the page is gone.
         hw4 context = hw4.m;
         wf1 dispatcher = fo1.a;
         jf1 element = jf1.n;
         v41 combined = hz0.D(context, element);
         SwitchedCoroutine block = new SwitchedCoroutine(state, null, 17);
         BlockingRunner.launch(this.scope, combined, null, block, 2);
      }

   }
}
