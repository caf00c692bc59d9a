package unnamed;

/**
 * Written from its caller (AutofillTextController): Compose's modifier node that sets semantics
 * (SemanticsModifierNode), whose properties applyProperties puts on the node's receiver.
 */
public abstract class AutofillController extends ModifierNodeBase implements ProvidesSemantics {
    public abstract void applyProperties(SemanticsReceiver properties);

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        applyProperties(receiver);
    }
}
