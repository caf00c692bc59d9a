/*
 * Starts deferred work in one of two ways, chosen by kind, and links the work to the scope's
 * cancel handle when the scope has one. Kind 0 hands a task to an Executor and returns a fixed
 * result string at once. Any other kind starts a coroutine from the given context and dispatcher,
 * and returns whatever BlockingRunner.startAsync gives back. Both branches register their cancel
 * callback before the work starts.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredWorkRunner implements WorkFunction {
    /**
     * The meaning of coroutineBody, input and secondInput depends on kind. For kind 0 they are a
     * Supplier, an Executor and a result String. For any other kind they are a Function2, a
     * CoroutineContext and a CoroutineDispatcher.
     */
    public final Function1 coroutineBody;
    public final int kind;
    public final Object input;
    public final Object secondInput;

    public DeferredWorkRunner(Object input, Object secondInput, Function1 coroutineBody, int kind) {
        this.kind = kind;
        this.input = input;
        this.secondInput = secondInput;
        this.coroutineBody = coroutineBody;
    }

    @Override
    public final Object invoke(Scope scope) {
        int kind = this.kind;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        Function1 coroutineBody = this.coroutineBody;
        Object secondInput = this.secondInput;
        Object input = this.input;
        switch (kind) {
            case 0: {
                Executor executor = (Executor) input;
                String result = (String) secondInput;
                Supplier apply = (Supplier) coroutineBody;
                // The same flag object goes to both the cancel callback and the executor task, so
                // the two share one completion state.
                AtomicBoolean completed = new AtomicBoolean(false);
                FlagSetter callback = new FlagSetter(completed, 0);
                CancelHandle cancel = scope.cancel;
                // A scope with no cancel handle still runs the work; it just has nothing to link
                // cancellation to.
                if (cancel != null) {
                    cancel.register(callback, directExecutor);
                }
                executor.execute(new ExecutorTask(completed, scope, apply, 0));
                // The string goes back right away, while the task runs on the executor.
                return result;
            }
            default: {
                CoroutineContext coroutineContext = (CoroutineContext) input;
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) secondInput;
                Function2 block = (Function2) coroutineBody;
                // The Job is taken from the context so that the cancel action can reach it. If the
                // context holds no Job, get returns null and the action is built with null.
                Job job = (Job) coroutineContext.get(Job.Key);
                JobCancelAction cancelCallback = new JobCancelAction(job);
                CancelHandle cancel = scope.cancel;
                if (cancel != null) {
                    cancel.register(cancelCallback, directExecutor);
                }
                return BlockingRunner.startAsync(CoroutineScopeKt.CoroutineScope(coroutineContext), null, dispatcher, new FutureCompleterBody(block, scope), 1);
            }
        }
    }
}
