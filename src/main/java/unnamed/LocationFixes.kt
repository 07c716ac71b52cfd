package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.HandlerThread
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The phone's location fix for location.get: the location half of the merged
 * FontCache name (context, isFresh, requestLocation) with LastLocationContinuation kind 0's body,
 * moved here: the newest fresh cached fix of the providers, else a wait for a fresh one.
 */
class LocationFixes(@JvmField val context: Context) {
    /**
     * The newest cached fix of [providers] no older than [ageLimit] ms (any age when null); without
     * one, the first fresh fix within [timeoutMs], or null. Throws "CODE: message" when no provider
     * is on or no location permission is held.
     */
    suspend fun lastLocation(providers: List<String>, ageLimit: Long?, timeoutMs: Long): Location? = withContext(Dispatchers.IO) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A fix is possible only if at least one of the GPS or network providers is on.
        if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
            error("LOCATION_UNAVAILABLE: no location providers enabled")
        }
        val hasFine = NodeCommands.granted(context, "android.permission.ACCESS_FINE_LOCATION")
        val hasCoarse = NodeCommands.granted(context, "android.permission.ACCESS_COARSE_LOCATION")
        // Either fine or coarse permission is enough to continue.
        if (!hasFine && !hasCoarse) {
            error("LOCATION_PERMISSION_REQUIRED: grant Location permission")
        }
        // Providers are queried in list order, and providers with no cached fix add nothing.
        val cached = providers.mapNotNull { locationManager.getLastKnownLocation(it) }
        // The newest fresh fix wins, and ties keep the first one. Without one, wait for a fresh fix.
        cached.filter { isFresh(it, ageLimit) }.maxByOrNull { it.time }
            ?: requestLocation(locationManager, providers, timeoutMs, ageLimit)
    }

    /** The first fresh fix any enabled provider of [providers] reports within [timeoutMs], or null. */
    suspend fun requestLocation(manager: LocationManager, providers: List<String>, timeoutMs: Long, ageLimit: Long?): Location? {
        val thread = HandlerThread("location-fix").apply { start() }
        var listener: LocationListener? = null
        try {
            return withTimeoutOrNull(timeoutMs) {
                suspendCancellableCoroutine { continuation ->
                    val updates = object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            if (isFresh(location, ageLimit) && continuation.isActive) continuation.resume(location)
                        }

                        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                        override fun onProviderEnabled(provider: String) {}

                        override fun onProviderDisabled(provider: String) {}
                    }
                    listener = updates
                    providers.filter { manager.isProviderEnabled(it) }.forEach {
                        manager.requestLocationUpdates(it, 0L, 0f, updates, thread.looper)
                    }
                }
            }
        } finally {
            listener?.let { manager.removeUpdates(it) }
            thread.quitSafely()
        }
    }

    companion object {
        /** Whether [location] is at most [ageLimit] ms old (any age when null). */
        fun isFresh(location: Location, ageLimit: Long?): Boolean =
            ageLimit == null || System.currentTimeMillis() - location.time <= ageLimit
    }
}
