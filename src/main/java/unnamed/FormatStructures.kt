package unnamed

/*
 * Written from their callers (ConstantFormatStructure, FormatConcatenation, ReferenceUtils'
 * parser-tree helpers, ComposeUiHelpers, ObjectFactory2): kotlinx-datetime's format machinery as
 * the app's own copy of it names it. A format (FormatSource) builds a formatter (buildFormat) and
 * a parser tree (buildUniformFormat); a parser tree (uf5) is a list of operations followed by the
 * trees that may come after them.
 */

/** kotlinx-datetime's FormatStructure. */
interface FormatSource {
    fun buildFormat(): CompositeFormat

    fun buildUniformFormat(): uf5
}

/** A format that is not a concatenation (NonConcatenatedFormatStructure): its formatter and parser under their own names. */
interface FormatStructure : FormatSource {
    fun createParser(): FormatParser

    fun parseStructure(): uf5

    override fun buildFormat(): CompositeFormat = createParser()

    override fun buildUniformFormat(): uf5 = parseStructure()
}

/** kotlinx-datetime's FormatterStructure; with formatters, their concatenation (ConcatenatedFormatter). */
open class CompositeFormat(@JvmField val formatters: List<Any?>) {
    constructor() : this(emptyList())
}

/** The formatter of a constant text (ConstantStringFormatterStructure). */
class FormatParser : CompositeFormat()

/** kotlinx-datetime's ParserStructure: operations, then the alternatives that follow. */
class uf5(@JvmField val a: List<*>, @JvmField val b: List<*>) {
    override fun toString(): String = "${a.joinToString(", ")}(${b.joinToString(";")})"
}

/** kotlinx-datetime's ParserOperation. */
interface tf5

/** NumberSpanParserOperation: consumers of one run of digits. */
class hy4(@JvmField val a: List<*>) : tf5 {
    /** whatThisExpects: how many digits each consumer takes (a constant's own length; others at least one). */
    fun b(): String {
        val lengths = a.map { (it as? ConstantNumberConsumer)?.expected?.length }
        val minLength = lengths.sumOf { it ?: 1 }
        val described = lengths.map { if (it == null) "at least one digit" else "$it digits" }
        return if (lengths.any { it == null }) "a number with at least $minLength digits: $described"
        else "a number with exactly $minLength digits: $described"
    }
}

/** PlainStringParserOperation: text that must appear as it is. */
class PlainStringOperation(@JvmField val string: String) : tf5 {
    override fun toString(): String = "'$string'"
}

/** ConstantNumberConsumer: digits that must appear as they are. */
class ConstantNumberConsumer(@JvmField val expected: String) {
    override fun toString(): String = "'$expected'"
}

object CharClassifier {
    /** An ASCII digit, as kotlinx-datetime's formats read digits. */
    @JvmStatic
    fun isDigitChar(c: Char): Boolean = c in '0'..'9'
}
