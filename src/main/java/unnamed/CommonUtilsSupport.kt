package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

// Second names CommonUtils gives classes the tree already has.
/** Material 3 ColorSchemeKeyTokens. */
typealias ColorSchemeKey = yr0
/** Material 3 ShapeKeyTokens. */
typealias ShapeKey = sq6
/** Compose Modifier. */
typealias ModifierChain = Modifier2
/** Compose ResolvedTextDirection: the same two directions as a layout's. */
typealias TextDir = LayoutDirection
/** Compose Animatable. */
typealias AnimatableHolder = DefaultOptions2
/** Coil's Scale. */
typealias ScaleKind = ScaleMode
/** A Retrofit call CommonUtils awaits. */
typealias PendingCall = Call<Any?>

object MiscFactories {
    /** Compose Float.VectorConverter. */
    @JvmField val floatVectorConverter: Converters = Converters.FLOAT
}

/** Coil's Size: a width and height in pixels, null where undefined; original leaves both undefined. */
class SizeTarget(@JvmField val width: Int?, @JvmField val height: Int?) {
    companion object {
        @JvmField val original = SizeTarget(null, null)
    }
}

/** Coil's DecodeUtils: the size to decode an image to and the factor that scales it there. */
object DecodeMath {
    /** Each undefined side of target keeps the source's, then maxSize caps it; packed width high, height low. */
    @JvmStatic
    fun computeDstSize(srcWidth: Int, srcHeight: Int, target: SizeTarget, scale: ScaleKind, maxSize: SizeTarget): Long {
        var width = target.width ?: srcWidth
        var height = target.height ?: srcHeight
        maxSize.width?.let { width = minOf(width, it) }
        maxSize.height?.let { height = minOf(height, it) }
        return PackedRange.pack(width, height)
    }

    /** FILL covers the destination (the larger ratio), FIT fits inside it (the smaller). */
    @JvmStatic
    fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleKind): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return if (scale == ScaleMode.FILL) maxOf(widthPercent, heightPercent) else minOf(widthPercent, heightPercent)
    }
}

/** Coil's Drawable.width/height: a bitmap drawable's bitmap size, else the intrinsic size. */
object DrawableSizes {
    @JvmStatic
    fun width(drawable: Drawable): Int = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth

    @JvmStatic
    fun height(drawable: Drawable): Int = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
}

/** Cancels a Retrofit call when the coroutine awaiting it is cancelled. */
class CancelCallHandler(private val call: PendingCall, @Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

/**
 * Retrofit's await (kind 1: the body of a successful response, else HttpException) and awaitResponse
 * (kind 2: the response itself) for a suspended caller.
 */
class AwaitCallback(private val continuation: CancellableContinuation<Any?>, private val kind: Int) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when {
            kind == 2 -> continuation.resume(response)
            response.isSuccessful -> continuation.resume(response.body())
            else -> continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}

/** Compose LayoutDirection under the name CommonUtils.measureContent takes it. */
typealias LayoutDirectionValue = LayoutDirection

/** Compose's throwIllegalStateException as CommonUtils reports a broken state. */
object ErrorThrower {
    @JvmStatic
    fun throwWithMessage(message: String): Nothing = throw IllegalStateException(message)
}

/** Compose's InlineClassHelper checks: throwIllegalState fails with the message. */
object InlineChecks {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** Compose's Constraints factory as CommonUtils' fitting helpers call it. */
object ConstraintsFactory {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints.of(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic
    fun invalidSize(size: Int): Nothing = throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}

/** The runnable CommonUtils.suspendAndThrow dispatches: it resumes the suspended caller with error. */
class IndexedRunnable(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val continuation: kotlin.coroutines.Continuation<Nothing>,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : Runnable {
    override fun run() {
        continuation.resumeWithException(error)
    }
}

/** Compose FocusTargetNode: the tree's focus target is EmptyNode. */
typealias FocusTargetModifierNode = EmptyNode

/** Compose DelegatableNode: the tree's modifier nodes. */
typealias DelegatableNodeRef = ModifierNodeBase

/** DelegatableNode.node: a node that delegates to no other is its own node. */
val ModifierNodeBase.node: ModifierNodeBase get() = this

/** Compose DelegatableNodeKt: the layout node and the owner a modifier node is attached to. */
object NodeUtils {
    @JvmStatic
    fun requireLayoutNode(node: ModifierNodeBase): LayoutTreeNode =
        node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    @JvmStatic
    fun requireOwner(node: ModifierNodeBase): OwnerView = OwnerLookup.requireOwner(requireLayoutNode(node))

    /** Pushes the outermost node of each layout node below node's (a child without nodes stands for its own children). */
    @JvmStatic
    fun addLayoutNodeChildren(branches: NodeVector, node: ModifierNodeBase) {
        node.layoutNode?.let { addChildren(branches, it) }
    }

    private fun addChildren(branches: NodeVector, layoutNode: LayoutTreeNode) {
        val children = layoutNode.childrenVector()
        for (i in children.size - 1 downTo 0) {
            val child = children.content[i] as LayoutTreeNode
            val nodes = child.modifierNodes()
            if (nodes.isEmpty()) addChildren(branches, child) else branches.add(nodes[0])
        }
    }

    /** The last node pushed, taken off, or null when there is none. */
    @JvmStatic
    fun pop(vector: NodeVector?): ModifierNodeBase? =
        if (vector == null || vector.size == 0) null else vector.removeAt(vector.size - 1) as ModifierNodeBase
}

object OwnerLookup {
    @JvmStatic
    fun requireOwner(layoutNode: LayoutTreeNode): OwnerView =
        layoutNode.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

/** Compose LayoutCoordinates.findRootCoordinates: the outermost coordinator of the tree's root. */
object CoordinatesUtils {
    @JvmStatic
    fun findRootCoordinates(coordinator: CoordinatorBase): CoordinatorBase {
        var node = coordinator.layoutNode
        while (node.parent != null) node = node.parent
        return node.nodeChain.outer
    }
}
