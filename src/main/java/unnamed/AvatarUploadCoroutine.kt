/*
 * Runs an avatar upload as a suspend function that drives three Compose states. It sets the busy
 * flag and clears the message and error, then encodes the picked image on the IO dispatcher
 * through AvatarEncodeJob. A ready upload goes to NodeViewModel.uploadAvatar; failure and
 * too-large outcomes set an error and stop without uploading. Every handled path clears the busy
 * flag and returns Unit.
 */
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


/**
 * The avatar upload (variant 4 of the suspend blocks R8 merged into this class; the others now stand
 * in LockedRunCoroutine, MutexMutateCoroutine, NetworkFetchCoroutine and CronRunPollCoroutine).
 */
class AvatarUploadCoroutine private constructor(
    private val variant: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Arguments are kept as untyped positional fields and cast back in invokeUpload (fourth as
     * busy, fifth as message, sixth as error), so their order here must match those casts.
     */
    constructor(
        context: Context,
        uri: Uri,
        viewModel: NodeViewModel,
        busyState: MutableState<Boolean>,
        messageState: MutableState<String?>,
        errorState: MutableState<String?>
    ) : this(4, context, uri, viewModel, busyState, messageState, errorState)

    /**
     * The input argument is ignored; all data comes from the constructor.
     */
    override suspend fun invoke(input: Any?): Any? {
        return invokeUpload()
    }

    private suspend fun invokeUpload(): Any? {
        val messageState = fifthArg as MutableState<String?>
        val busyState = fourthArg as MutableState<Boolean>
        val errorState = sixthArg as MutableState<String?>
        // Resetting before the encode keeps text from an earlier attempt from showing while this
        // one runs.
        busyState.value = true
        messageState.value = null
        errorState.value = null
        val context = firstArg as Context
        val uri = secondArg as Uri
        @Suppress("UNCHECKED_CAST")
        val outcome = withContext(Dispatchers.IO, AvatarEncodeJob(context, uri, null) as suspend CoroutineScope.() -> Any?)
        return handleOutcome(outcome, messageState, busyState, errorState)
    }

    private suspend fun handleOutcome(
        outcome: Any?,
        messageState: MutableState<String?>,
        busyState: MutableState<Boolean>,
        errorState: MutableState<String?>
    ): Any? {
        if (outcome !is UploadReadyState) {
            if (outcome == UploadFailed) {
                errorState.value = "\u65e0\u6cd5\u8bfb\u53d6\u8fd9\u5f20\u7167\u7247\uff0c\u8bf7\u6362\u4e00\u5f20"
                busyState.value = false
                return Unit
            }
            if (outcome == UploadTooLarge) {
                errorState.value = "\u7167\u7247\u592a\u5927\uff0c\u8bf7\u9009\u62e9\u8f83\u5c0f\u7684\u56fe\u7247"
                busyState.value = false
                return Unit
            }
            // Any other outcome throws here, and busyState is left true.
            throw NoWhenBranchMatchedException()
        }
        val viewModel = thirdArg as NodeViewModel
        val upload = outcome.upload
        val result = viewModel.uploadAvatar(upload)
        return finishUpload(result, messageState, busyState, errorState)
    }

    private fun finishUpload(
        result: Any?,
        messageState: MutableState<String?>,
        busyState: MutableState<Boolean>,
        errorState: MutableState<String?>
    ): Any? {
        // Only an exact UploadSucceeded counts as success; any other result, null included, is
        // turned into text by describeProfileError.
        if (result == UploadSucceeded) {
            messageState.value = "\u5934\u50cf\u5df2\u66f4\u65b0"
        } else {
            errorState.value = describeProfileError(result)
        }
        // Cleared on both branches.
        busyState.value = false
        return Unit
    }
}
