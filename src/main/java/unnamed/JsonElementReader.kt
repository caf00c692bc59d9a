package unnamed

import kotlinx.serialization.json.JsonElement

internal class JsonElementReader(private val owner: ElementTreeReader) {

    suspend fun read(scope: RecursionScope): JsonElement {
        val lexer = owner.lexer as TokenLexer
        // Tokens 1 and 0 share readValue and differ only in the flag; any token outside these four
        // ends in lexer.fail.
        return when (lexer.peekToken().toInt()) {
            1 -> owner.readValue(true)
            0 -> owner.readValue(false)
            // Nested elements go through the recursion scope instead of the call stack.
            6 -> owner.readNested(scope)
            8 -> owner.readCollection()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
