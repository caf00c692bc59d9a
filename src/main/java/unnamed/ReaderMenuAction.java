/*
 * Draws one short label for a reader or dialog button, chosen by the classId given to the
 * constructor and checked on every call to v. Cases 0 to 28 each have their own label, and any
 * other classId falls to the default, which draws "Back to shelf". Most cases pick English or
 * Chinese through LocaleSettings.prefersEnglish() at draw time, so a language change shows on the
 * next redraw. Cases 23 and 24 use Localizer.localized instead, and case 10 shows fixed text.
 * Every branch casts composerArg to bj2 and changedArg to Integer, so other types throw
 * ClassCastException.
 */
package unnamed;

public final class ReaderMenuAction implements oh2 {
    public final int classId;

    public ReaderMenuAction(int i) {
        this.classId = i;
    }

    @Override
    public final Object v(Object scope, Object composerArg, Object changedArg) {
        // Each case emits one text label, or skips when the composer reports nothing changed.
        switch (this.classId) {
            // Label for keeping an item on the device; the Chinese text is shown whenever
            // prefersEnglish() returns false.
            case 0: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // S gets the low bit of changed and whether changed & 17 differs from 16. For
                // example, 16 gives 0 and false, 17 gives 1 and true, and 0 gives 0 and true. When
                // S returns false, V is called and nothing is drawn.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Keep on Device" : "保留在本机", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Browse Today label; the language is checked again on each draw, not fixed when the
            // action is built.
            case 1: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Browse Today" : "去今日看看", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Retry label; cases 3, 15 and 16 draw the same text, so moving a caller among these
            // ids changes nothing on screen.
            case 2: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Retry" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Same Retry text as case 2, kept under its own id, so editing it affects only callers
            // built with 3.
            case 3: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Retry" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Later label; it passes null where cases 8 and 17 pass a value read from the
            // composer.
            case 4: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Later" : "稍后", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Save label, drawn with the same argument pattern as the other plain text cases.
            case 5: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Save" : "保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Cancel label; case 26 draws the same text.
            case 6: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // OK label whose Chinese form differs in wording; cases 20 and 21 draw the same pair.
            case 7: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // The only case that draws more than text: a bookmark-border icon, a spacer given
            // 6.0f, then the label, in that order. The label also takes a value read from the
            // composer through gp7.a and a different trailing flag.
            case 8: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    Icon2.a(NavigationIcons.bookmarkBorder(), null, eu6.l(bm4.b, 16.0f), 0L, composer, 432, 8);
                    Spacers.spacer(composer, eu6.p(bm4.b, 6.0f));
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Add Bookmark" : "添加书签", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ep7) composer.j(gp7.a)).m, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Full reset label; case 27 draws the shorter Reset text instead.
            case 9: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Reset to Defaults" : "恢复默认阅读设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Draws the fixed text Aa in every locale and passes je2.p plus its own flag values,
            // unlike the localized cases.
            case 10: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text("Aa", null, 0L, 0L, je2.p, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Read Online label; its Chinese text matches case 14, which differs only in the
            // English wording.
            case 11: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Read Online" : "在线阅读英文版", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Continue Reading label, using the plain text argument pattern.
            case 12: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Continue Reading" : "继续阅读", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Browse Contents label, using the plain text argument pattern.
            case 13: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Browse Contents" : "查看目录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Longer English form of the case 11 label, with the same Chinese text.
            case 14: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Read English Edition Online" : "在线阅读英文版", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Retry label again, matching cases 2, 3 and 16.
            case 15: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Retry" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Retry label again, matching cases 2, 3 and 15.
            case 16: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Retry" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Outline Matches header; it takes a color read from the composer through zr0.a,
            // je2.n, and a value read through gp7.a, so its look follows what the composer
            // provides.
            case 17: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String str = LocaleSettings.prefersEnglish() ? "Outline Matches" : "目录匹配";
                    yc7 textStyle3 = ((ep7) composer.j(gp7.a)).h;
                    je2 colorPalette = je2.n;
                    ComposeText.text(str, null, ((ColorPalette) composer.j(zr0.a)).q, 0L, colorPalette, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 1572864, 0, 131002);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Save to Files label; the trailing ellipsis is a single character in both languages.
            case 18: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Save to Files…" : "另存到系统文件…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Share label, using the plain text argument pattern.
            case 19: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Share" : "系统分享", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // OK label, the same pair as cases 7 and 21.
            case 20: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // OK label, the same pair as cases 7 and 20.
            case 21: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Undo label, using the plain text argument pattern.
            case 22: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Undo" : "撤销", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Passes the Chinese text first and the English text second to Localizer.localized;
            // keep that order when editing, since it is the reverse of the ternary cases.
            case 23: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(Localizer.localized("取消导出", "Cancel export"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Same Localizer pattern and argument order as case 23, for the render retry label.
            case 24: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(Localizer.localized("重试渲染", "Retry render"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Edit label, using the plain text argument pattern.
            case 25: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Edit" : "编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Cancel label, matching case 6.
            case 26: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Short Reset label, as opposed to the fuller text of case 9.
            case 27: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Reset" : "恢复默认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // View related notes label, the last numbered case before the default.
            case 28: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "View related notes" : "查看关联笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
            // Takes every classId outside 0 to 28, negatives included, so an out-of-range id still
            // draws Back to shelf rather than failing.
            default: {
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Back to shelf" : "返回书架", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
