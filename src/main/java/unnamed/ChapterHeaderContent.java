package unnamed;

import kotlin.jvm.functions.Function2;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceScreen4): the chapter screen's bottom bar, a row with the
 * chapter's title (and the heading the reader is under, when known) and the Contents button, which shows
 * or hides the chapter list (onToggle); the button reads Hide contents while the list is a shown pane.
 */
public final class ChapterHeaderContent implements Function2<Object, Object, Object> {
    private final LocaleSetting position;
    private final boolean listShown;
    private final LivingReferenceEntry entry;
    private final NoArgFunction onToggle;

    public ChapterHeaderContent(LocaleSetting position, boolean listShown, LivingReferenceEntry entry, ContentOptions options,
            float listWidth, float foldWidth, float rightPaneStart, float rightPaneWidth, NoArgFunction onToggle) {
        this.position = position;
        this.listShown = listShown;
        this.entry = entry;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.a;
        }
        String title = entry == null ? "" : entry.title;
        if (position != null && position.heading != null && !position.heading.isEmpty()) {
            title = title + " · " + position.heading;
        }
        String label = title;
        NodeLayout.emit(composer, c48.V(eu6.a, 12f, 6f), zg6.a(null, ec0.w, composer, 0), () -> {
            ComposeText.text(label, new SpacerWeight(1f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 0, 0, 131068);
            Buttons.button(onToggle, null, true, new LabelText(listShown ? new String[]{"隐藏目录", "Hide contents"}
                    : new String[]{"目录", "Contents"}, 1), composer, 4);
        });
        return UnitValue.a;
    }
}
