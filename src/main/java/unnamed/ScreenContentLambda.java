/*
 * Holds twenty-nine small composable bodies plus a default in one two-argument function, chosen by
 * the index given at construction. Each call casts its arguments to a UiComposer and an Integer of
 * flags and asks the composer whether to compose. It then either draws one icon or text label or
 * skips the group, and returns the Unit instance. Most labels choose English or Chinese text from
 * LocaleSettings.prefersEnglish() on every call, so a language change shows at the next
 * composition; block 9 reads a string resource instead.
 */
package unnamed;

import net.lorlavan.knee.R;

public final class ScreenContentLambda implements TwoArgFunction {
    /**
     * Selects the body in invoke: 0 through 28 pick their own case, and any other value, negative
     * ones included, falls to the default.
     */
    public final int index;
    /** The deep reads title (block 9) made once, as block 10's top bar title. */
    static final Cleanup DEEP_READS_TITLE = new Cleanup(-1506421573, new ScreenContentLambda(9), false);

    /**
     * The index is not range-checked, so an out-of-range value quietly uses the default body
     * rather than failing.
     */
    public ScreenContentLambda(int index) {
        this.index = index;
    }

    /**
     * In every branch obj must be a UiComposer and obj2 an Integer. Other types raise
     * ClassCastException, and a null obj2 raises NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch runs on every call; the only thing kept between calls is block 0's icon in
        // IconCache.moreHoriz.
        switch (this.index) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // shouldCompose receives bit 0 of the flags and whether the low two bits differ
                // from 2. For example, flags 2 give (0, false), 3 give (1, true) and 0 give (0,
                // true). Every branch repeats this same test.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    VectorIcon icon = IconCache.moreHoriz;
                    if (icon == null) {
                        // three dots drawn once and cached
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(HashUtil.DEFAULT_COLOR);
                        VectorPathBuilder path = new VectorPathBuilder(2);
                        // Each dot is a circle of radius 2 in the 24 by 24 viewport. From (6,10)
                        // the curve ends at (4,12), then the reflective curves reach (6,14),
                        // (8,12) and back to (6,10), all around centre (6,12).
                        path.moveTo(6.0f, 10.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // The second and third dots repeat the same relative moves from (18,10)
                        // and (12,10), centred at (18,12) and (12,12); the middle dot is drawn
                        // last.
                        path.moveTo(18.0f, 10.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(12.0f, 10.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // All three circles share one path and one solid fill, added to the
                        // builder before build().
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        // build() runs only on the first call. The result is stored before
                        // drawing, so later calls skip the whole path construction.
                        icon = builder.build();
                        IconCache.moreHoriz = icon;
                    }
                    // The content description is chosen on each call, so only the icon is cached,
                    // not its label.
                    Icon2.draw(icon, LocaleSettings.prefersEnglish() ? "Paper actions" : "文献操作", null, 0L, composer, 0, 12);
                } else {
                    // skipGroup() is the whole of the false path; nothing is drawn then.
                    composer.skipGroup();
                }
                // Every branch returns UnitObject.INSTANCE, whether it drew or skipped.
                return UnitObject.INSTANCE;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The icon comes from MoreIcons.tune() rather than being built here.
                    VectorIcon icon = MoreIcons.tune();
                    Icon2.draw(icon, LocaleSettings.prefersEnglish() ? "Interests & Topics" : "方向与专题", null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 2: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldCompose(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Text bodies pass the label and the composer, with the other arguments left
                    // at 0, null or false. The same argument pattern recurs in every
                    // ComposeText.text call below.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Change password" : "修改密码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 3: {
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldCompose(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Blocks 3, 7, 14 and 19 are identical Back icons with the same two-language
                    // description.
                    Icon2.draw(NavigationIcons.back(), LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0L, composer4, 0, 12);
                } else {
                    composer4.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 4: {
                UiComposer composer5 = (UiComposer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldCompose(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Blocks 4, 5 and 6 label the current password, the new password and its
                    // repetition, following block 2's change-password label.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Current password" : "旧密码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 5: {
                UiComposer composer6 = (UiComposer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldCompose(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The six-character minimum appears only in the label text; nothing in this
                    // body checks a password.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "New password (at least 6 characters)" : "新密码（至少 6 位）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 6: {
                UiComposer composer7 = (UiComposer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldCompose(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Repeat the new password" : "再输一遍新密码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 7: {
                UiComposer composer8 = (UiComposer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldCompose(intValue8 & 1, (intValue8 & 3) != 2)) {
                    Icon2.draw(NavigationIcons.back(), LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0L, composer8, 0, 12);
                } else {
                    composer8.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 8: {
                UiComposer composer9 = (UiComposer) obj;
                int intValue9 = (Integer) obj2;
                // Blocks 8 and 15 draw the same share icon but differ in the Chinese description:
                // 分享 here, 转发 in block 15.
                if (composer9.shouldCompose(intValue9 & 1, (intValue9 & 3) != 2)) {
                    Icon2.draw(NavigationIcons.share(), LocaleSettings.prefersEnglish() ? "Share" : "分享", null, 0L, composer9, 0, 12);
                } else {
                    composer9.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 9: {
                UiComposer composer10 = (UiComposer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldCompose(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Only this body takes its text from a string resource read through the
                    // composer, instead of choosing between two literals.
                    ComposeText.text(StringResources.stringResource(R.string.deep_reads_title, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 10: {
                UiComposer composer11 = (UiComposer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldCompose(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Passes the shared DEEP_READS_TITLE holder rather than a new lambda, so every
                    // call gives the top bar the same title object.
                    AppBars.topBar(DEEP_READS_TITLE, null, null, null, 0.0f, null, null, composer11, 6, 254);
                } else {
                    composer11.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 11: {
                UiComposer composer12 = (UiComposer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldCompose(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Saved paper" : "收藏详情", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 12: {
                UiComposer composer13 = (UiComposer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldCompose(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Blocks 12 and 13 show edit and delete icons with the same argument pattern
                    // as the other plain icons.
                    Icon2.draw(MoreIcons.edit(), LocaleSettings.prefersEnglish() ? "Edit" : "编辑", null, 0L, composer13, 0, 12);
                } else {
                    composer13.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 13: {
                UiComposer composer14 = (UiComposer) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldCompose(intValue14 & 1, (intValue14 & 3) != 2)) {
                    Icon2.draw(MoreIcons.delete(), LocaleSettings.prefersEnglish() ? "Delete" : "删除", null, 0L, composer14, 0, 12);
                } else {
                    composer14.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 14: {
                UiComposer composer15 = (UiComposer) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.shouldCompose(intValue15 & 1, (intValue15 & 3) != 2)) {
                    Icon2.draw(NavigationIcons.back(), LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0L, composer15, 0, 12);
                } else {
                    composer15.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 15: {
                UiComposer composer16 = (UiComposer) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.shouldCompose(intValue16 & 1, (intValue16 & 3) != 2)) {
                    Icon2.draw(NavigationIcons.share(), LocaleSettings.prefersEnglish() ? "Share" : "转发", null, 0L, composer16, 0, 12);
                } else {
                    composer16.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 16: {
                UiComposer composer17 = (UiComposer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldCompose(intValue17 & 1, (intValue17 & 3) != 2)) {
                    VectorIcon icon = MoreIcons.bookmark();
                    // Unlike the other icons, this one is given a tint, field a of the
                    // ColorPalette read from the composer. Its last argument is 4 instead of 12.
                    long tint = ((ColorPalette) composer17.read(zr0.a)).a;
                    Icon2.draw(icon, LocaleSettings.prefersEnglish() ? "Remove from library" : "取消收藏", null, tint, composer17, 0, 4);
                } else {
                    composer17.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 17: {
                UiComposer composer18 = (UiComposer) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldCompose(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // Same delete icon as block 13, but its description names the local PDF.
                    Icon2.draw(MoreIcons.delete(), LocaleSettings.prefersEnglish() ? "Delete local PDF" : "删除本地 PDF", null, 0L, composer18, 0, 12);
                } else {
                    composer18.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 18: {
                UiComposer composer19 = (UiComposer) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.shouldCompose(intValue19 & 1, (intValue19 & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Feedback" : "意见反馈", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 19: {
                UiComposer composer20 = (UiComposer) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.shouldCompose(intValue20 & 1, (intValue20 & 3) != 2)) {
                    Icon2.draw(NavigationIcons.back(), LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0L, composer20, 0, 12);
                } else {
                    composer20.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 20: {
                UiComposer composer21 = (UiComposer) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.shouldCompose(intValue21 & 1, (intValue21 & 3) != 2)) {
                    // Blocks 20 and 21 label a required feedback field and an optional contact
                    // field; the required and optional wording is text only.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Feedback (required)" : "反馈内容（必填）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 21: {
                UiComposer composer22 = (UiComposer) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.shouldCompose(intValue22 & 1, (intValue22 & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Contact (optional)" : "联系方式（选填）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 22: {
                UiComposer composer23 = (UiComposer) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.shouldCompose(intValue23 & 1, (intValue23 & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Library" : "资料库", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 23: {
                UiComposer composer24 = (UiComposer) obj;
                int intValue24 = (Integer) obj2;
                if (composer24.shouldCompose(intValue24 & 1, (intValue24 & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Chapters" : "章节", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 24: {
                UiComposer composer25 = (UiComposer) obj;
                int intValue25 = (Integer) obj2;
                if (composer25.shouldCompose(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // Blocks 22, 23 and 24 are plain text labels chosen by the same language test.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Files" : "本地文件", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 25: {
                UiComposer composer26 = (UiComposer) obj;
                int intValue26 = (Integer) obj2;
                if (composer26.shouldCompose(intValue26 & 1, (intValue26 & 3) != 2)) {
                    // Text listing what can be searched; this body performs no search itself.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Search titles, tags, or notes" : "搜索标题 / 标签 / 笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 26: {
                UiComposer composer27 = (UiComposer) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.shouldCompose(intValue27 & 1, (intValue27 & 3) != 2)) {
                    // Search icon with a null content description, passing 48 where every other
                    // icon body passes 0.
                    Icon2.draw(MoreIcons.search(), null, null, 0L, composer27, 48, 12);
                } else {
                    composer27.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 27: {
                UiComposer composer28 = (UiComposer) obj;
                int intValue28 = (Integer) obj2;
                if (composer28.shouldCompose(intValue28 & 1, (intValue28 & 3) != 2)) {
                    // Reuses the bookmark icon for removing a chapter; block 16 and the default
                    // use it for removing from the library and removing a section.
                    Icon2.draw(MoreIcons.bookmark(), LocaleSettings.prefersEnglish() ? "Remove chapter" : "移除章节", null, 0L, composer28, 0, 12);
                } else {
                    composer28.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            case 28: {
                UiComposer composer29 = (UiComposer) obj;
                int intValue29 = (Integer) obj2;
                if (composer29.shouldCompose(intValue29 & 1, (intValue29 & 3) != 2)) {
                    // Share icon again, here described as sharing a section.
                    Icon2.draw(NavigationIcons.share(), LocaleSettings.prefersEnglish() ? "Share section" : "分享小节", null, 0L, composer29, 0, 12);
                } else {
                    composer29.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
            // Handles index 29 and every other value outside 0 to 28.
            default: {
                UiComposer composer30 = (UiComposer) obj;
                int intValue30 = (Integer) obj2;
                if (composer30.shouldCompose(intValue30 & 1, (intValue30 & 3) != 2)) {
                    // Bookmark icon labelled for removing a section, with the same arguments as
                    // block 27.
                    Icon2.draw(MoreIcons.bookmark(), LocaleSettings.prefersEnglish() ? "Remove section" : "移除小节", null, 0L, composer30, 0, 12);
                } else {
                    composer30.skipGroup();
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
