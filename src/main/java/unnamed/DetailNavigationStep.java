package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (LivingReferenceScreenContent), kind 1: a pick in the chapter list. A section of this
 * chapter (its row hands on "#" and its id, BooksScreens) is jumped to on the page (Reader.jump, as the page's own heading links are); any other pick
 * goes on to the screen's navigation step. In the single-pane layout the list is the modal drawer, which closes.
 */
public final class DetailNavigationStep implements SuspendStep {
    private final CacheOptions page;
    private final boolean twoPane;
    private final CoroutineScope scope;
    private final SuspendStep step;
    private final NavigationStateHolder navigation;

    public DetailNavigationStep(CacheOptions page, boolean twoPane, CoroutineScope scope, String label, SuspendStep step,
            NavigationStateHolder navigation, int kind) {
        this.page = page;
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
        if (target instanceof String && ((String) target).startsWith("#")) {
            if (page != null && page.webView != null) {
                page.webView.evaluateJavascript("window.Reader && Reader.jump(" + org.json.JSONObject.quote(((String) target).substring(1)) + ")", null);
            }
        } else {
            step.invoke(target);
        }
        return UnitValue.a;
    }
}
