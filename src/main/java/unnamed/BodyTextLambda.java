/*
 * Draws the captured body string as one text inside the page's content slot, using a modifier that
 * c48.T and c48.V build from the incoming padding and two 16f values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Written from its caller (JsonEncoder.PrivacyCard, kind 0: the page's content): the body text inside the padding. */
public final class BodyTextLambda implements Function3 {
    private final String body;
    private final int kind;

    public BodyTextLambda(String body, int kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // The changed flags in the third argument are not checked, so the text call runs on every
        // invocation.
        Modifier2 padded = c48.V(c48.T(null, (ComposeModifier) paddingArg), 16.0f, 16.0f);
        ComposeText.text(body, padded, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
