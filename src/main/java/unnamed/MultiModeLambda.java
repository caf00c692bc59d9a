/*
 * One Function2 class serving five behaviors chosen by variant, each reading the same data object
 * and boolean flag. Variants 0, 1 and 3 forward to another render function with fixed flags.
 * Variant 2 renders a bookmark icon with a section or chapter label, and variant 4 draws an
 * indicator. The constructor sets the variant, and the real type of data must match what the
 * chosen branch casts it to.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.data.api.ArticleDto;

public final class MultiModeLambda implements Function2 {
    public final int variant;
    public final Object data;
    public final boolean flag;

    /**
     * Sets variant 4, which reaches the default branch and draws with the colour scheme.
     */
    public MultiModeLambda(ColorScheme colorScheme, boolean z) {
        this.variant = 4;
        this.data = colorScheme;
        this.flag = z;
    }

    /**
     * General form: i is ignored and i2 becomes the variant. It is the only way to get variants 0
     * and 1, and any unlisted value falls to the default branch, which casts data to ColorScheme.
     */
    public MultiModeLambda(Object obj, boolean z, int i, int i2) {
        this.variant = i2;
        this.data = obj;
        this.flag = z;
    }

    public MultiModeLambda(String str, boolean z) {
        this.variant = 2;
        this.flag = z;
        this.data = str;
    }

    public MultiModeLambda(boolean z, Function2 function2, int i) {
        this.variant = 3;
        this.flag = z;
        this.data = function2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitObject unitObject = UnitObject.INSTANCE;
        boolean z = this.flag;
        Object obj3 = this.data;
        switch (i) {
            case 0:
                ArticleDto articleDto = (ArticleDto) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorDialogs.showArticleMenu(articleDto, z, composer, ChangedFlags.update(9));
                return unitObject;
            case 1:
                SectionHost sectionHost = (SectionHost) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ButtonKt.renderSectionButton(sectionHost, z, composer2, ChangedFlags.update(1));
                return unitObject;
            case 2:
                String str = (String) obj3;
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    VectorIcon bookmarkFilled = z ? ArticleIcons.bookmark() : NavigationIcons.bookmarkBorder();
                    // A non-null string targets the current section, otherwise the chapter is the
                    // target. The flag picks the remove wording when the item is already saved, so
                    // (null, true) gives the remove-chapter label.
                    String str3 = str != null
                            ? z
                                    ? LocaleSettings.prefersEnglish() ? "Remove saved section" : "取消保存当前小节"
                                    : LocaleSettings.prefersEnglish() ? "Save current section" : "保存当前小节"
                            : z
                                    ? LocaleSettings.prefersEnglish() ? "Remove saved chapter" : "取消收藏本章"
                                    : LocaleSettings.prefersEnglish() ? "Save chapter" : "收藏本章";
                    Icon2.render(bookmarkFilled, str3, null, 0L, composer3, 0, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitObject;
            case 3:
                Function2 function2 = (Function2) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ArticleScaffold.render(z, function2, composer4, ChangedFlags.update(1));
                return unitObject;
            default:
                Visitor2 visitor2 = (Visitor2) obj;
                Payload payload = (Payload) obj2;
                Dimens dimens = Dimens.INSTANCE;
                ColorScheme colorScheme = (ColorScheme) obj3;
                // The radius is half the indicator size in pixels, so 24 px gives 12. The colour
                // depends on the flag.
                long pickColor = colorScheme.pickColor(z, true);
                float f = Dimens.indicatorSize;
                Visitor2.drawIndicator(visitor2, pickColor, visitor2.toPx(f) / 2.0f, payload.packed, 120);
                return unitObject;
        }
    }
}
