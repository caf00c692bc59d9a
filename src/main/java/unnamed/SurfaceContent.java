package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (PdfPageComponents.PdfPageSurface, a side-panel tab): Material 3 Tab's body: a full-width
 * column, centred, that selects the tab when tapped (while enabled), holding the tab's content. The ripple's colour
 * is the caller's; the tree's clickable draws no ripple.
 */
public final class SurfaceContent implements Function2 {
    private final Modifier2 modifier;
    private final boolean selected;
    private final Ripples.Ripple ripple;
    private final boolean enabled;
    private final ah2 onClick;
    private final Cleanup content;

    public SurfaceContent(Modifier2 modifier, boolean selected, Ripples.Ripple ripple, boolean enabled, ah2 onClick, Cleanup content) {
        this.modifier = modifier;
        this.selected = selected;
        this.ripple = ripple;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier2 tab = Clickables.clickable(NodeLayout.modifier(modifier), enabled, null, null, onClick, 12).then(eu6.a);
        ks0 column = js0.a(null, ec0.z, composer, 0);
        NodeLayout.emit(composer, tab, column, () -> Buttons.content(content, column, composer));
        return Unit.INSTANCE;
    }
}
