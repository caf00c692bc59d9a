package unnamed

/* Written from their caller (AppUtils.cursorRect): compose text's TransformedText and OffsetMapping, TextLayoutResult and Rect under AppUtils' names. */

typealias TextLayoutValue = TextLayoutResult
typealias RectValue = RectBox

/** Maps offsets between a text and its shown (transformed) form. */
interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int

    fun transformedToOriginal(offset: Int): Int

    companion object {
        @JvmField
        val Identity: OffsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset

            override fun transformedToOriginal(offset: Int) = offset
        }
    }
}

/** A text as shown, and how its offsets map to the original. */
class TransformedTextValue(@JvmField val text: CharSequence, @JvmField val offsetMapping: OffsetMapping)
