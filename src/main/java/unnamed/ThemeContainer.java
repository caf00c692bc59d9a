package unnamed;

/**
 * Written from its caller (ComposableContent): a themed container. It provides the typography and the
 * layout direction to its content as composition locals and lays the content out in a Box with the given
 * modifier while the visibility state holds true.
 */
public final class ThemeContainer {
    private ThemeContainer() {
    }

    public static void render(Modifier2 modifier, TypeScale typography, MutableState2 visible, ShapeSet shapes, PaintStyle direction,
                              long duration, float fraction, Cleanup content, ComposeContext context, int changed) {
        SlotComposer composer = context.composer;
        composer.startProviders(new ProvidedEntry[]{
                gp7.a.provides(typography.styles),
                CompositionLocals.LAYOUT_DIRECTION.provides(direction.direction)});
        NodeLayout.emit(composer, modifier, new BoxPolicy(ec0.q, false), () -> {
            if (!Boolean.FALSE.equals(visible.getValue())) {
                content.invoke(composer, 0);
            }
        });
        composer.endProviders();
    }

    /** The same under a Composer, as PaintAction (its restart lambda) calls it: the locals in force where it runs. */
    public static void render(Modifier2 modifier, TypeScale typography, MutableState2 visible, ShapeSet shapes, PaintStyle direction,
                              long duration, float fraction, Cleanup content, Composer composer, int changed) {
        render(modifier, typography, visible, shapes, direction, duration, fraction, content, ((SlotComposer) composer).currentLocals(), changed);
    }
}
