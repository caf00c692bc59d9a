package unnamed;

/**
 * Compose's rememberLazyListState under its compiled name (callers ReferenceUtils, AppHelpers): the
 * list's scroll state (ListScrollState), made on first composition and kept, starting at the top.
 */
public final class cq3 {
    private cq3() {
    }

    public static ListScrollState a(int changed, int defaults, ComposerHandle composer) {
        Object state = composer.rememberedValue();
        if (state == ComposeDefaults.EMPTY) {
            state = new ListScrollState();
            composer.updateRememberedValue(state);
        }
        return (ListScrollState) state;
    }
}
