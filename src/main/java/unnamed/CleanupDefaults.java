package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (DeferredCall kind 15): Material 3 SnackbarHost's default snackbar content, the
 * composable lambda that shows the current snackbar data (a DismissibleKey) as a snackbar (Snackbars.snackbar), its handle's text in
 * bodyMedium on the inverse-surface container with 4 dp corners, 12 dp from the host's edges (as Snackbars).
 */
public final class CleanupDefaults {
    private CleanupDefaults() {
    }

    public static final Cleanup DEFAULT = new Cleanup(-1054227153, (Function3<Object, Object, Object, Object>) (data, c, changed) -> {
        Snackbars.snackbar(String.valueOf(((DismissibleKey) data).handle), (ComposerHandle) c);
        return kotlin.Unit.INSTANCE;
    }, false);
}
