/*
 * Renders one reader menu label inside a composable slot, with the variant fixed at construction
 * choosing which label. invoke receives a PathTransform, the Composer and an int of change flags.
 * It null-checks the PathTransform and asks the composer whether to emit. It then draws a string
 * through ComposeText.show, using the English text when LocaleUtils reports an English locale and
 * the Chinese text otherwise. Styles come from the shared PageRenderer, so a change to its
 * accentColor or defaultTextColor shows up in every label drawn afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ReaderMenuLambda implements Function3 {
    /**
     * Selects the label: 0 to 4 pick the explicit cases, and every other value falls through to
     * the default case.
     */
    public final int variant;
    /**
     * Supplies the text styles; the field is read again on every invoke, so a style change takes
     * effect on the next draw.
     */
    public final PageRenderer $strings;

    public ReaderMenuLambda(PageRenderer pageRenderer, int i) {
        this.variant = i;
        this.$strings = pageRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitObject unit = UnitObject.INSTANCE;
        PageRenderer pageRenderer = this.$strings;
        switch (this.variant) {
            case 0: {
                PathTransform PathTransform = (PathTransform) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // getClass() is called only so that a null PathTransform throws
                // NullPointerException here.
                PathTransform.getClass();
                // The flag word is split into its lowest bit and a test of the 1 and 16 bits
                // together; for example, flags 16 give (16 & 17) == 16, so the second argument is
                // false. When shouldSkip returns true the label is emitted, otherwise the group is
                // skipped.
                if (composer.shouldSkip(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String str = LocaleSettings.prefersEnglish() ? "OK" : "知道了";
                    // Case 0 draws with accentColor and no icon.
                    ComposeText.text(str, null, pageRenderer.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                PathTransform PathTransform2 = (PathTransform) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                PathTransform2.getClass();
                if (composer2.shouldSkip(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String str2 = LocaleSettings.prefersEnglish() ? "Contents" : "目录";
                    // Unlike the other cases, this label passes Icons.CONTENTS and different
                    // trailing flag arguments to ComposeText.show, together with accentColor.
                    ComposeText.text(str2, null, pageRenderer.accentColor, 0L, je2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262074);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                PathTransform PathTransform3 = (PathTransform) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                PathTransform3.getClass();
                if (composer3.shouldSkip(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String str3 = LocaleSettings.prefersEnglish() ? "Search" : "搜索";
                    // Cases 2, 3, 4 and the default all draw with defaultTextColor and differ only in
                    // their text.
                    ComposeText.text(str3, null, pageRenderer.defaultTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                PathTransform PathTransform4 = (PathTransform) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                PathTransform4.getClass();
                if (composer4.shouldSkip(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String str4 = LocaleSettings.prefersEnglish() ? "Prev Section" : "上一节";
                    ComposeText.text(str4, null, pageRenderer.defaultTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262138);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                PathTransform PathTransform5 = (PathTransform) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                PathTransform5.getClass();
                if (composer5.shouldSkip(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String str5 = LocaleSettings.prefersEnglish() ? "Next Section" : "下一节";
                    ComposeText.text(str5, null, pageRenderer.defaultTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant outside 0 to 4 reaches this branch, so an unexpected value shows the
            // shelf label rather than failing.
            default: {
                PathTransform PathTransform6 = (PathTransform) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                PathTransform6.getClass();
                if (composer6.shouldSkip(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String str6 = LocaleSettings.prefersEnglish() ? "Back to Shelf" : "返回书架";
                    ComposeText.text(str6, null, pageRenderer.defaultTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
