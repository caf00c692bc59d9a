/*
 * Draws the content of one of several reader buttons inside a composable lambda. kind chooses
 * among seven branches, 0 to 6 plus a default, and filled chooses which of each branch's paired
 * icons or labels is shown. Every branch follows one pattern: null-check the transform argument,
 * ask the composer via S whether to draw, draw an icon and/or text if so, otherwise call
 * composer.V(), and return UnitValue.a. Labels are chosen in English or Chinese on each call.
 */
package unnamed;

/**
 * Composable button content; {@code kind} picks the button and {@code filled} its active state.
 */
public final class ReaderToolbarAction implements oh2 {

    /**
     * Branch selector for v; any value outside 0 to 6, such as 7 or -1, falls to the default case.
     */
    public final int kind;
    /**
     * Picks the active variant in each branch, for example Saved instead of Save, or Deselect
     * instead of Select.
     */
    public final boolean filled;

    public ReaderToolbarAction(int kind, boolean filled) {
        this.kind = kind;
        this.filled = filled;
    }

    @Override
    public final Object v(Object transform, Object composerParam, Object changedParam) {
        bj2 composer = (bj2) composerParam;
        int changed = (Integer) changedParam;

        switch (kind) {
            // Calling getClass on the cast transform throws on null, and the cast throws on a
            // wrong type, before anything is drawn.
            case 0: {
                ((PathTransform) transform).getClass();
                // The second argument to S, (changed & 0x11) != 16, is false only when bit 4 is
                // set and bit 0 is clear. So changed 16 gives false, while 0 or 17 give true.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Case 0 draws a 16-unit icon with no content description, then a 6-unit
                    // spacer, then the label. The label is chosen through
                    // LocaleSettings.prefersEnglish() directly.
                    Icon2.a(filled ? ArticleIcons.bookmark() : NavigationIcons.bookmarkBorder(), null, eu6.l(bm4.b, 16.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, eu6.p(bm4.b, 6.0F));
                    ComposeText.text(filled ? (!LocaleSettings.prefersEnglish() ? "已保存" : "Saved") : (!LocaleSettings.prefersEnglish() ? "保存" : "Save"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When S returns false nothing is emitted and V is called instead.
                    composer.V();
                }
                return UnitValue.a;
            }
            case 1: {
                ((PathTransform) transform).getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // filled switches from the sign-in prompt to the full-article label.
                    ComposeText.text(filled ? (LocaleSettings.prefersEnglish() ? "Read Full Article" : "阅读全文") : (LocaleSettings.prefersEnglish() ? "Sign In / Register" : "登录 / 注册"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitValue.a;
            }
            case 2: {
                ((PathTransform) transform).getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Only this branch passes a modifier built by c48.U with 18 units, and its
                    // integer flags change along with that extra argument.
                    ComposeText.text(filled ? (LocaleSettings.prefersEnglish() ? "No section headings in this chapter" : "本文暂无小节目录") : (LocaleSettings.prefersEnglish() ? "Loading contents…" : "目录加载中…"), c48.U(bm4.b, 18.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.V();
                }
                return UnitValue.a;
            }
            case 3: {
                ((PathTransform) transform).getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Adds colour pr0.c, and its flags differ from the plain-text branches to
                    // match.
                    ComposeText.text(filled ? (LocaleSettings.prefersEnglish() ? "Mark region" : "框选标记") : (LocaleSettings.prefersEnglish() ? "Highlight" : "高亮"), null, pr0.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.V();
                }
                return UnitValue.a;
            }
            case 4: {
                ((PathTransform) transform).getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // filled marks a request in flight, showing Sending… in place of the request
                    // label.
                    ComposeText.text(filled ? (LocaleSettings.prefersEnglish() ? "Sending…" : "提交中…") : (LocaleSettings.prefersEnglish() ? "Request a reset" : "提交重置请求"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitValue.a;
            }
            case 5: {
                ((PathTransform) transform).getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    ComposeText.text(filled ? (LocaleSettings.prefersEnglish() ? "Deselect" : "取消选择") : (LocaleSettings.prefersEnglish() ? "Select" : "选择"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitValue.a;
            }
            case 6: {
                ((PathTransform) transform).getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Case 6 and the default case go through Localizer.localized with the Chinese
                    // text first and the English second. Unlike case 0, they also give the icon a
                    // content description.
                    Icon2.a(filled ? ArticleIcons.star() : ArticleIcons.starBorder(), Localizer.localized("收藏", "Save"), eu6.l(bm4.b, 17.0F), 0L, composer, 384, 8);
                    ComposeText.text(filled ? Localizer.localized("已收藏", "Saved") : Localizer.localized("收藏", "Save"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitValue.a;
            }
            default: {
                ((PathTransform) transform).getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The default case reuses case 0's bookmark icons at 17 units, with a
                    // read-later label and description.
                    Icon2.a(filled ? ArticleIcons.bookmark() : NavigationIcons.bookmarkBorder(), Localizer.localized("稍后读", "Read later"), eu6.l(bm4.b, 17.0F), 0L, composer, 384, 8);
                    ComposeText.text(filled ? Localizer.localized("已稍后", "Queued") : Localizer.localized("稍后读", "Read later"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return UnitValue.a;
            }
        }
    }
}
