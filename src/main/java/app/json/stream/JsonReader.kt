package app.json.stream

import kotlinx.serialization.json.JsonElement

/**
 * What JsonReadContinuation calls of kotlinx.serialization's internal JsonTreeReader.
 */
internal interface JsonReader {
    val lexer: JsonLexer

    fun readBoolean(isString: Boolean): JsonElement

    /**
     * Takes the DeepRecursiveScope so nested objects recurse on the heap instead of the thread
     * stack.
     */
    suspend fun readObject(scope: DeepRecursiveScope<Unit, JsonElement>): JsonElement

    fun readArray(): JsonElement
}

/**
 * What JsonReadContinuation calls of kotlinx.serialization's internal AbstractJsonLexer.
 */
internal interface JsonLexer {
    fun peek(): Byte

    fun fail(message: String): Nothing
}
