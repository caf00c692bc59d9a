package unnamed;

/**
 * Written from its caller (ModifierContent, kind 18): the semantics blocks a composable remembers,
 * chosen by kind. 18: Surface's, the node is a traversal group (isTraversalGroup = true).
 */
public final class ConfigLambda implements SuspendStep {
    public final int kind;

    public ConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 18) {
            ((SemanticsReceiver) receiver).set(SemanticsKeys.flagKey, Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
