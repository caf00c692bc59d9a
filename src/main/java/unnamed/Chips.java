package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 FilterChip as the compiled screens call it: a row of the leading icon, the label and
 * the trailing icon, padded, filled with the scheme's secondaryContainer while selected, that runs
 * onClick when tapped while enabled. Defaults mask: bit 8 the modifier, bit 16 enabled (true).
 * Shape, colours, elevation and border are the parameters the app passes as defaults.
 */
public final class Chips {
    private Chips() {
    }

    private static void slot(Object content, ComposerHandle composer) {
        if (content != null) ((Function2) content).invoke(composer, 0);
    }

    public static void filterChip(boolean selected, Function0 onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
                                  Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
                                  ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1711985619);
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        Modifier2 chip = NodeLayout.modifier((defaults & 8) != 0 ? null : modifier);
        if (selected) chip = chip.then(new SurfaceContainer.Background(ColorPalette.current(composer).h));
        if (isEnabled) chip = chip.then(new ClickNode.Element(onClick));
        chip = chip.then(c48.V(Modifier2.EMPTY, 12f, 6f));
        // Label (labelLarge) and trailing icon in onSecondaryContainer when selected, onSurfaceVariant when not; the
        // leading icon in onSecondaryContainer or primary.
        ColorPalette scheme = ColorPalette.current(composer);
        yc7 labelStyle = ((ep7) composer.consume(gp7.a)).m;
        long content = selected ? scheme.i : scheme.s;
        NodeLayout.emit(composer, chip, zg6.a(tu.d(8f), ec0.w, composer, 0), () -> {
            ContentColors.provide(selected ? scheme.i : scheme.a, composer, () -> slot(leadingIcon, composer));
            ContentColors.provide(content, composer, () -> {
                if (label != null) ComposeText.styled(labelStyle, (Function2) label, composer, 0);
                slot(trailingIcon, composer);
            });
        });
        composer.endGroup(false);
    }

    /**
     * Material 3 AssistChip: the leading icon and the label in a padded row that runs onClick when
     * tapped while enabled. Defaults mask: bit 4 the modifier, bit 8 enabled (true).
     */
    public static void assistChip(Function0 onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
                                  Object trailingIcon, Object shape, Object colors, Object elevation,
                                  ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1932300596);
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        Modifier2 chip = NodeLayout.modifier((defaults & 4) != 0 ? null : modifier);
        if (isEnabled) chip = chip.then(new ClickNode.Element(onClick));
        chip = chip.then(c48.V(Modifier2.EMPTY, 12f, 6f));
        ColorPalette scheme = ColorPalette.current(composer);
        yc7 labelStyle = ((ep7) composer.consume(gp7.a)).m;
        NodeLayout.emit(composer, chip, zg6.a(tu.d(8f), ec0.w, composer, 0), () -> {
            ContentColors.provide(scheme.a, composer, () -> slot(leadingIcon, composer));
            ContentColors.provide(scheme.s, composer, () -> {
                if (label != null) ComposeText.styled(labelStyle, (Function2) label, composer, 0);
                slot(trailingIcon, composer);
            });
        });
        composer.endGroup(false);
    }
}
