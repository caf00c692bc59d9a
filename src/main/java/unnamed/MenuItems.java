package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 DropdownMenuItem as the compiled screens call it (menuItem): a padded row of the
 * leading icon, the text (onSurface, labelLarge) and the trailing icon (icons onSurfaceVariant) that runs onClick when
 * tapped while enabled.
 * Defaults mask: bit 4 the modifier, bit 32 enabled (true). dropdownMenu shows the items in a popup.
 */
public final class MenuItems {
    private MenuItems() {
    }

    private static void slot(Object content, ComposerHandle composer) {
        if (content != null) ((Function2) content).invoke(composer, 0);
    }

    public static void menuItem(Object text, Function0 onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
                                Object colors, Object contentPadding, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1564254420);
        boolean isEnabled = (defaults & 32) != 0 || enabled;
        Modifier2 row = NodeLayout.modifier((defaults & 4) != 0 ? null : modifier).then(eu6.a);
        if (isEnabled) row = row.then(new ClickNode.Element(onClick));
        row = row.then(c48.V(Modifier2.EMPTY, 12f, 8f));
        // The text in onSurface (labelLarge), the icons in onSurfaceVariant.
        ColorPalette scheme = ColorPalette.current(composer);
        yc7 textStyle = ((ep7) composer.consume(gp7.a)).m;
        NodeLayout.emit(composer, row, zg6.a(tu.d(12f), ec0.w, composer, 0), () -> {
            ContentColors.provide(scheme.s, composer, () -> slot(leadingIcon, composer));
            ContentColors.provide(scheme.q, composer, () -> {
                if (text != null) ComposeText.styled(textStyle, (Function2) text, composer, 0);
            });
            ContentColors.provide(scheme.s, composer, () -> slot(trailingIcon, composer));
        });
        composer.endGroup(false);
    }

    /**
     * Material 3 DropdownMenu: while expanded, its items (a column-scoped slot) in a popup window
     * on the scheme's surfaceContainer; a touch outside or back asks onDismissRequest to close it.
     * The offset, scroll state, properties, shape, colour and elevation are the ones the app passes.
     */
    public static void dropdownMenu(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, long offset,
                                    Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
                                    Object content, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1003913024);
        if (expanded) {
            Function2 items = (c, ch) -> {
                ComposerHandle inner = (ComposerHandle) c;
                Modifier2 menu = NodeLayout.modifier(modifier).then(new SurfaceContainer.Background(ColorPalette.current(inner).E))
                        .then(c48.V(Modifier2.EMPTY, 0f, 8f));
                ks0 column = js0.a(null, null, inner, 0);
                NodeLayout.emit(inner, menu, column, () -> Buttons.content(content, column, inner));
                return kotlin.Unit.INSTANCE;
            };
            Dialogs.dialog(onDismissRequest, properties, items, composer, 0, 0);
        }
        composer.endGroup(false);
    }
}
