package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ComposableBlock, the content of the first commit's Snackbar surface):
 * Material 3's OneRowSnackbar. The text takes the free width (14 dp above and below it), then the
 * action in the action text style and colour, then the dismiss action in its colour; 16 dp at the
 * start and end.
 */
public final class ComposableUtils {
    private ComposableUtils() {
    }

    public static void render(Cleanup text, Function2 action, Function2 dismissAction, yc7 actionTextStyle,
                              long actionContentColor, long dismissActionContentColor, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1894586325);
        ah6 row = zg6.a(null, ec0.w, composer, 0);
        NodeLayout.emit(composer, c48.V(Modifier2.EMPTY, 16f, 0f), row, () -> {
            NodeLayout.emit(composer, new SpacerWeight(1f, true).then(c48.V(Modifier2.EMPTY, 0f, 14f)),
                    new BoxPolicy(new Equality(-1f, 0f), false), () -> ((Function2) text).invoke(composer, 0));
            if (action != null) {
                ContentColors.provide(actionContentColor, composer, () -> ComposeText.styled(actionTextStyle, action, composer, 0));
            }
            if (dismissAction != null) {
                ContentColors.provide(dismissActionContentColor, composer, () -> dismissAction.invoke(composer, 0));
            }
        });
        composer.endGroup(false);
    }
}
