package unnamed;

import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.data.api.TopicDefinition;

/**
 * Written from its callers (ComposeContentLambda2's chips and filter menu): small composable slots keyed by kind.
 * 4 a chip label showing the option string, 7 a topic chip label (the topic's title in the language setting),
 * 27 a filter menu item's trailing check mark, drawn only while the selected filter (second, a state) is first.
 */
public final class PaintList implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PaintList(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 4:
                ComposeText.text((String) first, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            case 7:
                String title = ((TopicDefinition) first).displayTitle((LocaleSettings) second);
                ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            case 27:
                if (((tp4) second).getValue() == first) {
                    Icon2.draw(MoreIcons.check(), null, null, 0L, composer, 48, 12);
                }
                break;
            default:
                throw new IllegalArgumentException("PaintList kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
