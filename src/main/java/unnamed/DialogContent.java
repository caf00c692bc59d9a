/*
 * Supplies small pieces of dialog and screen content through one nh2 entry point, G, whose
 * behaviour is fixed by the index given at construction. Most indexes cast the first argument to a
 * bj2 composer and the second to an Integer of change bits. They then either emit one label or
 * icon, or call V on the composer. Labels pick English or Chinese text through
 * LocaleSettings.prefersEnglish() at each call, except two that read Android string resources
 * through yg.F. Index 1 joins strings instead, and index 0 only calls g90.m with a fixed flag
 * value.
 */
package unnamed;

import net.lorlavan.knee.R;

/**
 * One instance serves one case: the switch in G reads the final index on every call, so the same
 * object keeps producing the same kind of content.
 */
public final class DialogContent implements nh2 {
    /**
     * Values 0 to 28 each select a dedicated case; every other value, negative ones included,
     * lands in the default case.
     */
    public final int index;

    /**
     * The argument is not read; instances built here take the case 0 path in G, which ignores its
     * second argument.
     */
    public DialogContent(int ignored) {
        // Always selects the first content
        index = 0;
    }

    /**
     * Stores the caller's index as given with no range check, so an out-of-range value reaches the
     * default back icon rather than failing.
     */
    public DialogContent(int index, byte marker) {
        this.index = index;
    }

    /**
     * Returns the shared UnitValue.a for every index except 1, which returns the joined String;
     * callers must pass argument types matching the index, or the casts in that case throw
     * ClassCastException.
     */
    @Override
    public final Object G(Object first, Object second) {
        int index = this.index;
        // Both shared values are read before the switch even though only cases 13 to 15 use
        // modifier.
        bm4 modifier = bm4.b;
        UnitValue unit = UnitValue.a;
        switch (index) {
            case 0: {
                bj2 composer = (bj2) first;
                // The second argument is ignored here; the flag value built by
                // ChangedFlags.update(1) is passed to g90.m together with the composer.
                g90.m(ChangedFlags.update(1), composer);
                return unit;
            }
            case 1: {
                String joined = (String) first;
                t41 element = (t41) second;
                // Folds elements into a comma-separated string: with joined "" and element A the
                // result is A's toString, then joined "A" with element B gives "A, B", so an empty
                // accumulator never gets a leading separator.
                return joined.length() == 0 ? element.toString() : joined + ", " + element;
            }
            case 2: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                // The second argument is unboxed, so a null Integer throws. composer.S receives
                // the lowest change bit and whether the low two bits differ from 2: for changed 2
                // that flag is false, and for 0, 1 or 3 it is true. Content is emitted only when S
                // returns true; otherwise V is called and nothing is drawn.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The language test is made inside G rather than at construction, so the title
                    // reflects whatever LocaleSettings.prefersEnglish() returns at the time of
                    // this call.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Permanently Delete Account?"
                            : "确认永久删除账号？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    // The else branch still falls through to return unit, so the result of G does
                    // not reveal whether content was drawn.
                    composer.V();
                }
                return unit;
            }
            case 3: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Clear Reading Cache?" : "清理阅读缓存？",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Action Not Completed" : "操作未完成",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish()
                            ? "Clears temporary network responses, exported scratch files, and rendering caches only. Your personal books, saved literature, reading notes, and offline book packages remain intact."
                            : "仅清理网络响应缓存、临时导出文件与阅读渲染缓存。你的个人书籍、文献收藏、阅读笔记与会员离线书包均会完整保留。",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Reading Cache" : "阅读缓存", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Back Up Bookshelf & Notes"
                            : "备份书架与笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Unlike the inline English and Chinese pairs, this title comes from the
                    // R.string.tab_about resource read through yg.F with the composer, so it
                    // follows the resource lookup rather than prefersEnglish().
                    ComposeText.text(yg.F(R.string.tab_about, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The English or Chinese word is passed as the icon's content description;
                    // case 19 and the default case make this same call with identical arguments.
                    Icon2.a(i23.u(), LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0L,
                            composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Account Permanently Deleted"
                            : "账号已永久删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Highlight" : "高亮", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Underline" : "下划线", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The icon is sized through eu6.l with 18.0F on the shared modifier and gets
                    // no content description; its color argument is the literal 0L.
                    Icon2.a(dm6.A(), null, eu6.l(modifier, 18.0F), 0L, composer, 432, 8);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 14: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    VectorIcon icon = hh4.t();
                    // Reads a ColorPalette from the composer via zr0.a and uses its w field as the
                    // tint, the only icon case whose color argument is not the literal 0L.
                    long tint = ((ColorPalette) composer.j(zr0.a)).w;
                    Icon2.a(icon, null, eu6.l(modifier, 18.0F), tint, composer, 432, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 15: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses 15.0F instead of 18.0F and carries a content description, unlike the
                    // sized icons of cases 13 and 14.
                    Icon2.a(zb1.G(), LocaleSettings.prefersEnglish() ? "Dismiss" : "关闭返回提示",
                            eu6.l(modifier, 15.0F), 0L, composer, 384, 8);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 16: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Appearance" : "配色", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 17: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Paper" : "文献", null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 18: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Notes" : "笔记", null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 19: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Icon2.a(i23.u(), LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0L,
                            composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 20: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Icon2.a(uo3.o(), LocaleSettings.prefersEnglish() ? "More actions" : "更多操作", null,
                            0L, composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 21: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Share Paper" : "分享文献", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 22: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Copy Citation" : "复制引用", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 23: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Source & PDF" : "原文与 PDF", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 24: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Interests" : "方向", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 25: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Neither a content description nor a modifier is passed here; case 27 has the
                    // same shape with a different icon source.
                    Icon2.a(co3.E(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 26: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Topic Watch" : "专题追踪", null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 27: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Icon2.a(dl3.y(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 28: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Like case 8, the title comes from a string resource, R.string.tab_articles,
                    // via yg.F instead of an inline pair.
                    ComposeText.text(yg.F(R.string.tab_articles, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            // Reached by any index outside 0 to 28; it draws the same back icon as cases 9 and 19.
            default: {
                bj2 composer = (bj2) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Icon2.a(i23.u(), LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0L,
                            composer, 0, 12);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
