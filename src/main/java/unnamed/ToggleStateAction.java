/*
 * Click action that either sets a local boolean state or launches a coroutine for the navigation
 * holder. Kind 0 sets the state to true or launches RepositoryCoroutine with code 3. Any other
 * kind sets the state to false or launches with code 1. toggleLocally picks the path, so the state
 * is used only on one path and the scope and holder only on the other.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
public final class ToggleStateAction implements ah2 {
    public final int kind;
    /**
     * Set true to change the state directly without launching any coroutine.
     */
    public final boolean toggleLocally;
    public final CoroutineScope scope;
    public final MutableState2 state;
    public final NavigationStateHolder holder;

    public ToggleStateAction(boolean z, CoroutineScope coroutineScope, MutableState2 mutableState2, NavigationStateHolder navigationStateHolder, int i) {
        this.kind = i;
        this.toggleLocally = z;
        this.scope = coroutineScope;
        this.state = mutableState2;
        this.holder = navigationStateHolder;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        UnitValue unit = UnitValue.a;
        NavigationStateHolder navigationStateHolder = this.holder;
        MutableState2 mutableState2 = this.state;
        CoroutineScope coroutineScope = this.scope;
        boolean z = this.toggleLocally;
        switch (i) {
            case 0:
                // With toggleLocally true no coroutine starts, and the holder is not touched at
                // all.
                if (z) {
                    mutableState2.setValue(Boolean.TRUE);
                } else {
                    // Each call builds a fresh RepositoryCoroutine, so repeated clicks launch
                    // separate coroutines in the captured scope.
                    BlockingRunner.launch(coroutineScope, null, null, new RepositoryCoroutine(navigationStateHolder, null, 3), 3);
                }
                return unit;
            default:
                if (z) {
                    mutableState2.setValue(Boolean.FALSE);
                } else {
                    BlockingRunner.launch(coroutineScope, null, null, new RepositoryCoroutine(navigationStateHolder, null, 1), 3);
                }
                return unit;
        }
    }
}
