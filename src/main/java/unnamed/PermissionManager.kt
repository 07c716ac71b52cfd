/*
 * Runs Android runtime permission requests one flow at a time under a mutex and also maps
 * permission strings to display labels. If everything is already granted it returns at once;
 * otherwise it waits for a prompt to be possible, registers a PendingRequest under a unique
 * request code, waits for that request's deferred result and always unregisters it afterwards.
 * Final answers combine the reported results with a fresh self-check, then wait for system state
 * to match when anything was granted. Request codes live in pendingRequests under requestLock,
 * while expirations and callbacks, both keyed by identity, feed the ActiveRequest published
 * through state.
 */
package unnamed

import unnamed.LocalizedStringsKt.getAppString as appString
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import java.util.IdentityHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PermissionManager(context: Context) {

    companion object {
        /**
         * Codes span 0x4C00..0xFFFF inclusive, 46080 codes in all, each fitting in 16 bits.
         */
        private const val MIN_REQUEST_CODE = 0x4C00
        private const val MAX_REQUEST_CODE = 0xFFFF

        @JvmStatic
        fun getPermissionLabel(permission: String): String = when (permission) {
            Manifest.permission.READ_CONTACTS -> appString("Read Contacts")
            Manifest.permission.WRITE_CONTACTS -> appString("Write Contacts")
            Manifest.permission.READ_CALENDAR -> appString("Read Calendar")
            Manifest.permission.WRITE_CALENDAR -> appString("Write Calendar")
            Manifest.permission.RECORD_AUDIO -> appString("Microphone")
            Manifest.permission.SEND_SMS -> appString("Send SMS")
            Manifest.permission.READ_SMS -> appString("Read SMS")
            Manifest.permission.ACTIVITY_RECOGNITION -> appString("Motion Activity")
            Manifest.permission.CAMERA -> appString("Camera")
            Manifest.permission.READ_CALL_LOG -> appString("Read Call Log")
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE -> appString("Photos")
            else -> permission
        }
    }

    var timestamp: Long = 0L
    val appContext = context.applicationContext
    val mutex = Mutex()
    val bindLock = Any()
    val requestLock = Any()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Identity keys keep two equal but distinct objects as separate entries.
     */
    val callbacks = IdentityHashMap<Any, RequestHolder>()
    val expirations = IdentityHashMap<Any, Long>()
    val state = MutableStateFlow<ActiveRequest?>(null)
    val pendingRequests = LinkedHashMap<Int, PendingRequest>()
    /**
     * Holds the next code to try, starting at MIN_REQUEST_CODE.
     */
    var codeCounter = 0x4C00

    suspend fun requestPermissions(
        permissions: List<String>,
        timeoutMs: Long,
    ): Map<String, Boolean> {
        // The whole flow holds the mutex, so concurrent callers on this instance queue up and only
        // one prompt flow runs at a time.
        return mutex.withLock {
            // Example: asking for fine and coarse location with only coarse held gives denied =
            // [fine], then missing = [fine, coarse].
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(appContext, it) != PackageManager.PERMISSION_GRANTED
            }.let { denied ->
                // Android 12+ ignores fine location asked for without coarse: approximate held, both are asked for again.
                if (Manifest.permission.ACCESS_FINE_LOCATION in denied) permissions.filter { it in denied || it == Manifest.permission.ACCESS_COARSE_LOCATION } else denied
            }

            // Duplicate permissions in the input collapse to one key in every returned map.
            if (missing.isEmpty()) {
                return@withLock permissions.associateWith { true }
            }

            val promptActivityReady: Boolean = await(
                timeoutMs,
                AwaitSystemPermissionState(this, timeoutMs, missing, null),
            )

            // With no activity to prompt on, the prompt is skipped; results come from a fresh self-check.
            if (!promptActivityReady) {
                return@withLock permissions.associateWith {
                    ContextCompat.checkSelfPermission(appContext, it) == PackageManager.PERMISSION_GRANTED
                }
            }

            // The finally below unregisters this code even when a wait throws or is cancelled.
            val pendingRequest = createRequest(missing)
            val resultsByPermission: Map<String, Boolean> = try {
                await(
                    timeoutMs,
                    ListenForDismiss(this, missing, pendingRequest.code, null),
                )

                // The result map comes only from completing pendingRequest.result, wrapped in the
                // same timeoutMs-taking await.
                await(timeoutMs) { pendingRequest.result.await() }
            } finally {
                removeRequest(pendingRequest)
            }

            // A permission counts as granted if the reported result is true or a fresh check now
            // grants it, so one left out of the result map, for example because it was already
            // held, still reports true.
            permissions.associateWith { permission ->
                resultsByPermission[permission] == true ||
                    ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED
            }.also { finalResults ->
                waitUntilSystemStateSettles(
                    expectedResults = finalResults,
                    timeoutMs = timeoutMs,
                )
            }
        }
    }

    suspend fun waitUntilSystemStateSettles(
        expectedResults: Map<String, Boolean>,
        timeoutMs: Long,
    ) {
        // Waits only when some result is a grant.
        if (expectedResults.values.any { it }) {
            await(
                timeoutMs,
                AwaitSystemPermissionState(this, timeoutMs, expectedResults, null),
            )
        }
    }

    /**
     * Removes only if the slot still holds this exact object, so a newer request that reuses the
     * code stays registered.
     */
    fun removeRequest(request: PendingRequest) {
        synchronized(requestLock) {
            if (pendingRequests[request.code] === request) {
                pendingRequests.remove(request.code)
            }
        }
    }

    // Request codes cycle through MIN..MAX, skipping those still pending.
    fun createRequest(permissions: List<String>): PendingRequest {
        synchronized(requestLock) {
            // Each code is tried at most once per call, and the counter advances even on success;
            // for example, with the counter at 0xFFFF, the call issues 0xFFFF and the counter
            // wraps to 0x4C00.
            repeat(MAX_REQUEST_CODE - MIN_REQUEST_CODE + 1) {
                val candidate = codeCounter
                codeCounter = if (codeCounter == MAX_REQUEST_CODE) MIN_REQUEST_CODE else codeCounter + 1
                if (!pendingRequests.containsKey(candidate)) {
                    return PendingRequest(
                        code = candidate,
                        permissions = permissions,
                        result = CompletableDeferred(),
                    ).also { pendingRequests[candidate] = it }
                }
            }
        }
        // Reached only when every code is pending; error throws IllegalStateException.
        error("permission request codes exhausted")
    }

    /**
     * Compares by equality with the published value, then requires the holder's activity to be
     * neither finishing nor destroyed.
     */
    fun isActive(request: ActiveRequest): Boolean =
        state.value == request &&
            !request.holder.activity.isFinishing &&
            !request.holder.activity.isDestroyed

    // Publishes the holder with the latest expiry as the active request.
    fun selectNextExpiry() {
        // With no expirations, or with no holder for the chosen key, state becomes null; on ties,
        // maxByOrNull keeps the first maximum in iteration order.
        val next = expirations.entries.maxByOrNull { it.value }

        state.value = next?.let { entry ->
            callbacks[entry.key]?.let { holder ->
                ActiveRequest(
                    holder = holder,
                    expiryAt = entry.value,
                )
            }
        }
    }
}
