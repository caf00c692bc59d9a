package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its callers (the chip and button label lambdas of ComposeLambdaContent): the plain text a chip
 * label (Function2) or a button's row content (Function3) shows, skipped when nothing changed. kind picks
 * where the text comes from: 0 a TXT encoding option (its charset name), 1 a Chinese/English pair
 * (value is a String[2], the language setting chooses), 2 the string itself.
 */
public final class LabelText implements Function2, Function3 {
    public final Object value;
    public final int kind;

    public LabelText(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public String text() {
        switch (kind) {
            case 0:
                return ((TextCharset) value).name;
            case 1:
                return Localizer.localized(((String[]) value)[0], ((String[]) value)[1]);
            case 2:
                return (String) value;
            default:
                throw new IllegalArgumentException("LabelText kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposeText.text(text(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ComposeText.text(text(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * WrappedRenderer kind 1, its restart lambda: the text in the options' style, at most maxLines lines (0: no
     * limit), turned by the style's rotation.
     */
    public static void render(String text, LabelOptions options, LabelStyle style, int maxLines, Composer composer, int changed) {
        Object modifier = style.rotation != 0f ? LayerEffects.rotate(null, style.rotation) : null;
        ComposeText.text(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, maxLines, 0, options.textStyle, composer, 0, 0, 16);
    }
}
