/*
 * Drives an animation state toward a target through xda with an AnimationStepHandler built from a
 * mode byte, and returns what was not covered together with the state in an ho. clampTo keeps the
 * velocity after a run from going past the velocity held before it. awaitAndStop reads a value for
 * a mode, reports it to a stop callback, and calls job.a() on cancellation or when the gap is
 * above 0.5. FingerprintDialog is a composer-driven dialog that builds a fingerprint description,
 * passes body and button lambdas to clipWith, and registers itself for restart at the end.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

object AnimationHelpers {
    @JvmStatic
    suspend fun animateTo(
        value: s47,
        target: Float,
        state: lo,
        spec: h82,
        stopAction: oa3,
    ): ho {
        // last is passed to the handler, and whatever last.c holds after the run is subtracted
        // from target to give the returned remainder.
        val last = ap6()
        // Only whether state.b() is non-zero is passed on, not the velocity itself.
        val initialVelocity = (state.b() as Number).toFloat() != 0f
        val interceptor = AnimationStepHandler(target, last, value, stopAction, 0.toByte())
        xda.c(state, spec, initialVelocity, interceptor)
        return ho(target - last.c, state)
    }

    @JvmStatic
    suspend fun animateWithVelocity(
        value: s47,
        from: Float,
        target: Float,
        state: lo,
        spec: ko,
        stopAction: oa3,
    ): ho {
        val last = ap6()
        // Read before the run so the settled velocity can be capped by it afterward.
        val lastVelocity = (state.b() as Number).toFloat()
        val initialVelocity = (state.b() as Number).toFloat() != 0f
        val interceptor = AnimationStepHandler(target, last, value, stopAction, 1.toByte())
        xda.d(state, from, spec, initialVelocity, interceptor)
        // Example: velocity 3 before and 5 after gives 3; -3 before and -5 after gives -3; 0
        // before gives 0.
        val settled = clampTo((state.b() as Number).toFloat(), lastVelocity)
        // Here the remainder is measured from from, not target, and the state goes through nda.c
        // with 0f and the settled velocity.
        return ho(from - last.c, nda.c(state, 0f, settled, 29))
    }

    @JvmStatic
    fun awaitAndStop(
        job: jo,
        value: s47,
        stopAction: oa3,
        mode: Float,
    ) {
        // On cancellation job.a() is called and 0f is used, so stopAction still receives a value.
        val next = try {
            value.a(mode)
        } catch (e: CancellationException) {
            job.a()
            0f
        }
        stopAction.b(next)
        // Example: mode 1f and next 0.3f differ by 0.7, so job.a() is called; next 0.8f would not
        // trigger it.
        if (abs(mode - next) > 0.5f) {
            job.a()
        }
    }

    @JvmStatic
    fun clampTo(value: Float, target: Float): Float = when {
        target == 0f -> 0f
        target > 0f -> if (value > target) target else value
        else -> if (value < target) target else value
    }

    @JvmStatic
    fun FingerprintDialog(
        target: GatewayInfo,
        value: String,
        stored: String,
        acceptAction: oa3,
        closeAction: ma3,
        cancelAction: ma3,
        composer: ComposerScope,
        changed: Int,
    ) {
        val advertised = target.advertised
        val current = target.fingerprint
        composer.h0(1190529403)
        // Each parameter contributes one of two bits from the composer's change check, 4 or 2 for
        // target, 32 or 16 for value, and so on in three-bit steps, ORed with the caller's changed
        // mask.
        val dirty = changed or
            (if (composer.h(target)) 4 else 2) or
            (if (composer.f(value)) 32 else 16) or
            (if (composer.f(stored)) 256 else 128) or
            (if (composer.h(acceptAction)) 2048 else 1024) or
            (if (composer.h(closeAction)) 16384 else 8192)
        val flags = (if (composer.h(cancelAction)) 131072 else 65536) or dirty
        // 0x12493 is 74898 plus bit 0, so the second argument is false only when the masked bits
        // equal exactly the lower-flag pattern with bit 0 clear; the body is then skipped through
        // a0.
        if (composer.X(flags and 1, (0x12493 and flags) != 74898)) {
            val missing = current == null

            val keys = arrayOf<Any?>(target.endpoint.id, target.revision)
            // cx1.a marks an empty slot, so the initializer is created and stored with p0 only
            // when nothing is stored yet.
            var initializer = composer.S()
            if (initializer === cx1.a) {
                initializer = StateInitializer(25.toByte())
                composer.p0(initializer)
            }
            // The input state is keyed on the endpoint id and revision, and its text is normalized
            // for the buttons.
            val input = d3a.c(keys, initializer as ma3, composer, 48) as ValueState
            val normalized = Fingerprints.normalize(input.getValue() as String)

            // With no current fingerprint the text is a fixed paste instruction. If there is an
            // advertised value for which StringsKt.J is false, a resource is formatted with both
            // fingerprints. Otherwise a resource is formatted with only the current one.
            val description: String
            if (missing) {
                composer.g0(-777959492)
                composer.q(false)
                description = Texts.plain("The gateway certificate could not be read automatically. Paste the SHA-256 fingerprint obtained on the gateway host.")
            } else if (advertised != null && !StringsKt.J(advertised)) {
                composer.g0(-777622398)
                description = rda.c(2131886248, arrayOf<Any?>(advertised, current), composer)
                composer.q(false)
            } else {
                composer.g0(-777732758)
                description = rda.c(2131886249, arrayOf<Any?>(current), composer)
                composer.q(false)
            }

            val containerColor = (composer.j(aq1.d) as ho1).c
            // The last argument moves cancelAction's flag bits down: 131072 shr 15 and 0xe gives
            // 4, 65536 gives 2, ORed with 0x6c00.
            ComposeUtils.clipWith(
                cancelAction,
                rda.b(2131888183, composer),
                containerColor,
                au9.c(-1676653304, DialogBody(description, target, missing, input), composer),
                au9.c(-1427374903, DialogButtons(target, closeAction, cancelAction, acceptAction, missing, normalized, stored, value), composer),
                composer,
                ((flags shr 15) and 0xe) or 0x6c00,
            )
        } else {
            composer.a0()
        }
        // A FingerprintDialogRestart carrying the original arguments and changed is set on the
        // scope, so the dialog can be recomposed with them.
        val endScope = composer.v()
        if (endScope != null) {
            endScope.d = FingerprintDialogRestart(target, value, stored, acceptAction, closeAction, cancelAction, changed)
        }
    }

    @JvmField
    var sharedState: Holder? = null
}
