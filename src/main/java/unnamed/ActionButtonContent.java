/*
 * Renders one short text label through ComposeText.text, chosen by an integer variant fixed at
 * construction. The single entry point v casts its composer and flag arguments, switches on the
 * variant, and in every branch either emits one ComposeText.text call or calls composer.V()
 * instead, depending on what composer.S returns for the flag bits. Each branch checks
 * LocaleSettings.prefersEnglish() at call time, so the language is read again on every call rather
 * than stored. All branches return the same UnitValue.a. Most branches differ only in their
 * string, while a few also supply a color, style or extra argument.
 */
package unnamed;

/**
 * Label content for buttons and list entries. The variant picks the label; each shows
 * English or Chinese text depending on the language setting.
 */
public final class ActionButtonContent implements oh2 {
    /**
     * Set once at construction and read on each call to v. Any int is accepted, and values outside
     * 0 to 28, negatives included, fall through to the default branch that shows Import Books.
     */
    public final int variant;

    /**
     * Performs no range check, so an unknown variant is only noticed when v runs, and even then it
     * quietly yields the default label rather than an error.
     */
    public ActionButtonContent(int variant) {
        this.variant = variant;
    }

    /**
     * Casts the composer to bj2 and unboxes the flag argument before the switch, so a composer of
     * another type, or a null or non-Integer flag argument, throws before any branch runs. Every
     * branch returns UnitValue.a, whether it shows its label or skips it.
     */
    @Override
    public final Object v(Object scope, Object composerObj, Object changedObj) {
        // Only case 20 reads okLabel and only case 27 reads gotItLabel. Other branches spell their
        // strings inline, so changing these locals does not change case 18, which shows the same
        // pair of texts.
        String okLabel = "OK";
        String gotItLabel = "知道了";
        UnitValue unit = UnitValue.a;
        int variant = this.variant;
        bj2 composer = (bj2) composerObj;
        // Only bits 0 and 4 of this value feed the guard in each branch. For example, 16 gives S
        // the arguments 0 and false, since 16 & 17 equals 16. A value of 17 gives 1 and true, and
        // 0 gives 0 and true, because 0 & 17 is 0.
        int intValue = ((Integer) changedObj).intValue();
        switch (variant) {
            case 0:
                // Called only for its side effect: a null scope throws NullPointerException here,
                // before any composer call. Most branches repeat this line for the same reason.
                scope.getClass();
                // The text is emitted only when S returns true. When it returns false, the branch
                // calls V instead and emits nothing, and it returns the same unit value either
                // way.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Case 0 passes pr0.c in the third position, where most branches pass 0L, and
                    // uses 384 where most pass 0. Its trailing argument 262138 matches cases 2, 4
                    // and 6.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Underline" : "下划线", null, pr0.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.V();
                }
                // Returning inside each case prevents fall-through into the next variant. Without
                // the return, one call could emit two labels.
                return unit;
            case 1:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The long literal exceeds Integer.MAX_VALUE, so the (int) cast keeps its low
                    // 32 bits and passes a negative int with the same bit pattern to
                    // ColorValue.fromArgb. This branch also passes je2.p in the fifth position and
                    // uses 1573248 and 262074 as its numeric arguments.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Write a note" : "写笔记", null, ColorValue.fromArgb((int) 4285458359L), 0L, je2.p, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                } else {
                    composer.V();
                }
                return unit;
            case 2:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Uses the same cast as case 1 with another literal. This is the only one of
                    // the four Cancel branches (2, 8, 22, 24) that sets a color, so editing one of
                    // them does not restyle the others.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "取消", null, ColorValue.fromArgb((int) 4288455599L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            case 3:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Rename" : "重命名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 4:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The color is field w of the ColorPalette returned by composer.j(zr0.a), read
                    // on every call rather than taken from a literal.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Delete" : "删除", null, ((ColorPalette) composer.j(zr0.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            case 5:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Need an account? Register" : "没有账号？去注册", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 6:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Uses palette field s, the same field case 14 reads for its notice color.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Forgot password?" : "忘记密码？", null, ((ColorPalette) composer.j(zr0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            case 7:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Done" : "完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 8:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 9:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 9 and 11 show the same text with identical arguments. They are
                    // separate branches, so a wording change must be made in both.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Sign in / Register" : "登录 / 注册", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 10:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 10, 13 and 19 are identical Retry branches, so each must be edited on
                    // its own.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Retry" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 11:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Sign in / Register" : "登录 / 注册", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 12:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Save" : "保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 13:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Retry" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 14:
                // Only case 14 casts scope to nm3, so a scope of another type throws
                // ClassCastException here. It then copies the composer and flags into new locals
                // that hold the same values as composer and intValue.
                nm3 contentScope = (nm3) scope;
                bj2 composer2 = (bj2) composerObj;
                int intValue2 = ((Integer) changedObj).intValue();
                contentScope.getClass();
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // This is the only branch whose second argument is not null, passing
                    // c48.V(bm4.b, 16.0f, 12.0f). It is also the only one that passes a style in
                    // the fourteenth position.
                    String notice = LocaleSettings.prefersEnglish() ? "These are the PDF and Readium license and notice texts shipped with this app." : "以下是本应用打包的 PDF 与 Readium 组件许可和声明原文。";
                    // Style and color are both read from the composer on each call: field k of the
                    // ep7 returned for gp7.a, and field s of the palette returned for zr0.a.
                    yc7 textStyle = ((ep7) composer2.j(gp7.a)).k;
                    long color = ((ColorPalette) composer2.j(zr0.a)).s;
                    ComposeText.text(notice, c48.V(bm4.b, 16.0f, 12.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 48, 0, 131064);
                } else {
                    composer2.V();
                }
                return unit;
            case 15:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Back" : "返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 16:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Save to Files…" : "另存到系统文件…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 17:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Share" : "系统分享", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 18:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Shows OK in English and 知道了 otherwise. Case 20 also shows OK in English but
                    // uses a different Chinese word, so the two variants are not interchangeable.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 19:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Retry" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 20:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The test is negated here but gives the same outcome as the other branches'
                    // form: English picks okLabel, and otherwise the label is 好的.
                    ComposeText.text(!LocaleSettings.prefersEnglish() ? "好的" : okLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 21:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Import" : "导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 22:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 23:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Restore" : "恢复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 24:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 25:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Keep Notes" : "保留笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 26:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Keep Files & Rebuild Index" : "保留原件并恢复索引", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 27:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Uses gotItLabel for Chinese, the same text case 18 shows, but pairs it with
                    // Dismiss rather than OK in English.
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Dismiss" : gotItLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            case 28:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Delete Selected" : "删除所选", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            // Handles variant 29 and every value outside 0 to 28, including negatives, so no
            // variant passed to v is rejected.
            default:
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ComposeText.text(LocaleSettings.prefersEnglish() ? "Import Books" : "导入书籍", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
        }
    }
}
