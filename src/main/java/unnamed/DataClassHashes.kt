// Written from their callers (ArticleListUiState.hashCode, SpanStyle.hashCode): the steps a Kotlin
// data class's hashCode takes, as the decompiled code calls them. Each adds the field's hash to the
// running result and multiplies by the given factor (31).
package unnamed

object DataClassSupport {
    @JvmStatic fun hashBoolean(result: Int, factor: Int, value: Boolean): Int = (result + value.hashCode()) * factor
    @JvmStatic fun hashLong(result: Int, factor: Int, value: Long): Int = (result + value.hashCode()) * factor
    @JvmStatic fun hashObject(result: Int, factor: Int, value: Any?): Int = (result + (value?.hashCode() ?: 0)) * factor
    /** A colour field of a data class toString, then the text that opens the next field. */
    @JvmStatic fun appendColor(color: Long, sb: StringBuilder, next: String) { sb.append(HashUtil.toColorString(color)).append(next) }
}

object ListHashes {
    @JvmStatic fun combine(result: Int, factor: Int, value: List<*>): Int = (result + value.hashCode()) * factor
}

object SetHashes {
    @JvmStatic fun combine(value: Set<*>, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
}

object IntHashes {
    @JvmStatic fun combine(value: Int, result: Int, factor: Int): Int = (result + value) * factor
}
