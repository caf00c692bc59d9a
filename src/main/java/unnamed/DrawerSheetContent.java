package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (LivingReferenceScreenContent): the modal drawer's sheet, the given width and the
 * full height on the surface colour, holding the chapter list (the detail content, told it is not a shown pane:
 * the drawer's own state says whether it is open, and a pick closes it).
 */
public final class DrawerSheetContent implements Function2<Object, Object, Object> {
    private final float width;
    private final Cleanup detailContent;

    public DrawerSheetContent(boolean open, float width, Cleanup detailContent) {
        this.width = width;
        this.detailContent = detailContent;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.a;
        }
        Modifier2 sheet = eu6.p(Modifier2.EMPTY, width).then(eu6.b)
                .then(new SurfaceContainer.Background(ColorPalette.current(composer).H));
        NodeLayout.emit(composer, sheet, new BoxPolicy(ec0.m, false), () -> detailContent.invoke(false, composer, 0));
        return UnitValue.a;
    }
}
