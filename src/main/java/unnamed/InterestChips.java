package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ButtonLabelContent's interest picker): one interest category as a filter chip, its title
 * in the app's language as the label, shown selected while the category is chosen.
 */
public final class InterestChips {
    private InterestChips() {
    }

    public static void categoryChip(TopicCategory category, boolean selected, Function0 onClick, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(1530772851);
        String label = Localizer.localized(category.title, category.titleEn);
        Chips.filterChip(selected, onClick, ComposableLambdas.create(-2071935237, new LabelText(label, 2), composer),
                null, false, null, null, null, null, null, null, composer, 0, 4088);
        composer.endGroup(false);
    }
}
