package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Compose's Layout call as the compiled composables inline it: starts (or reuses) a layout node,
 * sets its measure policy, locals, key hash and modifier through the ComposeUiNode setters, runs
 * the children's content, and ends the node. LEAF measures a node without children (EmptyMeasurePolicy).
 */
public final class NodeLayout {
    public static final NodeMeasurePolicy LEAF = (scope, measurables, constraints) ->
            scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), null, placer -> kotlin.Unit.INSTANCE);

    private NodeLayout() {
    }

    public static Modifier2 modifier(Object modifier) {
        return modifier instanceof Modifier2 ? (Modifier2) modifier : Modifier2.EMPTY;
    }

    public static void emit(ComposerHandle composer, Object modifier, NodeMeasurePolicy policy, Runnable children) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(sw0.b);
        } else {
            composer.useNode();
        }
        set(composer, sw0.f, policy);
        set(composer, sw0.e, composer.currentLocals());
        set(composer, sw0.g, (int) composer.compoundKeyHash);
        composer.apply(kotlin.Unit.INSTANCE, (Function2<Object, Object, Object>) (node, unit) -> sw0.h.invoke(node));
        set(composer, sw0.d, modifier(modifier));
        if (children != null) children.run();
        composer.endNode(true);
    }

    private static void set(ComposerHandle composer, qk setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
