package unnamed

/**
 * Written from its caller (AppHelpers.collectInto, kotlinx-datetime's optional(ifZero) builder):
 * OptionalFormatStructure, a format (b) that may instead be given as the text written when all of
 * its fields are zero (a). It formats as its format; its parser takes the format or that text.
 */
class OptionalFormat(onZero: String, format: FormatSource) : FormatAlias(onZero, format) {
    override fun buildFormat(): CompositeFormat = b.buildFormat()

    override fun buildUniformFormat(): uf5 =
        uf5(emptyList<Any?>(), listOf(b.buildUniformFormat(), uf5(listOf(ConstantFormatStructure(a)), emptyList<Any?>())))
}
