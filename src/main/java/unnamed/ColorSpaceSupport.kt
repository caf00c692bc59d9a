package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace
import java.util.function.DoubleUnaryOperator

/**
 * Compose's ColorSpaces as CommonUtils.createImageBitmap compares them, held as the platform's
 * named spaces (sRGB as an Rgb space, whose model CommonUtils reads through the extensions below).
 */
object ColorSpaceConstants {
    @JvmField val srgb: ColorSpace.Rgb = ColorSpace.get(ColorSpace.Named.SRGB) as ColorSpace.Rgb
    @JvmField val aces: ColorSpace = ColorSpace.get(ColorSpace.Named.ACES)
    @JvmField val acescg: ColorSpace = ColorSpace.get(ColorSpace.Named.ACESCG)
    @JvmField val adobeRgb: ColorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    @JvmField val bt2020: ColorSpace = ColorSpace.get(ColorSpace.Named.BT2020)
    @JvmField val bt709: ColorSpace = ColorSpace.get(ColorSpace.Named.BT709)
    @JvmField val cieLab: ColorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB)
    @JvmField val cieXyz: ColorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    @JvmField val dciP3: ColorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3)
    @JvmField val displayP3: ColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    @JvmField val extendedSrgb: ColorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    @JvmField val linearExtendedSrgb: ColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    @JvmField val linearSrgb: ColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    @JvmField val ntsc1953: ColorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953)
    @JvmField val proPhotoRgb: ColorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    @JvmField val smpteC: ColorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C)
}

/** A white point given as CIE xy, as XYZ with Y = 1. */
fun FloatArray.toXyz(): FloatArray = floatArrayOf(this[0] / this[1], 1f, (1f - this[0] - this[1]) / this[1])

val ColorSpace.Rgb.TransferParameters.coefA: Double get() = a
val ColorSpace.Rgb.TransferParameters.coefB: Double get() = b
val ColorSpace.Rgb.TransferParameters.coefC: Double get() = c
val ColorSpace.Rgb.TransferParameters.coefD: Double get() = d
val ColorSpace.Rgb.TransferParameters.coefE: Double get() = e
val ColorSpace.Rgb.TransferParameters.coefF: Double get() = f
val ColorSpace.Rgb.TransferParameters.gamma: Double get() = g
val ColorSpace.Rgb.min: Float get() = getMinValue(0)
val ColorSpace.Rgb.max: Float get() = getMaxValue(0)

/** From API 34 the platform space for a Compose one; the spaces here are platform spaces already. */
object Api34ColorSpaces {
    @JvmStatic
    fun toPlatform(colorSpace: ColorSpace): ColorSpace = colorSpace
}

/** A Compose transfer function handed to the platform (kind 0 the OETF, 1 the EOTF). */
class TransferFunctionBridge(private val function: DoubleUnaryOperator, @Suppress("UNUSED_PARAMETER") kind: Int) : DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double = function.applyAsDouble(operand)
}

object GraphicsHelpers {
    /** Compose ImageBitmapConfig to the platform's: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
    @JvmStatic
    fun toBitmapConfig(config: Int): Bitmap.Config = when (config) {
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}

/** Compose's AndroidImageBitmap: an ImageBitmap over a platform bitmap. */
class ImageBitmapHolder(@JvmField val bitmap: Bitmap)
