package unnamed

/*
 * Written from ComposeUiHelpers.collectNames, which walks a format's tree: kotlinx-datetime's
 * structure kinds with the parts that walk reads. Building their formatters and parsers is left to
 * the concrete formats (FormatSource's two methods).
 */

/** BasicFormatStructure: one field directive (a). */
abstract class FormatLiteral(@JvmField val a: Any?) : FormatSource

/** SignedFormatStructure: a format (a) whose sign is read or written once for all its fields. */
abstract class FormatWrapper(@JvmField val a: FormatSource) : FormatSource

/** AlternativesParsingFormatStructure: the main format (a) and the alternatives also accepted when parsing (b). */
abstract class FormatList(@JvmField val a: FormatSource, @JvmField val b: ArrayList<FormatSource>) : FormatSource

/** OptionalFormatStructure: the text written when every field is zero (a) instead of the format (b). */
abstract class FormatAlias(@JvmField val a: String, @JvmField val b: FormatSource) : FormatSource
