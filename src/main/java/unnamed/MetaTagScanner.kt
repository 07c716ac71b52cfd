/*
 * Lazily yields each complete meta tag found in the text, matched case-insensitively, from its
 * opening bracket through its closing '>'.
 */
package unnamed

internal fun MetaTagScanner(text: String): Sequence<String> = sequence {
    var searchIdx = 0
    var keepGoing = true
    while (keepGoing && searchIdx < text.length) {
        val metaIdx = text.indexOf("<meta", searchIdx, ignoreCase = true)
        if (metaIdx < 0) {
            keepGoing = false
            continue
        }
        searchIdx = metaIdx + 5
        val nextChar = text.getOrNull(searchIdx)
        // The character after the tag name must be whitespace, '/', '>' or the end of the text, so
        // names like metadata are skipped and the search resumes five characters on.
        if (nextChar == null
            || nextChar.isWhitespace()
            || nextChar == '/'
            || nextChar == '>'
        ) {
            // Scan forward to the closing '>', tracking quotes.
            var quote: Char? = null
            var endIdx = -1
            for (i in searchIdx..<text.length) {
                val c = text[i]
                when {
                    // A '>' inside single or double quotes does not close the tag, so for <meta
                    // a=">"> the whole string is yielded.
                    quote == null && (c == '"' || c == '\'') -> quote = c
                    quote != null && c == quote -> quote = null
                    quote == null && c == '>' -> {
                        endIdx = i
                        break
                    }
                }
            }
            if (endIdx >= 0) {
                yield(text.substring(metaIdx, endIdx + 1))
                searchIdx = endIdx + 1
            } else {
                // An unterminated tag stops the scan, so no later tags are returned.
                keepGoing = false
            }
        }
    }
}
