package unnamed

/** Where the bytes of a chat media attachment come from: inline bytes or a remote URI. */
sealed interface MediaSourceRequest
