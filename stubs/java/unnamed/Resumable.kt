// Stand-in for kotlin.coroutines.Continuation (renamed): the real Continuation.
package unnamed

typealias Resumable = kotlin.coroutines.Continuation<Any?>
