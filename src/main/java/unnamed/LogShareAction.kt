/*
 * Exports a log file off the main thread and offers it to other apps through a share chooser.
 * invoke ignores its scope and runs shareLogs with the constructor's values. The sharing flag is
 * cleared as soon as the export finishes, whether or not it produced a file. A null file, or a
 * chooser that cannot be started, ends in a short toast instead.
 */
package unnamed
import kotlin.Unit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import unnamed.LocalizedStringsKt.getAppString

/**
 * The log share action that MultiStepTask launches from a log range chip (kind 0 of the R8 lambda
 * class; the other parts of this file now stand in their own files, e.g. SelectionApplyAction).
 */
class LogShareAction(
    private val context: Context,
    private val logSource: LogSource,
    private val sharing: UiState,
    continuation: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) = shareLogs(context, logSource, sharing)

    suspend fun shareLogs(context: Context, logSource: LogSource, sharing: UiState) {
        // The export runs on Dispatchers.IO, and a null result is treated as failure.
        val value: File? = withContext(Dispatchers.IO) { logSource.exportLogFile(context) }
        sharing.value = false
        if (value == null) {
            Toast.makeText(context, getAppString("\u65e5\u5fd7\u63d0\u53d6\u5931\u8d25"), 0).show()
        } else {
            // This authority must match a FileProvider declared for the package, or getUriForFile
            // throws.
            val authority = "${context.getPackageName()}.fileprovider"
            val fileUri = FileProvider.getUriForFile(context, authority, value)
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the content
            // URI.
            val shareIntent = Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.STREAM", fileUri).addFlags(1)
            val chooser = Intent.createChooser(shareIntent, getAppString("\u5206\u4eab\u65e5\u5fd7"))
            if (context !is Activity) {
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when called from
                // a non-Activity context.
                chooser.addFlags(268435456)
            }
            // startActivity returns Unit, so getOrNull gives null only when the call threw.
            if (runCatching({ context.startActivity(chooser) }).getOrNull() == null) {
                Toast.makeText(context, getAppString("No app can share this message"), 0).show()
            }
        }
    }
}
