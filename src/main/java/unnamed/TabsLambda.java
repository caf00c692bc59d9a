package unnamed;

import kotlin.jvm.functions.Function2;

/** The snackbar-host slot of ComposeUiHelpers' scaffolds (kinds 2 and 5): a SnackbarHost over the screen's host state. */
public final class TabsLambda implements Function2 {
    private final ThemeColors host;
    /** kind tells the two scaffolds apart; both get the same host. */
    public TabsLambda(ThemeColors host, int kind) {
        this.host = host;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Snackbars.host(host, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
