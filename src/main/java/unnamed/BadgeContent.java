package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (ArticleFilterContent, kind 1): the filters chip's label, with the number of filters set. */
public final class BadgeContent implements Function2<Object, Object, Object> {
    private final int count;

    public BadgeContent(int count, int kind) {
        this.count = count;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String label = Localizer.localized("\u7b5b\u9009", "Filters") + (count > 0 ? " (" + count + ")" : "");
        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
