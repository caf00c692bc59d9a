package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (LivingReferenceScreenContent), kind 1: a pick in the chapter list. The pick goes
 * on to the screen's navigation step; in the single-pane layout the list is the modal drawer, which closes.
 */
public final class DetailNavigationStep implements SuspendStep {
    private final boolean twoPane;
    private final CoroutineScope scope;
    private final SuspendStep step;
    private final NavigationStateHolder navigation;

    public DetailNavigationStep(CacheOptions page, boolean twoPane, CoroutineScope scope, String label, SuspendStep step,
            NavigationStateHolder navigation, int kind) {
        this.twoPane = twoPane;
        this.scope = scope;
        this.step = step;
        this.navigation = navigation;
    }

    @Override
    public Object invoke(Object target) {
        if (!twoPane) {
            BlockingRunner.launch(scope, null, null, new DrawerMove(navigation, NavigationState.Closed), 3);
        }
        step.invoke(target);
        return UnitValue.a;
    }
}
