package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 DropdownMenuItem as the compiled screens call it (menuItem): a padded row of the
 * leading icon, the text and the trailing icon that runs onClick when tapped while enabled.
 * Defaults mask: bit 4 the modifier, bit 32 enabled (true).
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
        NodeLayout.emit(composer, row, zg6.a(tu.d(12f), ec0.w, composer, 0), () -> {
            slot(leadingIcon, composer);
            slot(text, composer);
            slot(trailingIcon, composer);
        });
        composer.endGroup(false);
    }
}
