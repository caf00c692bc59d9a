package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Second name of ModifierNodeBase (Compose Modifier.Node) that node classes extend. */
public abstract class ModifierNode extends ModifierNodeBase {
    private CoroutineScope nodeScope;

    protected ModifierNode() {
        // Compose's NodeKind.Traversable: lets ancestor walks find nodes by traverse key.
        if (this instanceof TraversableNode) kindSet |= 0x40000;
    }

    /** Node.shouldAutoInvalidate: whether a modifier update invalidates the node (on by default). */
    public boolean autoInvalidate() {
        return true;
    }

    @Override
    public void onAttach() {
        attachConnection();
    }

    @Override
    public void onDetach() {
        detachConnection();
        if (nodeScope != null) {
            CoroutineScopeKt.cancel(nodeScope, null);
            nodeScope = null;
        }
    }

    /** Node.onAttach under the name the decompiled nodes override. */
    public void attachConnection() {
    }

    /** Node.onDetach under the name the decompiled nodes override. */
    public void detachConnection() {
    }

    /** Node.coroutineScope: runs while the node is attached and is cancelled when it detaches. */
    public CoroutineScope getNodeCoroutineScope() {
        if (nodeScope == null) {
            nodeScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return nodeScope;
    }
}
