package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material 3 buttons (Button, TextButton, IconButton ...) as the screens call them: a row holding
 * the content that runs onClick when tapped while enabled (the compose-ui ClickNode). The middle
 * parameters (shape, colors, elevation, border, padding, interaction source) are the ones the app
 * kept; the defaults mask bit 2 makes the button enabled.
 */
public final class Buttons {
    private Buttons() {
    }

    /** Runs a slot: a row-scoped content (RowScope.() -> Unit) gets the scope, a plain one only the composer. */
    static void content(Object content, Object scope, ComposerHandle composer) {
        if (content == null) return;
        Object block = content instanceof Cleanup ? ((Cleanup) content).block : content;
        if (block instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else {
            ((Function2) content).invoke(composer, 0);
        }
    }

    public static void button(Function0 onClick, Object modifier, boolean enabled, Object content, ComposerHandle composer, int defaults) {
        composer.startReplaceGroup(-1580063009);
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Modifier2 click = isEnabled ? new ClickNode.Element(onClick) : Modifier2.EMPTY;
        RowColumnPolicy row = zg6.a(null, null, composer, 0);
        NodeLayout.emit(composer, NodeLayout.modifier((defaults & 2) != 0 ? null : modifier).then(click), row, () -> content(content, row, composer));
        composer.endGroup(false);
    }

    /** IconButton's form: colors and interaction source before the content. */
    public static void button(Function0 onClick, Object modifier, boolean enabled, Object p3, Object p4, Object content,
                              ComposerHandle composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void button(Function0 onClick, Object modifier, boolean enabled, Object p3, Object p4, Object p5, Object content,
                              ComposerHandle composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void button(Function0 onClick, Object modifier, boolean enabled, Object p3, Object p4, Object p5, Object p6, Object content,
                              ComposerHandle composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void button(Function0 onClick, Object modifier, boolean enabled, Object p3, Object p4, Object p5, Object p6, Object p7,
                              Object content, ComposerHandle composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }

    /** The content-first form (ArticleItem's full-text button): onClick, the content, then the modifier and enabled. */
    public static void button(Function0 onClick, Object content, Object modifier, boolean enabled, Object p4, Object p5, Object p6, Object p7,
                              Object p8, ComposerHandle composer, int changed, int defaults) {
        button(onClick, modifier, enabled, content, composer, defaults);
    }
}
