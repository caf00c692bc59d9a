/*
 * Turns a listenable future into a coroutine result. A future that is already done has its value
 * read at once. Otherwise the caller suspends on a cancellable continuation that a completion
 * listener resumes. Cancelling the coroutine runs a hook built from the worker and the future.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
   public static final String TAG = oc4.o("WorkerWrapper");

   // Returns the value right away when the future is already done; otherwise suspends until it completes.
   public static final Object awaitFuture(AsyncResult future, androidx.work.ListenableWorker cancellable, SuspendLambdaBase continuation) {
      try {
         try {
            if (future.isDone()) {
               boolean interrupted = false;
               // get() is retried after each interrupt. Once a result or a failure arrives, the
               // thread's interrupt flag is restored, so the interrupt is not lost.
               while (true) {
                  Object result;
                  try {
                     result = future.get();
                  } catch (InterruptedException e) {
                     interrupted = true;
                     continue;
                  } catch (Throwable e) {
                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                     throw e;
                  }

                  if (interrupted) {
                     Thread.currentThread().interrupt();
                  }
                  return result;
               }
            }
         } catch (ExecutionException e) {
            // The underlying cause is rethrown instead of the ExecutionException wrapper.
            Throwable cause = e.getCause();
            cause.getClass();
            throw cause;
         }

         // Resume mode 1 makes the continuation cancellable. getResult returns the suspension
         // marker unless the listener has already resumed it.
         CancellableContinuationImpl handle = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
         handle.initCancellability();
         future.addListener(new CallbackTask(12, future, handle, false), DirectExecutor.INSTANCE);
         handle.invokeOnCancellation(new CancelHook(17, cancellable, future));
         return handle.getResult();
      } catch (Throwable undeclared) {
         // Checked exceptions from get() and the cause rethrown above leave through sneakyThrow,
         // so the method needs no throws clause.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
