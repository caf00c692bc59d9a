package unnamed;

import net.lorlavan.knee.data.livingreference.CatalogChapter;
import net.lorlavan.knee.data.livingreference.CatalogSection;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;

/**
 * Written from its caller (LivingReferenceItemContent's catalogue chapters): one chapter of a
 * book's catalogue as a card holding ChapterCatalogContent, with the chapter's expanded flag kept
 * per chapter (collapsed at first), the expanded/collapsed state descriptions and the number of its
 * sections that have a published entry in the bundle.
 */
public final class ChapterItemKt {
    private ChapterItemKt() {
    }

    public static void chapterItem(CatalogChapter chapter, LivingReferenceBundle bundle, String currentSlug, SuspendStep onSelect,
                                   UiComposer composer, int changed) {
        composer.startReplaceableGroup(-1415204734);
        boolean chapterChanged = composer.changed(chapter.id);
        Object expanded = composer.rememberedValue();
        if (chapterChanged || expanded == ComposeDefaults.EMPTY) {
            expanded = DefaultValueFactory.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(expanded);
        }
        int published = 0;
        for (CatalogSection section : chapter.sections) {
            if (section.findPublishedEntry(bundle) != null) {
                published++;
            }
        }
        ChapterCatalogContent content = new ChapterCatalogContent(chapter, (tp4) expanded, Localizer.localized("已展开", "Expanded"),
                Localizer.localized("已收起", "Collapsed"), published, bundle, currentSlug,
                onSelect instanceof kh2 ? (kh2) onSelect : (kh2) onSelect::invoke);
        Cards.card(SizeModifiers.BASE, null, Cards.colors(((ColorPalette) composer.consume(zr0.a)).E, composer, 0), null,
                ItemContentKt.lambda(-1779153652, content, composer), composer, 196608, 26);
        composer.endReplaceableGroup(false);
    }
}
