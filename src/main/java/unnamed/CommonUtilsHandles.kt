// Written from its caller (CommonUtils' selection-handle composables): Compose's OffsetProvider, the handles'
// absolute alignments and the icon's visibility test.
package unnamed

import kotlin.math.roundToLong

/** Compose OffsetProvider: the point a handle marks, as a packed Offset. */
fun interface HandleOffsetProvider {
    fun provide(): Long
}

/** Compose Alignment. */
typealias HandleAlignment = s60

/** Whether the handle icon is drawn. */
typealias BooleanSupplierFn = () -> Boolean

/** Compose BiasAbsoluteAlignment: like a bias alignment, but right-to-left layouts do not mirror it. */
class AbsoluteBias(private val horizontalBias: Float, private val verticalBias: Float) : s60 {
    override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()) / 2f
        val centerY = (space.toInt() - size.toInt()) / 2f
        val x = (centerX * (1 + horizontalBias)).roundToLong()
        val y = (centerY * (1 + verticalBias)).roundToLong()
        return (x shl 32) or (y and 0xffffffffL)
    }
}

/** Compose AbsoluteAlignment.TopLeft and TopRight. */
object HandleAlignments {
    @JvmField val topLeft: HandleAlignment = AbsoluteBias(-1f, -1f)
    @JvmField val topRight: HandleAlignment = AbsoluteBias(1f, -1f)
}

/** Re-runs CommonUtils.handlePopup when its group is recomposed. */
class PopupRestartLambda(
    private val offsetProvider: HandleOffsetProvider,
    private val alignment: HandleAlignment,
    private val content: vu0,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        CommonUtils.handlePopup(offsetProvider, alignment, content, composer as ComposerHandle, ChangedFlags.update(changed or 1))
        return kotlin.Unit
    }
}

/** Re-runs CommonUtils.selectionHandle when its group is recomposed. */
class SelectionHandleRestartLambda(
    private val offsetProvider: HandleOffsetProvider,
    private val isStartHandle: Boolean,
    private val direction: TextDir,
    private val handlesCrossed: Boolean,
    private val minTouchTargetSize: Long,
    private val lineHeight: Float,
    private val modifier: ModifierChain,
    private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        CommonUtils.selectionHandle(
            offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier,
            composer as ComposerHandle, ChangedFlags.update(changed or 1)
        )
        return kotlin.Unit
    }
}

/** Re-runs CommonUtils.selectionHandleIcon when its group is recomposed. */
class HandleIconRestartLambda(
    private val modifier: ModifierChain,
    private val iconVisible: BooleanSupplierFn,
    private val isLeft: Boolean,
    private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        CommonUtils.selectionHandleIcon(modifier, iconVisible, isLeft, composer as ComposerHandle, ChangedFlags.update(changed or 1))
        return kotlin.Unit
    }
}

/** A Modifier.semantics block: sets properties on the node's receiver. */
typealias SemanticsBlock = (SemanticsReceiver) -> Any?

/** Compose SelectionHandleInfo: which handle, where it points (packed Offset), which side it hangs on. */
data class SelectionHandleInfo(val isStartHandle: Boolean, val position: Long, val isLeft: Boolean, val visible: Boolean)

/** The handle's semantics: its SelectionHandleInfo, with the position read when semantics are built. */
class HandleSemanticsLambda(
    private val offsetProvider: HandleOffsetProvider,
    private val isStartHandle: Boolean,
    private val isLeft: Boolean
) : SemanticsBlock {
    override fun invoke(receiver: SemanticsReceiver): Any? {
        receiver.put("SelectionHandleInfo", SelectionHandleInfo(isStartHandle, offsetProvider.provide(), isLeft, true))
        return kotlin.Unit
    }
}

/** Compose SecureFlagPolicy: whether a popup window sets FLAG_SECURE, or takes its parent's. */
enum class SecurePolicy { Inherit, SecureOn, SecureOff }

/** Compose PopupProperties as the handle popup gives them. */
class PopupSettings(
    @JvmField val focusable: Boolean,
    @JvmField val securePolicy: SecurePolicy,
    @JvmField val clippingEnabled: Boolean,
    @JvmField val flags: Int
)

/**
 * Compose HandlePositionProvider: places the handle popup at the point offsetProvider marks (relative to the
 * anchor's top-left), shifted by alignment; while the point is unspecified (both halves NaN) the last one stays.
 */
class HandlePositionProvider(private val alignment: HandleAlignment, private val offsetProvider: HandleOffsetProvider) {
    private var lastPosition = 0L

    /** anchorTopLeft and the result are packed IntOffsets, popupContentSize a packed IntSize. */
    fun calculatePosition(anchorTopLeft: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long {
        val point = offsetProvider.provide()
        if (point != 0x7fc000007fc00000L) lastPosition = point
        val x = Math.round(java.lang.Float.intBitsToFloat((lastPosition shr 32).toInt()))
        val y = Math.round(java.lang.Float.intBitsToFloat(lastPosition.toInt()))
        val shift = alignment.align(popupContentSize, 0L, layoutDirection)
        val left = (anchorTopLeft shr 32).toInt() + x + (shift shr 32).toInt()
        val top = anchorTopLeft.toInt() + y + shift.toInt()
        return PackedRange.pack(left, top)
    }
}

/** Compose ViewConfiguration, the part the handle reads: the smallest touch target, a packed DpSize. */
class ViewConfig(@JvmField val minimumTouchTargetSize: Long) : kx7 {
    override fun d(): Long = minimumTouchTargetSize

    /** The touch slop: Android's 8dp at the screen's density. */
    override fun f(): Float = 8f * android.content.res.Resources.getSystem().displayMetrics.density
}

/** Compose LocalViewConfiguration; where none is provided, touch targets are 48dp square. */
object CompositionLocalKeys {
    @JvmField
    val viewConfiguration = g42(
        ViewConfig(Size.of(48f, 48f))
    )
}

/**
 * The handle popup's content: the handle icon under the handle's semantics, drawn while the handle's point is
 * specified. (Compose also pads it out to viewConfiguration's touch target; that Row is not in the tree.)
 */
class HandleContentLambda(
    @Suppress("UNUSED_PARAMETER") viewConfiguration: ViewConfig,
    @Suppress("UNUSED_PARAMETER") minTouchTargetSize: Long,
    private val isLeft: Boolean,
    private val modifier: ModifierChain,
    private val offsetProvider: HandleOffsetProvider
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerHandle
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            CommonUtils.selectionHandleIcon(modifier, { offsetProvider.provide() != 0x7fc000007fc00000L }, isLeft, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}
