package unnamed
import kotlin.Unit

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref


/** Turns a network image response into a fetch result (split out of AvatarUploadCoroutine.kt, unchanged). */
class NetworkFetchCoroutine private constructor(
    private val variant: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * The parameters arrive as fourth, fifth, third, sixth but are stored in slot order, so
     * callers must match this order, not the slot numbers. Variants 2 and 3 are built here.
     */
    constructor(fourth: Any?, fifth: Any?, third: Serializable?, sixth: Any?, variant: Byte) :
        this(variant, null, null, third, fourth, fifth, sixth)

    override suspend fun invoke(input: Any?): Any? {
        return fetchNetwork(input)
    }

    private suspend fun fetchNetwork(input: Any?): Any? {
        val dataSource = t72.NETWORK
        val responseRef = thirdArg as Ref.ObjectRef<Any?>
        val snapshotRef = fourthArg as Ref.ObjectRef<Any?>
        val fetcher = fifthArg as jh5
        val response = input as mh5
        snapshotRef.element = fetcher.j(snapshotRef.element as al6?, responseRef.element as mh5?, response)
        jh5.f(response)
        val snapshot = snapshotRef.element
        if (snapshot != null) {
            responseRef.element = fetcher.i(snapshot as al6)
            val source = fetcher.g(snapshotRef.element as al6)
            val mimeType = (responseRef.element as mh5?)?.d?.a()
            return jt7(source, jh5.d(fetcher.a, mimeType), dataSource)
        }
        // A missing body throws here instead of producing an empty result.
        val body = checkNotNull(response.e) { "body == null" }
        val buffer = rk7.e(body) as id0
        // If d is not positive, the call returns null rather than a result.
        if (buffer.d > 0L) {
            return jt7(kt7(buffer, fetcher.c(), null), jh5.d(fetcher.a, response.d.a()), dataSource)
        }
        return null
    }
}
