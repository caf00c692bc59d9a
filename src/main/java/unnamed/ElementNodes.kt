// Stand-ins written from their elements (KeyAdapter, KeyedNodeElement, ModelKey, SingletonNodeElement,
// ValueNodeElement, WrapperElement, CheckboxNodeElement, ProviderElement2, StylusHoverIconElement):
// the Compose modifier nodes those elements create, with only the members the elements use.
package unnamed

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Compose Modifier.Node under its obfuscated name (what ProviderElement2's element creates). */
typealias dm4 = ModifierNodeBase

/** A node that runs its key (a suspend block) while attached; a new key restarts it (LaunchedEffect's node form). */
class KeyNode : ModifierNode() {
    private var job: Job? = null
    var key: SuspendStep? = null
        set(value) {
            if (field === value) return
            field = value
            if (isAttached) restart()
        }

    private fun restart() {
        job?.cancel()
        val step = key ?: return
        job = nodeCoroutineScope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { step.invoke(it) } }
    }

    override fun attachConnection() = restart()

    override fun detachConnection() {
        job = null
    }
}

/** The id a KeyedNode gives its layout node (Compose's layoutId: any value). */
typealias ItemKey = Any

/** Compose LayoutIdModifier: tells the parent's measure policy which child this is. */
class KeyedNode(var key: ItemKey) : ModifierNode(), ParentDataNode {
    override fun modifyParentData(parentData: Any?): Any = key
}

/** What a ModelNode is bound to: it knows the nodes attached for it (Compose's requester objects). */
open class ModelSource {
    @JvmField val nodes = ArrayList<ModelNode>()
}

/** A node bound to its model while attached; a new model moves the registration. */
class ModelNode(model: ModelSource) : ModifierNode() {
    var model: ModelSource = model
        set(value) {
            if (isAttached) { field.nodes.remove(this); value.nodes.add(this) }
            field = value
        }

    override fun attachConnection() { model.nodes.add(this) }

    override fun detachConnection() { model.nodes.remove(this) }
}

/** The node of a parameterless element: one per layout node, nothing to update. */
class SingletonNode : ModifierNode()

/** A node that holds one interaction on its source (hover, focus) and takes it back when released or detached. */
open class InteractionHoldingNode : ModifierNode() {
    @JvmField var source: DownloadSource? = null
    private var held: DownloadTarget? = null

    fun hold(interaction: DownloadTarget) {
        releaseHeldLock()
        source?.addTarget(interaction)
        held = interaction
    }

    fun releaseHeldLock() {
        held?.let { source?.removeTarget(it) }
        held = null
    }

    override fun detachConnection() = releaseHeldLock()
}

/** Compose FocusableNode's interaction part: a new source first drops the focus held on the old one. */
class ValueNode(value: DownloadSource?) : InteractionHoldingNode() {
    init { source = value }

    fun setValue(value: DownloadSource?) {
        if (source == value) return
        releaseHeldLock()
        source = value
    }
}

/** Compose HoverableNode: a hovering pointer holds a hover (SpringMotion) on the target until it leaves. */
class KeepAliveController : InteractionHoldingNode(), InputNode {
    var target: DownloadSource?
        get() = source
        set(value) { if (source != value) releaseHeldLock(); source = value }

    override fun onPointerEvent(action: Int, x: Float, y: Float, width: Int, height: Int): Boolean {
        when (action) {
            MotionEvent.ACTION_HOVER_ENTER -> hold(SpringMotion())
            MotionEvent.ACTION_HOVER_EXIT -> releaseHeldLock()
        }
        return false
    }
}

/** Compose SemanticsConfiguration as its obfuscated elements build it; n is isMergingSemanticsOfDescendants. */
class wn6 : SemanticsReceiver() {
    var n: Boolean = false
        set(value) {
            field = value
            if (value) put(MERGE_DESCENDANTS, true) else properties.remove(MERGE_DESCENDANTS)
        }
}

/** Compose SemanticsModifier: the element's own semantics configuration. */
interface xn6 {
    fun g(): wn6
}

/** Compose CoreSemanticsModifierNode: merges descendants when checked is set and adds what onCheckedChange puts. */
class CheckboxNode(var checked: Boolean, var clearing: Boolean, var onCheckedChange: SuspendStep) : ModifierNodeBase(), ProvidesSemantics {
    override fun applySemantics(receiver: SemanticsReceiver) {
        if (checked) receiver.put(SemanticsReceiver.MERGE_DESCENDANTS, true)
        onCheckedChange.invoke(receiver)
    }
}

/** Compose CacheDrawScope: the size the cached draw was built for; the block reads drawScope. */
class rg0 {
    @JvmField var drawScope: DrawingScope? = null
}

/**
 * Compose CacheDrawModifierNodeImpl: builds its draw (block B on the cache scope) once per size and reuses it;
 * Q0 drops it. The block answers the draw to run, (DrawingScope) -> Any?, or anything else to draw only the content.
 */
class qg0(@JvmField val cacheScope: rg0, @JvmField var B: kh2) : ModifierNodeBase(), DrawNode {
    private var cached: Any? = null
    private var cachedSize = -1L

    fun Q0() {
        cached = null
        invalidateDraw()
    }

    override fun draw(scope: DrawingScope) {
        val size = (scope.width.toLong() shl 32) or scope.height.toLong()
        if (cached == null || size != cachedSize) {
            cacheScope.drawScope = scope
            cached = B.x(cacheScope)
            cachedSize = size
        }
        @Suppress("UNCHECKED_CAST")
        (cached as? (DrawingScope) -> Any?)?.invoke(scope) ?: scope.drawContent()
    }
}

/** Compose DpTouchBoundsExpansion: how far (dp) past its bounds a stylus still counts as over the node. */
data class Starling(val start: Float, val top: Float, val end: Float, val bottom: Float)

/** Compose StylusHoverIconModifierNode: shows icon on the host view while the node is attached. */
class StylusHoverIconNode(var icon: PointerIcon, var touchBoundsExpansion: Starling?) : ModifierNode() {
    fun invalidate() {
        val view = layoutNode?.owner as? View ?: return
        view.pointerIcon = android.view.PointerIcon.getSystemIcon(view.context, icon.type)
    }

    override fun attachConnection() = invalidate()

    override fun detachConnection() {
        (layoutNode?.owner as? View)?.pointerIcon = null
    }
}
