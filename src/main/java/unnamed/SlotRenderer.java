package unnamed;

/**
 * Written from its caller (ContentSlot, the restart of a slot layout): one layout node in the modifier state's
 * modifier, placed by the layout info's policy, holding the content composed with the producer's current value.
 * The caller hands the composition context; its composer does the work.
 */
public final class SlotRenderer {
    private SlotRenderer() {
    }

    public static void render(ModifierState modifierState, ValueProducer producer, LayoutInfo layoutInfo, Cleanup content,
                              ComposeContext context, int changed, int defaults) {
        ComposerHandle composer = context.composer;
        composer.startReplaceGroup(-1117745219);
        NodeLayout.emit(composer, modifierState.modifier, layoutInfo.policy, () -> content.invoke(producer.produce(), composer, 0));
        composer.endReplaceGroup(false);
    }
}
