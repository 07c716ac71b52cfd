package unnamed
import kotlin.Unit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

object LogShareAction {

    suspend fun shareLogs(context: Context, logSource: LogSource, sharing: UiState) {
        // The log export runs on the IO dispatcher, off the caller's thread.
        val value: File? = withContext(Dispatchers.IO) { logSource.exportLogFile(context) }
        // The flag is cleared before branching, so it resets on both the failure toast and the
        // share path.
        sharing.value = false
        if (value == null) {
            Toast.makeText(context, getAppString("\u65e5\u5fd7\u63d0\u53d6\u5931\u8d25"), 0).show()
        } else {
            val authority = "${context.getPackageName()}.fileprovider"
            val fileUri = FileProvider.getUriForFile(context, authority, value)
            val shareIntent = Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.STREAM", fileUri).addFlags(1)
            val chooser = Intent.createChooser(shareIntent, getAppString("\u5206\u4eab\u65e5\u5fd7"))
            if (context !is Activity) {
                chooser.addFlags(268435456)
            }
            // runCatching yields Unit on success, so getOrNull is null only when startActivity
            // threw.
            if (runCatching({ context.startActivity(chooser) }).getOrNull() == null) {
                Toast.makeText(context, getAppString("No app can share this message"), 0).show()
            }
        }
    }

    suspend fun applySelection(confirmed: Boolean, editor: SessionEditor, selection: String, onApplied: Action) {
        if (confirmed) {
            editor.store.select(selection)
            editor.commit(selection)
            onApplied.run()
        }
    }

    suspend fun resetAndReload(editor: SessionEditor, primaryState: UiState, secondaryState: UiState) {
        primaryState.value = null
        secondaryState.value = null
        editor.reload()
    }

    suspend fun cancelPendingCaptures(pipeline: CapturePipeline) {
        val lock = pipeline.lock
        lock.lock()
        try {
            // Drains the whole queue under the lock, failing every waiting request so none is left
            // without a result.
            while (!pipeline.pending.isEmpty()) {
                val request = pipeline.pending.poll() as CaptureRequest?
                if (request != null) {
                    request.result.fail(CaptureException(3, "Capture request is cancelled due to a reset", null))
                }
            }
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun closeTalkSession(client: TalkClient, sessionId: String): Result<String> {
        return runCatching {
            val fields = LinkedHashMap<String, JsonNode>()
            fields["sessionId"] = JsonValues.primitive(sessionId)
            val payload = JsonMap(fields).toString()
            client.request("talk.session.close", payload)
        }
    }

    suspend fun forwardPosition(onPosition: suspend (PositionTarget, Long) -> Unit, target: PositionTarget, snapshot: PositionSnapshot) {
        onPosition(target, snapshot.offset)
    }

    suspend fun submitRequest(session: VoiceSession, request: VoiceRequest) {
        // failures while sending are ignored
        runCatching { session.requests.send(request) }
    }

    suspend fun resumeListening(controller: VoiceController, request: VoiceRequest, utteranceId: String) {
        // Polls every 20 ms, so resuming can overshoot resumeAt by up to about 20 ms.
        while (SystemClock.elapsedRealtime() < controller.resumeAt) {
            delay(20L)
        }
        // A request or utterance superseded during the wait does not switch the state to
        // listening.
        if (controller.isCurrent(request, utteranceId)) {
            controller.updateState(request, utteranceId, true, false, VoiceState.LISTENING, "Listening")
        }
    }

    suspend fun trackLayout(activity: Activity, layoutState: UiState, listenerState: UiState) {
        try {
            val tracker = LayoutTracker.obtain(activity)
            callbackFlow<LayoutInfo> {
                val forwarder = ChannelForwarder(this, 9)
                (tracker.backend as LayoutBackend).register(activity, DirectExecutor(1), forwarder)
                awaitClose(ListenerRemoval(tracker, forwarder, 2))
            }.flowOn(Dispatchers.Main).collect(LayoutCollector(layoutState, listenerState, 14))
        } finally {
            // Runs on cancellation and on normal completion, so the listener always receives a
            // copy of the last layout.
            val layout = LayoutInfo.copyOf(layoutState.value as LayoutInfo)
            (listenerState.value as LayoutListener).onLayout(layout)
            layoutState.value = layout
        }
    }
}
