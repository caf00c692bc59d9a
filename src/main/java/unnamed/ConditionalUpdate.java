/*
 * Supplier that runs a one-shot update step: when isEnabled is false it first launches a
 * RepositoryCoroutine for repository on the callback scope. Then, if newValue and oldValue differ
 * by ObjectUtils.equal, it passes newValue to action; it always returns UnitObject.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalUpdate implements Supplier {
    public final SuspendStep action;
    public final CoroutineScope callback;
    public final boolean isEnabled;
    public final String newValue;
    public final String oldValue;
    public final NavigationStateHolder repository;

    public ConditionalUpdate(boolean enabled, CoroutineScope repository, String newValue, String oldValue, SuspendStep suspendLambda, NavigationStateHolder it) {
        this.isEnabled = enabled;
        this.callback = repository;
        this.newValue = newValue;
        this.oldValue = oldValue;
        this.action = suspendLambda;
        this.repository = it;
    }

    @Override
    public final Object get() {
        if (!this.isEnabled) {
            RepositoryCoroutine coroutine = new RepositoryCoroutine(this.repository, null, 2);
            BlockingRunner.launch(this.callback, null, null, coroutine, 3);
        }
        String str = this.newValue;
        String primitive = this.oldValue;
        // Equal values skip action entirely, but the launch above happens whether or not the
        // values match.
        if (!ObjectUtils.equal(str, primitive)) {
            this.action.invoke(str);
        }
        return UnitObject.INSTANCE;
    }
}
