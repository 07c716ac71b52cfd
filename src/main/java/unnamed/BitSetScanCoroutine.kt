/*
 * Lazily yields the values in column.d.b whose slot byte in column.d.a has its high bit clear,
 * storing each yielded slot index in cursor.d just before yielding it.
 */
package unnamed

private fun BitSetScanCoroutine(
    column: jd5,
    cursor: po3,
): Sequence<Any?> = sequence {
    val metadata = column.d.a
    val wordCount = metadata.size
    val wordsToScan = wordCount - 2
    if (wordsToScan < 0) return@sequence

    var wordIdx = 0
    while (wordIdx <= wordsToScan) {
        // Nothing is yielded with fewer than two words, the last word is never read, and the final
        // scanned word contributes only its low seven bytes.
        val bitsInWord = if (wordIdx < wordsToScan) 8 else 7
        var word = metadata[wordIdx]
        var bit = 0
        while (bit < bitsInWord) {
            if ((word and 0xFFL) < 0x80) {
                // The slot index is the word index times eight plus the byte position, so word 2,
                // byte 3 gives 19.
                cursor.d = (wordIdx shl 3) + bit
                yield(column.d.b[cursor.d])
            }
            word = word shr 8
            bit++
        }
        wordIdx++
    }
}
