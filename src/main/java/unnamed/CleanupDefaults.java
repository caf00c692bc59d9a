package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (DeferredCall kind 15): Material 3 SnackbarHost's default snackbar content, the
 * composable lambda that shows the current snackbar data (a DismissibleKey) as a snackbar, its handle's text in
 * bodyMedium on the inverse-surface container with 4 dp corners, 12 dp from the host's edges (as Snackbars).
 */
public final class CleanupDefaults {
    private CleanupDefaults() {
    }

    public static final Cleanup DEFAULT = new Cleanup(-1054227153, (Function3<Object, Object, Object, Object>) (data, c, changed) -> {
        ComposerHandle composer = (ComposerHandle) c;
        String message = String.valueOf(((DismissibleKey) data).handle);
        ColorPalette colors = ColorPalette.current(composer);
        Function2 content = (inner, ch) -> {
            ComposeText.text(message, c48.V(bm4.b, 16f, 14f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    no3.n((ComposerHandle) inner).k, (ComposerHandle) inner, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        SurfaceLayout.a(c48.U(eu6.a, 12f), new qg6(4f, false), colors.u, colors.v, 0f, 6f, null, content, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false);
}
