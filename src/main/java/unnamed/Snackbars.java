package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Material 3 SnackbarHost over a SnackbarHostState (ThemeColors): while the state has a message it
 * shows a snackbar, the message in bodyMedium on an inverse-surface container with rounded corners
 * (4 dp), 12 dp from the host's edges; nothing between messages.
 */
public final class Snackbars {
    private Snackbars() {
    }

    public static void host(ThemeColors state, ComposerHandle composer) {
        composer.startReplaceGroup(-1529030409);
        String message = state.getCurrentMessage();
        if (message != null) {
            snackbar(message, composer);
        }
        composer.endGroup(false);
    }

    /** One snackbar: the message on the inverse-surface container (also CleanupDefaults' default snackbar). */
    public static void snackbar(String message, ComposerHandle composer) {
        ColorPalette colors = ColorPalette.current(composer);
        Function2 content = (c, changed) -> {
            ComposeText.text(message, c48.V(bm4.b, 16f, 14f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    no3.n((ComposerHandle) c).k, (ComposerHandle) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        SurfaceLayout.a(c48.U(eu6.a, 12f), new qg6(4f, false), colors.u, colors.v, 0f, 6f, null, content, composer, 0, 0);
    }
}
