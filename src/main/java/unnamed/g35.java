package unnamed;

/**
 * Compose's Box under its compiled name (written from LivingReferenceScreen3): a box over the modifier
 * whose children are stacked at the alignment (null: top start); propagateMinConstraints hands the box's
 * minimum size to the children. Defaults mask bit 2 leaves the alignment to top start.
 */
public final class g35 {
    private g35() {
    }

    public static void a(Object modifier, Object alignment, boolean propagateMinConstraints, Object content,
            ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(733328855);
        Object align = (defaults & 2) != 0 || alignment == null ? ec0.m : alignment;
        NodeLayout.emit(composer, modifier, new BoxPolicy((s60) align, propagateMinConstraints),
                () -> Buttons.content(content, null, composer));
        composer.endGroup(false);
    }
}
