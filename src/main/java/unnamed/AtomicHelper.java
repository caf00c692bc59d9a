package unnamed;

/**
 * Written from its callers. The compiled code uses this name for more than one thing: the base of the future
 * helpers (SafeAtomicHelper), ActionLabelLambda's button content and image (q, s), and Compose's
 * CompositionLocalConsumerModifierNode.currentValueOf; ComposeLambdaContent's retry label (noopAction) and document entry
 * (showDialog).
 */
public abstract class AtomicHelper {
    /** As the base of the future helpers (AbstractResolvableFuture.AtomicHelper): the swaps of a future's fields. */
    public AtomicHelper(int unused) {
    }

    public abstract boolean casListeners(FutureState owner, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureState owner, Object expect, Object update);

    public abstract boolean casWaiters(FutureState owner, WaiterNode expect, WaiterNode update);

    public abstract void setNext(WaiterNode node, WaiterNode next);

    public abstract void setThread(WaiterNode node, Thread thread);

    /** ConstraintLayout's named easings (Easing.NAMED_EASING), indexed by ViewAttributes' transition easing. */
    public static final String[] NAMES = {"standard", "accelerate", "decelerate", "linear"};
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

    /** The icon a stylus shows over a handwriting text field (PointerIcon TYPE_HANDWRITING). */
    public static final PointerIcon stylusIcon = new PointerIcon(1022);

    /** currentValueOf under the name FlowCollectorTask calls. */
    public static Object valueOf(ModifierNodeBase node, BaseSource local) {
        return currentValueOf(node, local);
    }

    /** ComposeLambdaContent kind 3's retry button content: the Retry label. */
    public static final Cleanup noopAction = StaticLambdas.retryLabel;

    /**
     * ComposeLambdaContent kind 6, a local document's entry: its title over its format badge and author (none when
     * null), the whole entry running onClick.
     */
    public static void showDialog(String title, String label, String author, kotlin.jvm.functions.Function0 onClick, Object modifier,
                                  ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1203519213);
        Modifier2 entry = c48.V(Clickables.clickable(modifier, true, null, null, onClick, 0), 16.0F, 8.0F);
        NodeLayout.emit(composer, entry, js0.a(null, null, composer, 0), () -> {
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            ComposeText.text(author == null ? label : label + " \u00b7 " + author, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    no3.n(composer).k, composer, 0, 0, 131070);
        });
        composer.endReplaceGroup(false);
    }
}
