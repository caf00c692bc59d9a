/*
 * Supplies the icon-and-label content for four article action entries as a composable lambda that
 * takes a scope, a composer and a change mask. On each call it checks the mask with the composer,
 * then draws one icon followed by one text label, or tells the composer to skip. Mode 0 shows the
 * full-text action, mode 1 the read toggle, mode 2 the flag toggle, and every other mode the
 * read-later toggle. Each mode picks its icon and label from the owning article's state at the
 * moment of the call. Two outlined icons are built from vector paths on first use and kept in
 * static caches for later calls.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ActionIconLambda implements Function3 {
    /**
     * Selects which entry invoke renders; 0, 1 and 2 have their own branches and any other value
     * falls to the read-later entry.
     */
    public final int mode;
    /**
     * Article whose title and read, flagged and read-later fields drive the chosen icon and label;
     * they are read on every invocation, so changes to those fields appear on the next render.
     */
    public final ArticleEntity owner;

    public ActionIconLambda(ArticleEntity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns this same singleton, because the Function3 contract needs a return
        // value.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                PathTransform scope = (PathTransform) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Calling getClass throws NullPointerException for a null scope; the scope is
                // otherwise unused here.
                scope.getClass();
                // The composer receives bit 0 of the mask and whether bits 0 and 4 together differ
                // from 16: a mask of 16 gives false, while 17 or 0 gives true. When the composer
                // declines, skipRendering runs instead of drawing.
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    Icon2.draw(ArticleIcons.fullText(), null, null, 0L, composer, 48, 12);
                    // The full-text label is built from the owner's title through the localized
                    // string helper.
                    ComposeText.text(LocalizedStrings.fullTextLabel(this.owner.title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRendering();
                }
                return unit;
            }
            case 1: {
                PathTransform scope = (PathTransform) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // Reuses the mark-unread icon once it is built; a call that finds the cache
                    // null builds the icon from the path below and stores it, so later calls skip
                    // the build.
                    Painter icon = ReadIconCache.markUnreadIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.MarkEmailUnread", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(HashUtil.DEFAULT_COLOR);
                        VectorPathBuilder path = new VectorPathBuilder(2);
                        path.moveTo(22.0F, 8.98F);
                        path.verticalLineTo(18.0F);
                        path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                        path.horizontalLineTo(4.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.lineTo(2.01F, 6.0F);
                        path.curveTo(2.01F, 4.9F, 2.9F, 4.0F, 4.0F, 4.0F);
                        path.horizontalLineToRelative(10.1F);
                        path.curveTo(14.04F, 4.32F, 14.0F, 4.66F, 14.0F, 5.0F);
                        path.reflectiveCurveToRelative(0.04F, 0.68F, 0.1F, 1.0F);
                        path.horizontalLineTo(4.0F);
                        path.lineToRelative(8.0F, 5.0F);
                        path.lineToRelative(3.67F, -2.29F);
                        path.curveToRelative(0.47F, 0.43F, 1.02F, 0.76F, 1.63F, 0.98F);
                        path.lineTo(12.0F, 13.0F);
                        path.lineTo(4.0F, 8.0F);
                        path.verticalLineToRelative(10.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineTo(9.9F);
                        path.curveTo(20.74F, 9.75F, 21.42F, 9.42F, 22.0F, 8.98F);
                        path.close();
                        path.moveTo(16.0F, 5.0F);
                        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.reflectiveCurveTo(16.0F, 3.34F, 16.0F, 5.0F);
                        path.close();
                        // The nodes of both closed subpaths are added as one filled path with the
                        // solid brush before build, so the cached icon holds the whole shape.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        ReadIconCache.markUnreadIcon = icon;
                    }
                    Icon2.draw(icon, null, null, 0L, composer, 48, 12);
                    // The label names the opposite of the current state: a read article offers to
                    // mark it unread and an unread one to mark it read, in English or the
                    // alternative text depending on LocaleSettings.prefersEnglish.
                    ComposeText.text(this.owner.isRead ? LocaleSettings.prefersEnglish() ? "Mark unread" : "标未读" : LocaleSettings.prefersEnglish() ? "Mark read" : "标已读", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRendering();
                }
                return unit;
            }
            case 2: {
                PathTransform scope = (PathTransform) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // Read once, so the icon, the tint and the label in this pass all follow the
                    // same flag value.
                    boolean flagged = this.owner.isImportant;
                    Painter icon;
                    if (flagged) {
                        // The flagged state uses a shared icon from ArticleIcons; only the
                        // outlined unflagged icon is built and cached here.
                        icon = ArticleIcons.flag();
                    } else {
                        icon = FlagIconCache.outlinedFlag;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidBrush brush = new SolidBrush(HashUtil.DEFAULT_COLOR);
                            VectorPathBuilder path = new VectorPathBuilder(2);
                            path.moveTo(12.36F, 6.0F);
                            path.lineToRelative(0.4F, 2.0F);
                            path.horizontalLineTo(18.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(-3.36F);
                            path.lineToRelative(-0.4F, -2.0F);
                            path.horizontalLineTo(7.0F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineToRelative(5.36F);
                            path.moveTo(14.0F, 4.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(17.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-7.0F);
                            path.horizontalLineToRelative(5.6F);
                            path.lineToRelative(0.4F, 2.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineToRelative(-5.6F);
                            path.lineTo(14.0F, 4.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, 0, brush);
                            icon = builder.build();
                            FlagIconCache.outlinedFlag = icon;
                        }
                    }
                    long tint;
                    if (flagged) {
                        // Both tint branches wrap their work in a composer group with its own key.
                        // The flagged branch uses a fixed ARGB colour, while the other reads the
                        // local content colour between startGroup and endGroup.
                        composer.startGroup(-756647223);
                        composer.endGroup(false);
                        tint = ColorValue.fromArgb((int) 4294939904L);
                    } else {
                        composer.startGroup(-756645057);
                        // The unflagged icon takes whatever content colour the composer currently
                        // provides.
                        tint = ((ColorValue) composer.consume(ContentColors.localContentColor)).value;
                        composer.endGroup(false);
                    }
                    Icon2.draw(icon, null, null, tint, composer, 48, 4);
                    ComposeText.text(flagged ? LocaleSettings.prefersEnglish() ? "Unflag" : "取消重点" : LocaleSettings.prefersEnglish() ? "Flag" : "标重点", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRendering();
                }
                return unit;
            }
            default: {
                // Read before the casts; this one value picks both the remove-or-add bookmark icon
                // and the matching label.
                boolean savedForLater = this.owner.isInReadingQueue;
                PathTransform scope = (PathTransform) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    Icon2.draw(savedForLater ? ArticleIcons.bookmarkRemove() : ArticleIcons.bookmarkAdd(), null, null, 0L, composer, 48, 12);
                    ComposeText.text(savedForLater ? LocaleSettings.prefersEnglish() ? "Remove from read later" : "移出稍后读" : LocaleSettings.prefersEnglish() ? "Save for later" : "加入稍后读", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRendering();
                }
                return unit;
            }
        }
    }
}
