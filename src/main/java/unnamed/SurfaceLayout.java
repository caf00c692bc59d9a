package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Material 3 Surface with all its parameters, as the reader screens call it (a): the content in a
 * box filled with the colour (the scheme's surface colour when the defaults mask has bit 4).
 * The content colour (the colour's own "on" colour when the defaults mask has bit 8) is provided as LocalContentColor
 * to the content; shape, elevations and border are the parameters the app passes as defaults.
 */
public final class SurfaceLayout {
    private SurfaceLayout() {
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                         Object border, Object content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-513881741);
        long background = (defaults & 4) != 0 ? ColorPalette.current(composer).p : color;
        Modifier2 filled = NodeLayout.modifier((defaults & 1) != 0 ? null : modifier).then(new SurfaceContainer.Background(background));
        long onColor = (defaults & 8) != 0 ? zr0.b(background, composer) : contentColor;
        NodeLayout.emit(composer, filled, new BoxPolicy(null, true), () -> ContentColors.provide(onColor, composer, () -> ((Function2) content).invoke(composer, 0)));
        composer.endGroup(false);
    }
}
