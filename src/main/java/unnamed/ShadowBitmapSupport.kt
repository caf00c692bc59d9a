package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

// Written from CommonUtils.createShadowBitmap: the drawing pieces it borrows from Compose's
// graphics (a canvas over an ImageBitmap, CanvasDrawScope's parameters, drawRect and drawCircle).

/** Compose's Canvas over an ImageBitmap: the platform canvas drawing into the bitmap. */
typealias BitmapCanvasHolder = NativeCanvasWrapper

object GraphicsFactory {
    /** Compose's Canvas(ImageBitmap). */
    @JvmStatic
    fun canvasFor(bitmap: ImageBitmapHolder): BitmapCanvasHolder = NativeCanvasWrapper(Canvas(bitmap.bitmap))
}

/** What createShadowBitmap draws for: a density whose layout node gives the layout direction. */
interface DensityOwner {
    val layoutSource: LayoutTreeNode
}

/** Compose's CanvasDrawScope as createShadowBitmap borrows it: what it draws with, set for one pass and put back. */
class DrawScopeState {
    class DrawParams {
        @JvmField var density: Any? = null
        @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        @JvmField var canvas: DrawCanvas? = null
        @JvmField var size: Long = 0L
    }

    @JvmField val drawParams = DrawParams()

    val size: Long get() = drawParams.size
}

object ColorValues {
    /** The shadow bitmap's background: nothing (transparent). */
    @JvmField val backgroundColor: Long = ColorValue.TRANSPARENT

    /** The check mark's colour on the selected colour swatch (ComposeBlockLambda): white. */
    @JvmField val SELECTED_MARK: Long = ColorValue.fromArgb(0xFFFFFFFF.toInt())
}

/**
 * DrawScope.drawRect and drawCircle in their default-argument form: mask bit 2 leaves the rectangle
 * at the origin, bit 8 draws opaque and bit 16 fills (the only style these callers use). Bit 64
 * clear means the caller gave its own blend mode, which this form does not carry: the one caller
 * that does (createShadowBitmap's first pass over the reused bitmap) clears, so the pixels are cleared.
 */
object DrawOps {
    private fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())

    private fun y(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())

    private fun paint(color: Long, alpha: Float, mask: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = ColorValue.toArgb(color)
        if (mask and 8 == 0) this.alpha = (alpha.coerceIn(0f, 1f) * this.alpha).toInt()
        if (mask and 64 == 0) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    @JvmStatic
    fun drawRect(scope: DrawScopeState, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
        val canvas = scope.drawParams.canvas ?: return
        val left = if (mask and 2 != 0) 0f else x(topLeft)
        val top = if (mask and 2 != 0) 0f else y(topLeft)
        canvas.nativeCanvas.drawRect(left, top, left + x(size), top + y(size), paint(color, alpha, mask))
    }

    @JvmStatic
    fun drawCircle(scope: DrawScopeState, color: Long, radius: Float, center: Long, mask: Int) {
        val canvas = scope.drawParams.canvas ?: return
        canvas.nativeCanvas.drawCircle(x(center), y(center), radius, paint(color, 1f, mask))
    }
}
