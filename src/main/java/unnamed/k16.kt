/*
 * Passes value and scope to a.c with a vf5 built from this and returns its number as a Float; in
 * between, it resets b when l() is nonzero but smaller than 0.001 in magnitude.
 */
package unnamed

import kotlin.math.abs

class k16(
    val a: or7,
    val b: kb2
) : a33 {

    override suspend fun a(scope: s47, value: Float): Float {
        val remaining = a.c(scope, value, vf5(this, scope))
        val floatValue = (remaining as Number).toFloat()
        val state = this.b
        // Example: l() of 0.0005 takes the reset branch, while 0.0 or 0.002 only read l().
        if (state.l() == 0.0f || !(abs(state.l()) < 0.001)) {
            state.l()
        } else {
            val index = state.k()
            if (state.k.a()) {
                iga.f((state.m.value as y06).s, null, null, u06(state, null, 2), 3)
            }
            state.t(index, 0.0f, false)
        }
        return floatValue
    }
}
