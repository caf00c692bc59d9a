package unnamed;

/**
 * Compose's BoxWithConstraints under its compiled name (written from ChapterScreen, whose content,
 * LivingReferenceScreenContent, takes the constraints scope): SurfaceContainer.render, with the alignment left to
 * top start when defaults mask bit 2 is set.
 */
public final class g35 {
    private g35() {
    }

    public static void a(Object modifier, Object alignment, boolean propagateMinConstraints, Object content,
            ComposerHandle composer, int changed, int defaults) {
        Object align = (defaults & 2) != 0 || alignment == null ? ec0.m : alignment;
        SurfaceContainer.render(modifier, align, propagateMinConstraints, content, composer, changed, 0);
    }
}
