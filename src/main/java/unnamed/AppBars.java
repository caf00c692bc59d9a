package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Material 3 TopAppBar as the compiled screens call it (topBar): a 64 dp row of the navigation icon,
 * the title taking the remaining width and the actions (a row-scoped slot). Defaults mask bit 2
 * leaves the modifier out; the navigation icon and title (titleLarge) in onSurface, the actions in onSurfaceVariant; the
 * height, insets and colours are the parameters the app passes.
 */
public final class AppBars {
    private AppBars() {
    }

    public static void topBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
                              Object windowInsets, Object colors, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1906353009);
        Modifier2 bar = eu6.e(NodeLayout.modifier((defaults & 2) != 0 ? null : modifier).then(eu6.a), 64f)
                .then(new SurfaceContainer.Background(ColorPalette.current(composer).p)).then(c48.V(Modifier2.EMPTY, 4f, 0f));
        ah6 row = zg6.a(null, ec0.w, composer, 0);
        // The navigation icon and title in onSurface (the title in titleLarge), the actions in onSurfaceVariant.
        ColorPalette scheme = ColorPalette.current(composer);
        yc7 titleStyle = ((ep7) composer.consume(gp7.a)).g;
        NodeLayout.emit(composer, bar, row, () -> {
            ContentColors.provide(scheme.q, composer, () -> {
                if (navigationIcon != null) ((Function2) navigationIcon).invoke(composer, 0);
                NodeLayout.emit(composer, new SpacerWeight(1f, true).then(c48.V(Modifier2.EMPTY, 12f, 0f)), new BoxPolicy(new Equality(-1f, 0f), false),
                        () -> { if (title != null) ComposeText.styled(titleStyle, (Function2) title, composer, 0); });
            });
            ContentColors.provide(scheme.s, composer, () -> Buttons.content(actions, row, composer));
        });
        composer.endGroup(false);
    }
}
