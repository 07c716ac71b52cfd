/*
 * Creates a share for one request through the view model, then, depending on variant, either shows
 * the link in a snackbar (variant 0) or sends it as plain text through another activity (any other
 * value). Both paths clear the share state on success before touching the UI. On ShareFailure they
 * show a long toast with the error text from ShareMessages, using a localized fallback. Both paths
 * clear the request state last, whatever the result, as long as createShare returns instead of
 * throwing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class SuspendShareLambda(
    private val repository: NodeViewModel,
    private val request: ShareRequest,
    private val context: Context,
    private val shareState: MutableState2<ShareRequest?>,
    private val requestState: MutableState2<Any?>,
    continuation: Any?,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (variant.toInt() == 0) {
            copyLink()
        } else {
            shareLink()
        }
    }

    private suspend fun copyLink() {
        // A result that is neither ShareSuccess nor ShareFailure shows nothing but still clears
        // the request state.
        val result = repository.createShare(request.key, request.items)
        if (result is ShareSuccess) {
            shareState.setValue(null)
            SnackbarNotifier.show(context, result.share.url, LocalizedStringsKt.localize("\u94fe\u63a5\u5df2\u590d\u5236"))
        } else if (result is ShareFailure) {
            Toast.makeText(context, ShareMessages.message(result.error, LocalizedStringsKt.localize("\u521b\u5efa\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")), Toast.LENGTH_LONG).show()
        }
        requestState.setValue(null)
    }

    private suspend fun shareLink() {
        val result = repository.createShare(request.key, request.items)
        if (result is ShareSuccess) {
            shareState.setValue(null)
            val message = result.share.url
            // The first intent is limited to one package, so it opens only that app.
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, message)
                .setPackage("com.tencent.mm")
            // A null from resolveActivity, or any exception it throws, means no activity in that
            // package handles the intent, and the code falls back to a chooser.
            val weChatAvailable = runCatching { intent.resolveActivity(context.packageManager) }.getOrNull()
            // The chooser's inner intent carries the same text but no package restriction, so any
            // app that handles plain-text sends can be chosen.
            val finalIntent = if (weChatAvailable != null) intent else Intent.createChooser(
                Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, message),
                LocalizedStringsKt.localize("Share message")
            )
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) {
                finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Any exception from startActivity is caught here and turned into a short toast
            // instead of propagating.
            val startResult = runCatching { context.startActivity(finalIntent) }
            if (startResult.exceptionOrNull() != null) {
                Toast.makeText(context, LocalizedStringsKt.localize("No app can share this message"), Toast.LENGTH_SHORT).show()
            }
        } else if (result is ShareFailure) {
            Toast.makeText(context, ShareMessages.message(result.error, LocalizedStringsKt.localize("\u521b\u5efa\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")), Toast.LENGTH_LONG).show()
        }
        requestState.setValue(null)
    }
}
