/*
 * Holds the arguments of one PdfPageComponents.animatePageColor call, so the composer can call it
 * again with the same values when that group has to be recomposed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Written from its caller (PdfPageComponents.animatePageColor): re-runs the tab colour's group. */
public final class ColorAnimationRestarter implements Function2 {
    private final long containerColor;
    private final long activeColor;
    private final boolean selected;
    private final Cleanup content;
    private final int changed;

    public ColorAnimationRestarter(long containerColor, long activeColor, boolean selected, Cleanup content, int changed) {
        this.containerColor = containerColor;
        this.activeColor = activeColor;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored. The saved changed flags go through ChangedFlags.update with their
        // lowest bit set. The composer argument is cast, so it must be a UiComposer.
        PdfPageComponents.animatePageColor(containerColor, activeColor, selected, content, (UiComposer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
