package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (LivingReferenceScreenContent): Material 3 ModalNavigationDrawer. The content
 * fills the box; while the drawer is open, a scrim (scrimColor, else 32% black) covers it, closing the
 * drawer when tapped if gestures are enabled, and the drawer sheet lies at the start edge above it.
 */
public final class NavigationDrawers {
    private NavigationDrawers() {
    }

    public static void modalDrawer(Object drawerContent, Object modifier, NavigationStateHolder navigation, boolean gesturesEnabled,
            long scrimColor, Object content, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1425425213);
        boolean open = navigation.isOpen();
        kotlinx.coroutines.CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        NodeLayout.emit(composer, modifier, new BoxPolicy(ec0.m, false), () -> {
            ((Function2) content).invoke(composer, 0);
            if (open) {
                long scrim = scrimColor == 0L ? ColorValue.fromArgb(0x52000000) : scrimColor;
                Modifier2 cover = eu6.c.then(new SurfaceContainer.Background(scrim));
                if (gesturesEnabled) cover = cover.then(new ClickNode.Element(new ScrimClickHandler(scope, navigation)));
                NodeLayout.emit(composer, cover, NodeLayout.LEAF, null);
                ((Function2) drawerContent).invoke(composer, 0);
            }
        });
        composer.endGroup(false);
    }
}
