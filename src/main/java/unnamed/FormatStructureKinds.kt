package unnamed

/*
 * Written from ComposeUiHelpers.collectNames, which walks a format's tree, and AppHelpers.collectAndPost
 * (alternativeParsing): kotlinx-datetime's structure kinds with the parts those read. Where no
 * caller builds one yet, building its formatter and parser is left to the concrete format.
 */

/** BasicFormatStructure: one field directive (a). */
abstract class FormatLiteral(@JvmField val a: Any?) : FormatSource

/** SignedFormatStructure: a format (a) whose sign is read or written once for all its fields. */
abstract class FormatWrapper(@JvmField val a: FormatSource) : FormatSource

/**
 * AlternativesParsingFormatStructure: the main format (a) and the alternatives also accepted when
 * parsing (b). It formats as the main format; its parser tries the main format and then each
 * alternative.
 */
class FormatList(@JvmField val a: FormatSource, @JvmField val b: ArrayList<FormatSource>) : FormatSource {
    override fun buildFormat(): CompositeFormat = a.buildFormat()

    override fun buildUniformFormat(): uf5 =
        uf5(emptyList<Any?>(), listOf(a.buildUniformFormat()) + b.map { it.buildUniformFormat() })
}

/** OptionalFormatStructure: the text written when every field is zero (a) instead of the format (b). */
abstract class FormatAlias(@JvmField val a: String, @JvmField val b: FormatSource) : FormatSource
