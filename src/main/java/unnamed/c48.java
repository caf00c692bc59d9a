package unnamed;

/**
 * Compose's padding modifiers (PaddingKt) under their compiled names: U all sides, V horizontal
 * and vertical, W the same with a defaults mask (1 horizontal, 2 vertical), Y start/top/end/bottom
 * (mask bits 1, 2, 4, 8), T a PaddingValues; p makes a PaddingValues from horizontal and vertical.
 */
public final class c48 {
    private c48() {
    }

    private static em4 pad(Object modifier, ComposeModifier padding) {
        return (em4) NodeLayout.modifier(modifier).then(new PaddingNode.Element(padding));
    }

    public static em4 U(Object modifier, float all) {
        return pad(modifier, new PaddingValuesImpl(all, all, all, all));
    }

    public static em4 V(Object modifier, float horizontal, float vertical) {
        return pad(modifier, new PaddingValuesImpl(horizontal, vertical, horizontal, vertical));
    }

    public static em4 W(Object modifier, float horizontal, float vertical, int defaults) {
        return V(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static em4 Y(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return pad(modifier, new PaddingValuesImpl((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static em4 T(Object modifier, ComposeModifier padding) {
        return pad(modifier, padding);
    }

    /** PaddingValues(start, top, end, bottom); a set mask bit (1 start, 2 top, 4 end, 8 bottom) leaves that side 0. */
    public static ComposeModifier r(float start, float top, float end, float bottom, int defaults) {
        return new PaddingValuesImpl((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static ComposeModifier p(float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return new PaddingValuesImpl(h, v, h, v);
    }

    /**
     * Written from its caller (AppHelpers.StatusLabel): a panel in the given modifier, a top bar with a back button
     * (onBack) and the title, then the content below it.
     */
    public static void n(String title, ah2 onBack, em4 modifier, vu0 content, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1021873505);
        kotlin.jvm.functions.Function2<Object, Object, Object> titleText = (c, f) -> {
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerHandle) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> backButton = (c, f) -> {
            Icon2.icon(NavigationIcons.back(), "Back", Clickables.clickable(bm4.b, true, null, null, () -> onBack.a(), 14), 0L,
                    (ComposerHandle) c, 0, 8);
            return kotlin.Unit.INSTANCE;
        };
        NodeLayout.emit(composer, NodeLayout.modifier(modifier), js0.a(null, null, composer, 0), () -> {
            AppBars.topBar(titleText, null, backButton, null, 64f, null, null, composer, 0, 2);
            content.invoke(composer, 0);
        });
        composer.endGroup(false);
    }

    /** Compose invalidateMeasurement: the node's layout node measures again. */
    public static void Q(ModifierNodeBase node) {
        node.requestRemeasure();
    }
}
