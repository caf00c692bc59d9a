package unnamed;

/**
 * Written from its caller (ContentLambda3's restart): a content row, its icon (tinted) then its title, clipped to
 * its shape; disabled, the icon and title fade to 38% (Material's disabled alpha). The colours come from
 * LocalContentColor (the colors argument has that name in the tree and carries nothing of its own).
 */
public final class ContentComposables {
    private ContentComposables() {
    }

    public static void content(ContentColors colors, Modifier2 modifier, ContentShapes shapes, String title, ContentIcon icon,
                               IconTint iconTint, float elevation, boolean enabled, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1725417391);
        float alpha = enabled ? 1f : 0.38f;
        Modifier2 clipped = shapes == null ? NodeLayout.modifier(modifier) : ClipModifiers.clip(modifier, shapes.shape);
        NodeLayout.emit(composer, clipped, zg6.a(null, ec0.w, composer, 0), () -> {
            if (icon != null) {
                long tint = iconTint == null ? ContentColors.current(composer) : iconTint.color;
                Icon2.icon(icon.painter, null, null, HashUtil.copyWithAlpha(alpha, tint), composer, 0, 0);
            }
            long textColor = HashUtil.copyWithAlpha(alpha, ContentColors.current(composer));
            ComposeText.text(title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        });
        composer.endGroup(false);
    }
}
