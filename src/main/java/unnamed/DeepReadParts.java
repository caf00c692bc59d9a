package unnamed;

import net.lorlavan.knee.data.api.DeepReadDetailDto;

/**
 * Written from its callers (ReaderFactoryStep3 kinds 19 to 21, which name them m90.j, m90.i and m90.f): parts of a
 * deep read's page: j the back button, i the title, f the title that runs the action on click.
 */
public final class DeepReadParts {
    private DeepReadParts() {
    }

    public static void j(lh4 host, Object modifier, ah2 onBack, ComposerHandle composer, int changed) {
        Buttons.button(onBack, modifier, true, IconContents.backIcon, composer, 0);
    }

    public static void i(lh4 host, DeepReadDetailDto detail, Object modifier, ComposerHandle composer, int changed) {
        ItemText.show(detail.title, modifier, null, composer);
    }

    public static void f(lh4 host, DeepReadDetailDto detail, ah2 action, ComposerHandle composer, int changed) {
        ItemText.show(detail.title, null, action, composer);
    }
}
