/*
 * Holds the exact arguments of one PdfPageComponents.PdfPageTitleBar call and, when invoked with a
 * composer, calls it again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Written from its caller (PdfPageComponents.PdfPageTitleBar): re-runs the tab's group with the arguments it had. */
public final class TitleBarRestarter implements Function2 {
    private final boolean selected;
    private final ah2 onClick;
    private final Modifier2 modifier;
    private final boolean enabled;
    private final Function2 icon;
    private final long containerColor;
    private final long activeColor;
    private final int changed;

    public TitleBarRestarter(boolean selected, ah2 onClick, Modifier2 modifier, boolean enabled, Function2 icon,
            long containerColor, long activeColor, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.containerColor = containerColor;
        this.activeColor = activeColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changed flags stored at construction are reused and the changedArg passed in is
        // ignored; bit 0 is set before ChangedFlags.update. The composer must be a UiComposer or
        // the cast throws ClassCastException.
        PdfPageComponents.PdfPageTitleBar(selected, onClick, modifier, enabled, icon, containerColor, activeColor,
                (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
