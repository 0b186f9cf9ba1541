package app.trie

private const val ASCII_MASK_WORD = -0x7f7f7f7f7f7f7f80L // 0x8080808080808080
private const val BYTE_MASK = 0xFFL
private const val ASCII_BYTE_THRESHOLD = 128
private const val BITS_PER_BYTE = 8

internal class TrieEmitter(
    private val source: Trie,
    private val sink: OutputSink,
) {
    /**
     * Entries are produced lazily, and each yield suspends until the consumer asks for the next
     * one.
     */
    suspend fun SequenceScope<Any?>.collect() {
        val blocks = source.blocks
        // The last word is never scanned, and fewer than two words produce nothing.
        val guardBlockIndex = blocks.size - 2
        if (guardBlockIndex < 0) return

        var blockIndex = 0
        while (true) {
            var packed = blocks[blockIndex]
            // Words in which every byte has the high bit set and the low bit clear hold no terminal byte.
            val hasTerminalByte = ((packed.inv() shl 7) and packed and ASCII_MASK_WORD) != ASCII_MASK_WORD

            if (hasTerminalByte) {
                // A terminal byte is any byte < 0x80. The guard word only has 7 bytes to scan.
                val slotCount = 8 - ((blockIndex - guardBlockIndex).inv() ushr 31)
                var slot = 0
                while (slot < slotCount) {
                    if ((packed and BYTE_MASK) < ASCII_BYTE_THRESHOLD.toLong()) {
                        // Each word covers eight entries, so word 2, slot 5 maps to entry 21.
                        val index = (blockIndex shl 3) + slot
                        // This is set before yield, so the consumer sees the index of the entry it
                        // receives.
                        sink.currentIndex = index
                        yield(source.entries[index])
                    }
                    packed = packed shr BITS_PER_BYTE
                    slot++
                }
                // Only the guard word has 7 slots, so this ends the scan after it.
                if (slotCount != 8) break
            }

            if (blockIndex == guardBlockIndex) {
                break
            }
            blockIndex += 1
        }
    }
}
