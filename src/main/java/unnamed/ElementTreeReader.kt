// kotlinx's JsonTreeReader and its lexer, which the tree lacks, written beside the first commit's
// JsonElementReader (the reader's step for one element) under the names it calls them by.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral

/** kotlinx's JSON lexer over a string; tokens: 0 literal, 1 string, 4 ',', 5 ':', 6 '{', 7 '}', 8 '[', 9 ']', 10 end. */
class TokenLexer(private val source: String) {
    /**
     * Index of the next unread character; peekToken moves it past whitespace, while the consume
     * methods and the readers' position++ move it past a token.
     */
    var position = 0

    /**
     * Skips whitespace, then classifies the next character without consuming it; any character
     * that is not a quote or a structural sign counts as a literal (0).
     */
    fun peekToken(): Byte {
        while (position < source.length && source[position].isWhitespace()) position++
        if (position >= source.length) return 10
        return when (source[position]) {
            '"' -> 1; ',' -> 4; ':' -> 5; '{' -> 6; '}' -> 7; '[' -> 8; ']' -> 9
            else -> 0
        }
    }

    fun consume(token: Byte, expected: String) {
        if (peekToken() != token) fail("Expected $expected")
        // Every structural token and the opening quote are one character long, so stepping one
        // position past the peeked token consumes it.
        position++
    }

    fun consumeString(): String {
        consume(1, "string literal")
        val text = StringBuilder()
        // Loops to the first unescaped quote, which ends the string and is consumed; a backslash
        // makes the next character an escape, so an escaped quote does not end it.
        while (true) {
            if (position >= source.length) fail("Unexpected EOF in a string")
            val c = source[position++]
            when {
                c == '"' -> return text.toString()
                c != '\\' -> text.append(c)
                position >= source.length -> fail("Unexpected EOF after escape character")
                else -> when (val e = source[position++]) {
                    'u' -> {
                        if (position + 4 > source.length) fail("Unexpected EOF in unicode escape")
                        val hex = source.substring(position, position + 4)
                        if (!hex.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) fail("Invalid unicode escape")
                        // Each u escape yields one UTF-16 char, e.g. hex 0041 is 65, 'A'; the
                        // check above leaves toInt only four hex digits to parse.
                        text.append(hex.toInt(16).toChar())
                        position += 4
                    }
                    'b' -> text.append('\b'); 'f' -> text.append('\u000c'); 'n' -> text.append('\n')
                    'r' -> text.append('\r'); 't' -> text.append('\t'); '"', '\\', '/' -> text.append(e)
                    else -> fail("Invalid escaped char '$e'")
                }
            }
        }
    }

    fun consumeLiteral(): String {
        // Called only to skip leading whitespace; the literal then runs until whitespace, a
        // structural sign, a quote or the end, e.g. "true, " yields true.
        peekToken()
        val start = position
        while (position < source.length && !source[position].isWhitespace() && source[position] !in ",:{}[]\"") position++
        if (position == start) fail("Expected literal")
        return source.substring(start, position)
    }

    /**
     * Typed Nothing so it can end a when branch; the offset defaults to the current position and
     * the message carries the whole input.
     */
    fun fail(message: String, at: Int = position): Nothing =
        throw SerializationException("Unexpected JSON token at offset $at: $message\nJSON input: $source")
}

/** Nested objects are read through callRecursive, each a step of JsonElementReader. */
class RecursionScope(private val reader: ElementTreeReader) {
    /**
     * Each call builds a new JsonElementReader over the same reader and hands it this scope.
     */
    suspend fun callRecursive(): JsonElement = JsonElementReader(reader).read(this)
}

/** kotlinx's JsonTreeReader: reads one JSON element (object, array, string, literal or null). */
class ElementTreeReader(val lexer: TokenLexer) {
    fun read(): JsonElement {
        var outcome: Result<JsonElement>? = null
        // With an empty context the block starts at once on the calling thread; the callback
        // stores its Result, and getOrThrow rethrows any SerializationException from fail.
        suspend { RecursionScope(this).callRecursive() }
            .startCoroutine(Continuation(EmptyCoroutineContext) { outcome = it })
        return outcome!!.getOrThrow()
    }

    fun readValue(isString: Boolean): JsonElement {
        if (isString) return JsonPrimitive(lexer.consumeString())
        val content = lexer.consumeLiteral()
        // Only the exact text null becomes JsonNull; any other literal, e.g. 42 or true, is kept
        // as an unquoted JsonPrimitive.
        return if (content == "null") JsonNull else JsonUnquotedLiteral(content)
    }

    suspend fun readNested(scope: RecursionScope): JsonElement {
        lexer.consume(6, "'{'")
        val entries = LinkedHashMap<String, JsonElement>()
        // An immediate '}' gives an empty object; otherwise each pass needs a key, so a comma just
        // before '}' fails in consumeString.
        if (lexer.peekToken() == 7.toByte()) {
            lexer.position++
            return JsonObject(entries)
        }
        while (true) {
            val key = lexer.consumeString()
            lexer.consume(5, "':'")
            // LinkedHashMap keeps key order; a repeated key keeps its first position but its last
            // value, e.g. {"a":1,"a":2} reads as {"a":2}.
            entries[key] = scope.callRecursive()
            when (lexer.peekToken().toInt()) {
                4 -> lexer.position++
                7 -> { lexer.position++; return JsonObject(entries) }
                else -> lexer.fail("Expected end of the object or comma")
            }
        }
    }

    fun readCollection(): JsonElement {
        lexer.consume(8, "'['")
        val items = ArrayList<JsonElement>()
        if (lexer.peekToken() == 9.toByte()) {
            lexer.position++
            return JsonArray(items)
        }
        while (true) {
            // Items are read through read(), each in a fresh coroutine, not through a
            // RecursionScope as object values are.
            items.add(read())
            when (lexer.peekToken().toInt()) {
                4 -> lexer.position++
                9 -> { lexer.position++; return JsonArray(items) }
                else -> lexer.fail("Expected end of the array or comma")
            }
        }
    }
}
