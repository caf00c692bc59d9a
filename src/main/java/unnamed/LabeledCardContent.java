package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (SearchUiKt.showLabeledCard, which names it s70 with kind 1): the labelled card's content,
 * a column of the label line (the hit's kind and source), the message (its title) and the body (its summary, at most
 * three lines).
 */
public final class LabeledCardContent implements Function3 {
    public final String message;
    public final String body;
    public final String label;

    public LabeledCardContent(String message, String body, String label) {
        this.message = message;
        this.body = body;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        bj2 composer = (bj2) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
            return UnitValue.INSTANCE;
        }
        ks0 column = js0.a(new ru(4.0F, true, new de(23)), ec0.y, composer, 0);
        NodeLayout.emit(composer, null, column, () -> {
            ep7 type = (ep7) composer.j(gp7.a);
            ColorPalette colors = (ColorPalette) composer.j(zr0.a);
            ComposeText.text(label, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.o, composer, 0, 0, 131066);
            ComposeText.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.n, composer, 0, 0, 131070);
            if (body != null && !body.isEmpty()) {
                ComposeText.text(body, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 3, 0, type.k, composer, 0, 24576, 114682);
            }
        });
        return UnitValue.INSTANCE;
    }
}
