package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (ReaderFactoryStep3 kind 2, a panel header's action button; kind 0): the close icon in the panel's icon color. */
public final class y84 implements Function2<Object, Object, Object> {
    private final PageRenderer colors;
    private final int kind;

    public y84(PageRenderer colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Icon2.draw(NavigationIcons.close(), Localizer.localized("关闭", "Close"), null, colors.iconColor, (ComposerHandle) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
