package unnamed

import kotlinx.coroutines.yield

// Sends each collected value to the channel tagged with this collector's index, then yields
class ThrottledEmitter(
    val channel: Channel<Any?>,
    val index: Int,
) : TaskQueue<Any?> {
    override suspend fun emit(value: Any?) {
        // The index tells the receiver which source produced the value.
        channel.send(Element(index, value))
        yield()
    }
}
