package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 NavigationBar (a row of items at the bottom, the whole width and at least 80 dp high, on the scheme's
 * surfaceContainer), NavigationRail (a column of items at the start, on surface) and their items (an equal share of the
 * bar each): the icon centred over the label, both in the scheme's primary colour when selected and onSurfaceVariant when
 * not, onClick run when tapped.
 */
public final class NavigationBars {
    private NavigationBars() {
    }

    public static void navigationBar(Object modifier, Runnable items, ComposerHandle composer) {
        composer.startReplaceGroup(-1474376839);
        Modifier2 bar = eu6.b(NodeLayout.modifier(modifier).then(eu6.a), 0f, 80f, 1).then(new SurfaceContainer.Background(ColorPalette.current(composer).E));
        NodeLayout.emit(composer, bar, zg6.a(null, ec0.w, composer, 0), items);
        composer.endGroup(false);
    }

    public static void navigationRail(Object modifier, Runnable items, ComposerHandle composer) {
        composer.startReplaceGroup(-1474376840);
        Modifier2 rail = NodeLayout.modifier(modifier).then(new SurfaceContainer.Background(ColorPalette.current(composer).p));
        NodeLayout.emit(composer, rail, ScrollingLists.COLUMN, items);
        composer.endGroup(false);
    }

    public static void item(boolean selected, Function0 onClick, Object icon, String label, ComposerHandle composer) {
        composer.startReplaceGroup(-1474376841);
        ColorPalette scheme = ColorPalette.current(composer);
        long color = selected ? scheme.a : scheme.s;
        NodeLayout.emit(composer, new ClickNode.Element(onClick).then(new SpacerWeight(1f, true)), new ks0(null, ec0.z), () -> ContentColors.provide(color, composer, () -> {
            if (icon != null) ((Function2) icon).invoke(composer, 0);
            ComposeText.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 18);
        }));
        composer.endGroup(false);
    }

    /** The main tabs as bar (or rail) items; a tap switches to the tab's route as a tab switch does. */
    public static void tabs(java.util.List<NavTab> tabs, ReaderRepository host, ComposerHandle composer) {
        host.navigator.currentEntryState.getValue();
        NavTab selected = NavTab.selected(tabs, host.navigator);
        for (NavTab tab : tabs) {
            composer.startMovableGroup(-1474376842, tab.route);
            item(tab == selected, () -> {
                host.navigateWith(tab.route, new NavOptionsLambda(host, 2));
                return kotlin.Unit.INSTANCE;
            }, null, host.context.getString(tab.label), composer);
            composer.endGroup(false);
        }
    }
}
