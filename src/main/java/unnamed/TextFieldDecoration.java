package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ComposeLambda kind 9 through LayoutHelpers.textField): a text field's decoration box:
 * the label over a row of the scope's bare field (taking the free width) and the trailing content (composed in the
 * same scope); while enabled a tap on the row runs onClick.
 */
public final class TextFieldDecoration {
    public void Decorate(String label, Boolean enabled, FieldScope scope, Function3 trailing, Function0 onClick,
                         ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1290417133);
        NodeLayout.emit(composer, c48.V(null, 16.0F, 8.0F), js0.a(null, null, composer, 0), () -> {
            ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            Modifier2 row = Clickables.clickable(null, Boolean.TRUE.equals(enabled), null, null, onClick, 0);
            NodeLayout.emit(composer, row, zg6.a(null, ec0.w, composer, 0), () -> {
                NodeLayout.emit(composer, new SpacerWeight(1f, true), new BoxPolicy(new Equality(-1f, 0f), false), () -> scope.field(composer));
                if (trailing != null) {
                    trailing.invoke(scope, composer, 0);
                }
            });
        });
        composer.endReplaceGroup(false);
    }
}
