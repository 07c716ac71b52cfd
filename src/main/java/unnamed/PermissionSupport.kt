package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/** The activity that can show the system permission prompt. */
class RequestHolder(@JvmField val activity: Activity)

/** The holder whose prompt is in use, and until when it was registered. */
data class ActiveRequest(@JvmField val holder: RequestHolder, @JvmField val expiryAt: Long)

/** A permission prompt waiting for its result, under its request code. */
class PendingRequest(
    @JvmField val code: Int,
    @JvmField val permissions: List<String>,
    @JvmField val result: CompletableDeferred<Map<String, Boolean>>,
)

/** Runs [block], failing with a timeout after [timeoutMs]. */
internal suspend fun <T> await(timeoutMs: Long, block: suspend () -> T): T = withTimeout(timeoutMs) { block() }

/** The interval at which the permission waits look again. */
private const val POLL_MS = 50L

/**
 * Waits for the system permission state. With a list of permissions: until an activity is bound
 * that can prompt for them (true) or [timeoutMs] passes (false). With a map of expected results:
 * until the system grants exactly what it says (true) or [timeoutMs] passes (false).
 */
class AwaitSystemPermissionState(
    private val manager: PermissionManager,
    private val timeoutMs: Long,
    private val target: Any,
    private val unused: Any?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // The time waited is measured, not a deadline summed: a wait with no limit (Long.MAX_VALUE) would wrap below the clock.
        val start = System.currentTimeMillis()
        while (true) {
            if (settled()) return true
            if (System.currentTimeMillis() - start >= timeoutMs) return false
            delay(POLL_MS)
        }
    }

    private fun settled(): Boolean {
        val expected = target as? Map<*, *>
        if (expected == null) {
            val active = manager.state.value
            return active != null && manager.isActive(active)
        }
        return expected.all { (permission, granted) ->
            (ContextCompat.checkSelfPermission(manager.appContext, permission as String) == PackageManager.PERMISSION_GRANTED) == granted
        }
    }
}

/**
 * Shows the system prompt for [permissions] under [code] on the bound activity. When the activity
 * goes away before it answers (finished, not only built again), the request ends with nothing granted;
 * one only hidden (a prompt that opens a settings page) gets the answer when the user comes back.
 */
class ListenForDismiss(
    private val manager: PermissionManager,
    private val permissions: List<String>,
    private val code: Int,
    private val unused: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val active = manager.state.value
        val request = synchronized(manager.requestLock) { manager.pendingRequests[code] } ?: return
        if (active == null || !manager.isActive(active)) {
            request.result.complete(permissions.associateWith { false })
            return
        }
        withContext(Dispatchers.Main) { active.holder.activity.requestPermissions(permissions.toTypedArray(), code) }
        // An activity built again by a configuration change gets the answer in its place (bound from its start).
        var shownOn: ActiveRequest = active
        while (!request.result.isCompleted) {
            shownOn = manager.state.value ?: shownOn
            val activity = shownOn.holder.activity
            if ((activity.isFinishing || activity.isDestroyed) && !activity.isChangingConfigurations) {
                request.result.complete(permissions.associateWith { false })
                return
            }
            delay(POLL_MS)
        }
    }
}
