package unnamed;

import java.util.Set;

/** Written from its caller (ReaderFactoryStep3 kind 7): Q shows a set of items, each handed to the callback on click, then a button for the action. */
public final class pf {
    private pf() {
    }

    public static void Q(Set items, ah2 action, kh2 callback, ComposerHandle composer, int changed) {
        NodeLayout.emit(composer, null, js0.a(null, null, composer, 0), () -> {
            for (Object item : items) {
                ItemText.show(item, null, () -> callback.invoke(item), composer);
            }
            Buttons.button(action, null, true, IconContents.clearIcon, composer, 0);
        });
    }

    /** Coil's Dimension(px) check, before a cn1 is made (ConstraintMeasurer, ProviderFactory): a pixel size is positive. */
    public static void L(int px) {
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }
}
