/*
 * Supplies composable content for dialog buttons and similar small slots as one Function3. The
 * kind fixed at construction picks which body runs on each invoke. Kinds 0 to 12 each draw one
 * item. Most draw a text label chosen by LocaleSettings.prefersEnglish() at composition time, kind
 * 4 draws a styled heading, and kind 5 calls g90.j instead of drawing text. Each body reads the
 * Composer from p2 and an int flag word from p3, ignores p1, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class DialogButtonAction implements Function3 {
    /**
     * Read by invoke on every call to choose the body; being final, it ties each instance to one
     * body for its whole life.
     */
    public final int kind;

    public DialogButtonAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Read once up front but used only by kinds 4 and 5.
        bm4 DIMENS_12 = bm4.b;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    // The second argument is false only when bits 0 and 4 of p3 read exactly 16.
                    // For example, p3 = 16 gives (16 & 17) != 16, which is false, while p3 = 0 or
                    // p3 = 17 give true. When shouldExecute returns false, skipToGroupEnd runs
                    // instead and nothing is drawn; every case below follows this pattern.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // Only the text is supplied, and the final mask 0x3FFFE leaves only bit 0
                        // clear. The language check runs on each composition, so a changed
                        // preference shows on the next recomposition of this group.
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Save Draft & Close" : "保存草稿并退出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // Unlike case 0, this passes field w of the ColorPalette consumed from
                        // zr0.a as the third argument, and its mask 262138 (0x3FFFA) clears bit 2
                        // as well as bit 0.
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Discard Changes" : "放弃修改", null,
                                ((ColorPalette) composer.consume(zr0.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Keep Editing" : "继续编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "OK" : "好", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        String title = LocaleSettings.prefersEnglish() ? "Drafts" : "草稿";
                        // The style comes from field h of the ep7 consumed from gp7.a, and the
                        // color from palette field q.
                        yc7 style = ((ep7) composer.consume(gp7.a)).h;
                        long color = ((ColorPalette) composer.consume(zr0.a)).q;
                        // Unlike the other text cases, this passes a c48.W result, a color and a
                        // style; 48 goes where they pass 0, and the mask 131064 (0x1FFF8) clears
                        // bits 0 to 2 and bit 17.
                        ComposeText.text(title, c48.W(DIMENS_12, 0.0F, 4.0F, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // Draws no text, and passes the same c48.W(bm4.b, 0.0F, 4.0F, 1) result
                        // that case 4 builds.
                        g90.j(c48.W(DIMENS_12, 0.0F, 4.0F, 1), 0.0F, 0L, composer, 6, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Undo" : "撤销", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Cancel" : "取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Save" : "保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Restore Saved Version" : "还原已保存版本", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Already registered? Sign in" : "已有账号？去登录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Install again" : "再次安装", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ComposeText.text(LocaleSettings.prefersEnglish() ? "Retry" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any kind outside 0 to 12 returns Unit without touching the Composer or reading p2
            // and p3.
            default:
                return unit;
        }
    }
}
