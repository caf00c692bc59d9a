package unnamed;

import java.util.ArrayList;

/**
 * Written from its caller (ComposeLambdaContent kind 10): the items a builder adds (the caller clears
 * them before each build), then shown one after another through a ContentFactory, each in its own
 * group keyed by its position.
 */
public final class ContentSlots {
    public final ArrayList<Object> items = new ArrayList<>();

    public void content(ContentFactory factory, ComposerHandle composer, int changed) {
        for (int i = 0; i < items.size(); i++) {
            composer.startReplaceGroup(i);
            factory.render(items.get(i), composer);
            composer.endGroup(false);
        }
    }
}
