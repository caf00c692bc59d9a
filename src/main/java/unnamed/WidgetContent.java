package unnamed;

import net.lorlavan.knee.widget.WidgetItem;

/**
 * Written from its caller (IntroScreenContent kind 2, where the first commit calls it
 * Matcher2.render; Matcher2 is the media-type parser): the widget's content, one entry per
 * saved item, its title over its journal when it has one.
 */
public final class WidgetContent {
    private WidgetContent() {
    }

    public static void render(WidgetSnapshot snapshot, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1843316542);
        NodeLayout.emit(composer, null, js0.a(null, null, composer, 0), () -> {
            for (Object each : snapshot.items) {
                WidgetItem item = (WidgetItem) each;
                ComposeText.text(item.getTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                if (item.getJournal() != null) {
                    ComposeText.text(item.getJournal(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
            }
        });
        composer.endGroup(false);
    }
}
