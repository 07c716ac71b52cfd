package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A request to share a session as a link: the session key and the ids of the messages to include. */
class ShareRequest(@JvmField val key: String, @JvmField val items: List<String>)

/** The text a failed share-link request shows: the gateway's message, else [fallback]. */
object ShareMessages {
    @JvmStatic
    fun message(error: ShareError, fallback: String): String = error.message?.takeIf { it.isNotBlank() } ?: fallback
}

/** Puts a share link on the clipboard and tells the user so. */
object SnackbarNotifier {
    @JvmStatic
    fun show(context: Context, text: String, message: String) {
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText("link", text))
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The connected gateway's HTTP origin ((http|https)://host:port + contextPath) with the token and
 * password typed for it; null while no gateway is connected.
 */
fun ChatRepository.agentInfo(): AgentInfo? {
    val endpoint = connectedEndpoint ?: return null
    val host = (if (endpoint.tlsEnabled) "https" else "http") + "://" + hostPort(endpoint) + endpoint.contextPath.orEmpty()
    val auth = views.auth
    // gatewayUrl is the HTTP URL too: the web UI's WebView (GatewayWebViewFactory) makes ws/wss of it.
    return AgentInfo(host, host, auth?.token, null, auth?.password, null)
}

/** Makes a share link of the session [key]'s messages [items] on the connected gateway (ShareSuccess or ShareFailure). */
suspend fun NodeViewModel.createShare(key: String, items: List<String>): Any? {
    val info = currentSession().agentInfo() ?: return ShareFailure(ShareClient.genericError())
    return withContext(Dispatchers.IO) { ShareClient.create(items, info, key) }
}
