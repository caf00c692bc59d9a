package unnamed;

/**
 * Written from its callers. The compiled code uses this name for more than one thing: the base of the future
 * helpers (SafeAtomicHelper), ActionLabelLambda's button content and image (q, s), and Compose's
 * CompositionLocalConsumerModifierNode.currentValueOf.
 */
public abstract class AtomicHelper {
    /** ActionLabelLambda case 15's button content: the "Import" label (as ActionLabelLambda 3 writes it). */
    public static final ComposableLambdaHolder q = new ComposableLambdaHolder(-1393418113,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                ComposeText.text(LocaleSettings.prefersEnglish() ? "Import" : "\u5bfc\u5165", null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, (ComposerHandle) composer, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }, false);
    /** ActionLabelLambda case 17's image. */
    public static final VectorIcon s = PlaceholderIcons.get("Filled.Description");

    /** HomeContentComposable kinds 2 and 5: a "Close" text button that runs onClick (modifier may be null). */
    public static void d(int changed, ah2 onClick, ComposerHandle composer, Object modifier) {
        Buttons.button(onClick::invoke, modifier, true, null, null, null,
                new Cleanup(-1393418114, new LabelText(new String[]{"\u5173\u95ed", "Close"}, 1), false), composer, 0, 0);
    }

    /** The local's value where the node sits in the composition, or its default while it is not attached. */
    public static Object currentValueOf(ModifierNodeBase node, BaseSource local) {
        Object locals = node.layoutNode == null ? null : node.layoutNode.compositionLocals;
        return locals instanceof ComposeContext ? ((ComposeContext) locals).get(local) : local.defaultValue();
    }
}
