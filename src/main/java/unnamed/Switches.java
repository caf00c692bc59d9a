package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Material 3 Switch as the compiled screens call it: a 52 by 32 dp track (the scheme's primary
 * when checked, surfaceContainerHighest when not) with a 24 dp thumb at its end or start; a tap
 * while enabled calls onCheckedChange with the other state. Defaults mask: bit 4 the modifier,
 * bit 8 enabled (true).
 */
public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled, Object colors,
                              ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(1580463220);
        ColorPalette scheme = ColorPalette.current(composer);
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        Modifier2 track = eu6.size(NodeLayout.modifier((defaults & 4) != 0 ? null : modifier), 52f, 32f)
                .then(new SurfaceContainer.Background(checked ? scheme.a : scheme.G));
        if (isEnabled && onCheckedChange != null) {
            track = track.then(new ClickNode.Element(() -> onCheckedChange.invoke(!checked)));
        }
        NodeLayout.emit(composer, track, new BoxPolicy(checked ? new Equality(1f, 0f) : new Equality(-1f, 0f), false), () -> {
            Modifier2 thumb = eu6.l(c48.U(Modifier2.EMPTY, 4f), 24f).then(new SurfaceContainer.Background(checked ? scheme.b : scheme.A));
            NodeLayout.emit(composer, thumb, NodeLayout.LEAF, null);
        });
        composer.endGroup(false);
    }
}
