/*
 * Renders one of many small reader-screen UI pieces, such as menu labels, navigation icons, search
 * hints, export notices and sign-in fields, into the composer passed to G. The int index, fixed at
 * construction, picks the branch. Each branch chooses English or Chinese text by locale and emits
 * it through ComposeText.text or Icon2.show. When the composer's skip check fails, it calls V
 * instead of emitting. One branch builds a refresh icon and caches it in a static field, so that
 * cost is paid at most once per process.
 */
package unnamed;

public final class ReaderMenuActions implements nh2 {
    /**
     * Selects the branch of G. Values 0 to 28 each have their own case; any other value, including
     * a negative one, falls to the default back icon.
     */
    public final int index;

    public ReaderMenuActions(int i) {
        this.index = i;
    }

    /**
     * Casts the first argument to the composer and the second to an int change mask, then
     * dispatches on index. Every branch returns UnitObject.INSTANCE, so the real output is what
     * gets emitted into the composer. Arguments that are not a bj2 and an Integer throw
     * ClassCastException at the casts.
     */
    @Override
    public final Object G(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        int changed = ((Integer) obj2).intValue();
        switch (this.index) {
            case 0:
                boolean z = false;
                // The second argument to S is false only when the low two bits of changed equal 2.
                // For example, changed=2 gives S(0, false), changed=3 gives S(1, true) and
                // changed=0 gives S(0, true). Every case repeats this guard, and the else branch
                // calls V instead of emitting anything.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // z stays false unless prefersEnglish returns true, so any other locale gets
                    // the Chinese label.
                    if (LocaleSettings.prefersEnglish()) {
                        z = true;
                    }
                    // The zeros, nulls and the final 262142 form the call shape shared by nearly
                    // every plain text in this class; only case 18 changes it.
                    ComposeText.text(z ? "Refresh Chapter" : "刷新章节", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 1:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The string is the icon's content description, not visible text.
                    Icon2.show(NavigationIcons.back(), LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0, composer, 0, 12);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 2:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Icon2.show(NavigationIcons.share(), LocaleSettings.prefersEnglish() ? "Share Book" : "分享证据书", null, 0, composer, 0, 12);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 3:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Contents" : "目录导读", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 4:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The check icon passes no description, a size of 18 through eu6.l, and flags
                    // 432 and 8 instead of the described icons' 0 and 12. Case 6 is an identical
                    // copy, so any change here must also be made there.
                    Icon2.show(NavigationIcons.check(), null, eu6.l(bm4.b, 18), 0, composer, 432, 8);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 5:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Read English Edition Online" : "在线阅读英文版", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 6:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Icon2.show(NavigationIcons.check(), null, eu6.l(bm4.b, 18), 0, composer, 432, 8);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 7:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Search chapter titles, numbers, or full text" : "搜索章节标题、编号或正文关键词", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 8:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The search and star icons pass null descriptions with flags 48 and 12.
                    Icon2.show(ReferenceUtils.getSearchIcon(), null, null, 0, composer, 48, 12);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 9:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Icon2.show(NavigationIcons.close(), LocaleSettings.prefersEnglish() ? "Clear search" : "清除搜索", null, 0, composer, 0, 12);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 10:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Available" : "已可阅读", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 11:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Full Outline" : "完整目录", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 12:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Favorites" : "收藏章节", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 13:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Icon2.show(ArticleIcons.star(), null, null, 0, composer, 48, 12);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 14:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Build the refresh icon once and cache it.
                    VectorIcon icon = ReaderUtils2.sharedScope;
                    if (icon == null) {
                        // The builder is named Outlined.Refresh, with 24-unit width, height and
                        // viewport.
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int i = VectorDefaults.fillType;
                        SolidFill solidColor = new SolidFill(HashUtil.defaultColor);
                        VectorPath pathBuilder = new VectorPath(2);
                        // Path commands apply in order from this start point. Moves and lines
                        // without a By suffix use viewport coordinates, while the By forms are
                        // offsets from the current point, so reordering or dropping a step shifts
                        // every later segment.
                        pathBuilder.moveTo(17.65f, 6.35f);
                        pathBuilder.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.curveBy(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        pathBuilder.smoothCurveBy(3.57f, 8.0f, 7.99f, 8.0f);
                        pathBuilder.curveBy(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        pathBuilder.horizontalLineBy(-2.08f);
                        pathBuilder.curveBy(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        pathBuilder.curveBy(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        pathBuilder.smoothCurveBy(2.69f, -6.0f, 6.0f, -6.0f);
                        pathBuilder.curveBy(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        pathBuilder.lineTo(13.0f, 11.0f);
                        pathBuilder.horizontalLineBy(7.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.lineBy(-2.35f, 2.35f);
                        pathBuilder.close();
                        // The path's nodes join the builder only here, after close, with a solid
                        // fill of HashUtil.defaultColor, so every command above ends up in the
                        // icon.
                        VectorIconBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor);
                        icon = builder.build();
                        // The icon is stored before it is shown, so the next call skips the whole
                        // build.
                        ReaderUtils2.sharedScope = icon;
                    }
                    // The description is chosen on every call, so a locale change still relabels
                    // the cached icon.
                    Icon2.show(icon, LocaleSettings.prefersEnglish() ? "Refresh" : "刷新", null, 0, composer, 0, 12);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 15:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "A file copy is ready" : "文件副本已就绪", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 16:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "An independent export copy is ready. The shelf original was not changed. Choose how to save or share it:" : "已生成独立导出副本（原书架文件保持未改动）。请选择保存或分享方式：", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 17:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Notice" : "提示", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 18:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Only this text passes a modifier, c48.V(bm4.b, 16, 12), in the second slot,
                    // together with 48 and 262140 in place of the usual 0 and 262142.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "The reading position could not be saved. Please try again." : "阅读位置未能保存，请稍后再试。", c48.V(bm4.b, 16, 12), 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 19:
                // This case emits nothing when S returns true; its only call is V, on the skip
                // path.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 20:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Localizer.localized takes the Chinese string first and the English one
                    // second, the reverse of the ternaries used elsewhere.
                    ComposeText.text(Localizer.localized("正在生成带批注 PDF 副本", "Creating an annotated PDF copy"), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 21:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Emits a layout node holding a progress indicator, a spacer and the export message.
                    r60 alignment = ec0.w;
                    // The measure policy is built from tu.a and alignment ec0.w before the node is
                    // opened.
                    NodeMeasurePolicy layout = zg6.a(tu.a, alignment, composer, 48);
                    // Long.hashCode folds the 64-bit composer.T into the int key hash that is set
                    // on the node below.
                    int keyHash = Long.hashCode(composer.T);
                    ComposeContext context = composer.l();
                    Modifier2 modifier = hz0.x(composer, bm4.b);
                    tw0.e.getClass();
                    zx0 paintValue = ComposerKeys.nodeFactory;
                    // The field composer.S, not the method S used by the guard, chooses between k
                    // with the node factory and p0. The calls that follow set layout, context, key
                    // hash and modifier in this order.
                    composer.g0();
                    if (composer.S) {
                        composer.k(paintValue);
                    } else {
                        composer.p0();
                    }
                    ComposerUpdate.set(ComposerKeys.setLayout, composer, layout);
                    ComposerUpdate.set(ComposerKeys.setContext, composer, context);
                    ComposerUpdate.set(ComposerKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerUpdate.update(composer, ComposerKeys.applyKeyHash);
                    ComposerUpdate.set(ComposerKeys.setModifier, composer, modifier);
                    // The indicator, spacer and text must stay between g0 and p(true) to be inside
                    // the node; moving them after p(true) would emit them outside it.
                    ProgressIndicators.circular(eu6.l(bm4.b, 22), 0, 2.0f, 0, 0, 0.0f, composer, 390, 58);
                    Spacers.spacer(composer, eu6.p(bm4.b, 12));
                    ComposeText.text(Localizer.localized("正在将高亮、下划线与框选批注写入独立副本（原件不受影响）…", "Writing highlights, underlines, and region marks into a separate copy. The original stays unchanged."), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 22:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Icon2.show(NavigationIcons.close(), LocaleSettings.prefersEnglish() ? "Close" : "关闭", null, 0, composer, 0, 12);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 23:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The 200 is label text only; this class enforces no result limit.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Search (first 200 results)" : "全文检索（最多显示前 200 条）", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 24:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Continuous" : "连续纵向", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 25:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Horizontal pages" : "左右翻页", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 26:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Sign in" : "登录", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 27:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Username" : "用户名", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            case 28:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Contact (phone, email, or WeChat)" : "联系方式（手机 / 邮箱 / 微信）", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            default:
                // The default repeats case 1, so any index outside 0 to 28 shows the back icon.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Icon2.show(NavigationIcons.back(), LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0, composer, 0, 12);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
        }
    }
}
