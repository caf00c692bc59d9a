package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Material 3 PullToRefreshModifierNode as BorderElement (its element) updates it: whether it is
 * refreshing (enabled), the refresh action (shape), the indicator state (serializer) and the
 * threshold (width); coroutineScope runs its animations while the node is attached.
 */
class BorderNode(
    @JvmField var enabled: Boolean,
    @JvmField var shape: () -> Any?,
    @JvmField var serializer: LazySerializer,
    @JvmField var width: Float,
) : ModifierNode() {
    @JvmField var drawCacheInvalid = true
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onDetach() {
        coroutineScope.coroutineContext.cancelChildren()
    }
}
