/*
 * Reads one JSON element inside a deep-recursive scope. It peeks at the next token code and hands
 * off to the matching reader method.
 */
package app.json.stream

import kotlinx.serialization.json.JsonElement

internal class JsonReadContinuation : suspend (DeepRecursiveScope<Unit, JsonElement>, Unit) -> JsonElement {
    private val owner: JsonReader

    constructor(owner: JsonReader) {
        this.owner = owner
    }

    override suspend fun invoke(p1: DeepRecursiveScope<Unit, JsonElement>, p2: Unit): JsonElement {
        val reader = owner
        val lexer = reader.lexer
        // Dispatch on the next token byte.
        return when (lexer.peek().toInt()) {
            1 -> reader.readBoolean(true)
            0 -> reader.readBoolean(false)
            // Only object reading receives the scope, so nested objects can continue through it;
            // arrays are read without it.
            6 -> reader.readObject(p1)
            8 -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
