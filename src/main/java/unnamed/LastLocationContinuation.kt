/*
 * Puts four unrelated suspendable steps in one continuation type, selected by kind. Kind 0 picks a
 * recent device location from LocationManager, kind 1 hands text and a TextClassifier to an a86
 * source, kind 2 feeds a value from an m57 scroller to xda.a, and kind 3 starts a
 * WithTimeoutSource job and waits on it. The constructors store their inputs in subject, argument
 * and longValue. receiver carries either kind 0's FontCache or the lambda receiver that o records
 * from l. r runs the chosen step and sets resumed before suspending, so the resuming call only
 * finishes the step.
 */
package unnamed

import android.location.Location
import android.location.LocationManager
import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException

class LastLocationContinuation : q28, cb3 {

    @JvmField var resumed: Boolean = false

    /**
     * The first two constructors fix this at 0 and 2. The third takes any byte, and o uses it only
     * to rebuild kinds 1 and 3.
     */
    @JvmField val kind: Byte

    @JvmField val subject: Any?

    @JvmField val argument: Any?

    @JvmField val longValue: Long

    /**
     * Kind 0 keeps its FontCache here from the constructor. For the other kinds, o stores the
     * lambda receiver here, and kind 3 clears it once its job has started.
     */
    @JvmField var receiver: Any? = null

    /**
     * ageLimit is the nullable bound handed to FontCache.isFresh and requestLocation. value is
     * kept as longValue and forwarded to requestLocation.
     */
    constructor(fontCache: FontCache?, providers: List<*>?, ageLimit: Long?, value: Long, completion: u12?) : super(2, completion) {
        kind = 0
        receiver = fontCache
        subject = providers
        argument = ageLimit
        longValue = value
    }

    /**
     * receiver stays null here until o copies the lambda receiver into the new instance.
     */
    constructor(scroller: m57?, value: Long, holder: ap6?, completion: u12?) : super(2, completion) {
        kind = 2
        subject = scroller
        longValue = value
        argument = holder
    }

    constructor(subject: Any?, sequence: CharSequence?, value: Long, completion: u12?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        argument = sequence
        longValue = value
    }

    /**
     * Every call runs on a fresh copy from o, started with Unit as its first result, so this
     * instance's resumed flag never changes here.
     */
    override fun l(obj: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        return when (kind.toInt()) {
            0 -> {
                val scope = obj as v32?
                (o(continuation as u12?, scope) as LastLocationContinuation).r(unit)
            }
            1 -> {
                val classifier = obj as TextClassifier?
                (o(continuation as u12?, classifier) as LastLocationContinuation).r(unit)
            }
            2 -> {
                val target = obj as k57?
                (o(continuation as u12?, target) as LastLocationContinuation).r(unit)
            }
            else -> {
                val scope = obj as v32?
                (o(continuation as u12?, scope) as LastLocationContinuation).r(unit)
            }
        }
    }

    /**
     * For kind 0 the incoming value is dropped and the FontCache carries over from receiver. The
     * other kinds save value as the copy's receiver. Any kind outside 0, 1 and 2 is rebuilt as
     * kind 3, with subject cast to StateHolder3 and argument to String.
     */
    override fun o(completion: u12?, value: Any?): u12 {
        val kind = this.kind
        val argument = this.argument
        val subject = this.subject
        return when (kind.toInt()) {
            0 -> {
                LastLocationContinuation(receiver as FontCache?, subject as List<*>?, argument as Long?, longValue, completion)
            }
            1 -> {
                val lastLocationContinuation = LastLocationContinuation(subject as a86?, argument as CharSequence?, longValue, completion, 1.toByte())
                lastLocationContinuation.receiver = value
                lastLocationContinuation
            }
            2 -> {
                val lastLocationContinuation2 = LastLocationContinuation(subject as m57?, longValue, argument as ap6?, completion)
                lastLocationContinuation2.receiver = value
                lastLocationContinuation2
            }
            else -> {
                val lastLocationContinuation3 = LastLocationContinuation(subject as StateHolder3?, argument as String?, longValue, completion, 3.toByte())
                lastLocationContinuation3.receiver = value
                lastLocationContinuation3
            }
        }
    }

    override fun r(result: Any?): Any? {
        val kind = this.kind
        var unit: Any? = Unit
        val subject = this.subject
        val suspended = w32.COROUTINE_SUSPENDED
        val argument = this.argument
        when (kind.toInt()) {
            0 -> {
                val providers = subject as List<*>
                val fontCache = receiver as FontCache
                val context = fontCache.context
                val resumed = this.resumed
                var latest: Location? = null
                // On resumption after requestLocation suspended, the result delivered to this
                // continuation is returned as the Location.
                if (resumed) {
                    if (resumed) {
                        z3a.e(result)
                        return result as Location?
                    }
                    Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    z3a.e(result)
                    // If neither the gps nor the network provider is enabled, or neither
                    // permission check returns 0, Logger4.fail is called. The branch then falls
                    // through to return latest, which is still null.
                    val locationManager = context.getSystemService("location") as LocationManager
                    if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
                        Logger4.fail("LOCATION_UNAVAILABLE: no location providers enabled")
                    } else {
                        val ageLimit = argument as Long?
                        val hasFine = pba.d(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                        val hasCoarse = pba.d(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                        if (!hasFine && !hasCoarse) {
                            Logger4.fail("LOCATION_PERMISSION_REQUIRED: grant Location permission")
                        } else {
                            // Collects the last known fix for every provider name, skipping
                            // providers that have none. Each element of providers must be a String
                            // or the cast fails.
                            val arrayList = ArrayList<Location>()
                            for (next in providers) {
                                val lastKnownLocation = locationManager.getLastKnownLocation(next as String)
                                if (lastKnownLocation != null) {
                                    arrayList.add(lastKnownLocation)
                                }
                            }
                            // Keeps only fixes that FontCache.isFresh accepts for ageLimit.
                            val arrayList2 = ArrayList<Location>()
                            for (next2 in arrayList) {
                                if (FontCache.isFresh(next2, ageLimit)) {
                                    arrayList2.add(next2)
                                }
                            }
                            // Picks the newest fix by time. Fresh fixes stamped 1000 and 2500
                            // yield the 2500 one, and an empty list yields null, which triggers a
                            // request.
                            latest = arrayList2.maxByOrNull { it.time }
                            if (latest == null) {
                                // No usable cached fix; wait for a fresh one.
                                this.resumed = true
                                // requestLocation gets the same manager, providers and ageLimit,
                                // plus longValue. A result that does not suspend is returned at
                                // once.
                                val requested = fontCache.requestLocation(locationManager, providers, longValue, ageLimit, this)
                                return if (requested === suspended) suspended else requested as Location?
                            }
                        }
                    }
                }
                return latest
            }
            1 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        z3a.e(result)
                    } else {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    z3a.e(result)
                    val classifier = receiver as TextClassifier?
                    val source = subject as a86
                    val charSequence = argument as CharSequence?
                    this.resumed = true
                    // Passes the text, longValue and classifier to source.a. Returns Unit unless
                    // that call suspends.
                    if (source.a(charSequence, longValue, classifier, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                val scroller = subject as m57
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        z3a.e(result)
                    } else {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    z3a.e(result)
                    // scroller.h turns longValue into the second argument of xda.a. The callback
                    // binds holder, scroller and this target.
                    val target = receiver as k57?
                    val targetValue = scroller.h(longValue)
                    val holder = argument as ap6?
                    val callback = LambdaCallback(holder, scroller, target, 23.toByte())
                    this.resumed = true
                    if (xda.a(0.0f, targetValue, 0.0f, hda.f(0.0f, 0.0f, null, 7), callback, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val scope = receiver as v32?
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        z3a.e(result)
                        return unit
                    } catch (e: CancellationException) {
                        // Handled below by checking the coroutine context.
                    }
                } else {
                    z3a.e(result)
                    // Starts the WithTimeoutSource block on scope through iga.b, then waits on the
                    // returned deferred with this as continuation.
                    val deferred = iga.b(scope, null, WithTimeoutSource(subject as StateHolder3?, argument as String?, longValue, null), 3)
                    try {
                        // Cleared before waiting, so the suspended continuation no longer holds
                        // the scope.
                        receiver = null
                        this.resumed = true
                        if (deferred.v(this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    } catch (e: CancellationException) {
                        // Handled below by checking the coroutine context.
                    }
                }
                // Reached only after a CancellationException is caught on either path. this.d goes
                // to gfa.e, and Unit is returned if that call returns.
                val context = this.d
                gfa.e(context)
                return unit
            }
        }
    }
}
