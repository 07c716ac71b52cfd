package unnamed

import android.content.Context
import android.widget.Toast

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every constructor sets fourth and fifth; first, second and third stay null unless the chosen
 * constructor or o fills them. started is never passed in, so each new instance begins at its
 * first step, and r reads it to tell a first call from a re-entry.
 */
class SuspendTask : q28, cb3 {
    /**
     * Picks the body in o, r and l. o carries it into the copy unchanged for indexes 0 to 16; any
     * other value becomes 17 in the copy, which r then runs through its else branch.
     */
    @JvmField
    val caseIndex: Byte
    /**
     * An input for many bodies, often the value o received as w, and also overwritten by r to keep
     * a local across a suspension, such as the field key in case 2 or the mutex in case 6.
     */
    @JvmField
    var first: Any? = null
    /**
     * Like first, an input that some bodies reuse as saved state; case 6 leaves second and third
     * null at construction and fills them only on its first step.
     */
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    /**
     * fourth and fifth are set once in each constructor and copied by o into every new instance,
     * so they never carry saved step state.
     */
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    var started: Boolean = false

    /**
     * Returns a new, unstarted instance for this caseIndex bound to the completion u. Indexes 0,
     * 1, 8, 11, 14, 15, 16 and the fallback also put w into first; 2, 6, 9 and 12 leave first
     * null; the others copy first along. o never writes to this, so the original instance is left
     * as it was.
     */
    override fun o(u: u12, w: Any?): u12 {
        val r = caseIndex
        val o = fourth
        val o1 = fifth
        when (r.toInt()) {
            0 -> {
                val ei1 = SuspendTask(second, third, o, o1, u, 0.toByte())
                ei1.first = w
                return ei1
            }
            1 -> {
                val ei1 = SuspendTask(second, third, o, o1, u, 1.toByte())
                ei1.first = w
                return ei1
            }
            2 -> return SuspendTask(second, third, o, o1, u, 2.toByte())
            3 -> return SuspendTask(first, second, third, o, o1, u, 3.toByte())
            4 -> return SuspendTask(first, second, third, o, o1, u, 4.toByte())
            5 -> return SuspendTask(first, second, third, o, o1, u, 5.toByte())
            // Case 6 goes through the constructor that takes only the SessionStore and the string;
            // its r body fills first to third itself.
            6 -> return SuspendTask(u, o as SessionStore?, o1 as String?)
            7 -> return SuspendTask(first, second, third, o, o1 as String?, u, 7.toByte())
            8 -> {
                val ei1 = SuspendTask(second, third, o as String?, o1 as String?, u, 8.toByte())
                ei1.first = w
                return ei1
            }
            9 -> {
                // The casts only check types before the values are passed on, so a mismatch throws
                // ClassCastException here rather than later in r.
                val x = second as r56?
                val y = third as d56?
                val cb = o1 as cb3?
                return SuspendTask(x, y, fourth, cb, u, 9.toByte())
            }
            10 -> return SuspendTask(first, second, third, o, o1, u, 10.toByte())
            11 -> {
                val ei1 = SuspendTask(third, o, o1, u, 11.toByte())
                ei1.first = w
                return ei1
            }
            12 -> return SuspendTask(third, o, o1, u, 12.toByte())
            13 -> return SuspendTask(first, second, third, o, o1, u, 13.toByte())
            14 -> {
                val ei1 = SuspendTask(second, third, o, o1, u, 14.toByte())
                ei1.first = w
                return ei1
            }
            15 -> {
                val ei1 = SuspendTask(second, third, o, o1, u, 15.toByte())
                ei1.first = w
                return ei1
            }
            16 -> {
                val ei1 = SuspendTask(third, o, o1, u, 16.toByte())
                ei1.first = w
                return ei1
            }
            else -> {
                // Any index not matched above becomes 17; fourth and fifth must be strings or
                // null, or these casts throw.
                val ei1 = SuspendTask(second, third, o as String?, o1 as String?, u, 17.toByte())
                ei1.first = w
                return ei1
            }
        }
    }

    /**
     * Runs one step of the body picked by caseIndex. o is Unit when l starts the body, or on
     * re-entry the awaited operation's result; z3a.e(o) is called before o is used. Each body
     * returns COROUTINE_SUSPENDED while it waits, and otherwise its final result, usually Unit.
     */
    override fun r(o: Any?): Any? {
        val r = caseIndex
        var o1: Any? = null
        when (r.toInt()) {
            // Case 0 never completes normally: the first call returns COROUTINE_SUSPENDED after
            // handing itself to x.a, and a re-entry ends by rethrowing whatever z3a.e threw, or a
            // new yu1 if it threw nothing, after clearing gi1.c.
            0 -> {
                val gi1 = fourth as gi
                val x = second as mj
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                val e: Throwable = if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        z3a.e(o)
                        throw yu1()
                    } catch (e1: Throwable) {
                        e1
                    }
                } else {
                    // gl combines x.c, a g64 built from it and a di built from fifth; the same gl
                    // goes to the optional handler in third and into gi1.c.
                    z3a.e(o)
                    val w1 = first as v32?
                    val a = bl4.a
                    val c = x.c
                    val g = g64(c)
                    val gl = gl4(x.c, di(fifth as vk4?), g)
                    // tc is launched only while ez7.a is true, and its handle is not kept.
                    if (ez7.a) {
                        iga.f(w1, null, null, tc(gi1, g, null, 1.toByte()), 3)
                    }
                    val y = third as oa3?
                    if (y != null) {
                        y.b(gl)
                    }
                    gi1.c = gl
                    try {
                        // started is set before x.a runs, so any later call to r takes the
                        // re-entry branch; if x.a throws, the exception is captured and thrown
                        // below after gi1.c is cleared.
                        started = true
                        x.a(gl, this)
                        return w
                    } catch (e1: Throwable) {
                        e1
                    }
                }
                // Reached only with a captured exception; gi1.c is reset so no stale gl stays
                // attached.
                gi1.c = null
                throw e
            }
            // Case 1 publishes x.a into the ValueState in fourth, then, only when x.b is non-null,
            // launches jc1 with UNDISPATCHED start and waits on the returned handle's b0.
            1 -> {
                val a = Unit
                val y = third as kc1
                val x = second as wc1
                val a1 = x.a
                val w = first as v32?
                var o2: Any? = w32.COROUTINE_SUSPENDED
                val s = started
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    z3a.e(o)
                } else {
                    z3a.e(o)
                    val md = fourth as ValueState
                    val a2 = uc1.a
                    md.value = a1
                    if (a1.c != null) {
                        val d = y.d
                    }
                    val b = x.b
                    if (b != null) {
                        val intValue: Int = b
                        val sc = sc1(x, fifth as ik4?, intValue, null)
                        // The launch takes w from first as its first argument, and sc1 carries x,
                        // fifth and the int taken from x.b.
                        val db = iga.f(w, null, y32.UNDISPATCHED, jc1(y, true, sc, null), 1)
                        // first is cleared after its only use, so the instance does not hold w
                        // while waiting.
                        first = null
                        started = true
                        // Suspends only if b0 returns COROUTINE_SUSPENDED; an immediate result
                        // falls through to Unit.
                        if (db.b0(this) === o2) {
                            return o2
                        }
                    }
                }
                // This path also returns Unit when x.b is null, without suspending.
                o2 = a
                return o2
            }
            // Case 2 waits for text from the TextSource in third and, if it arrives non-null and
            // the field is editable, merges it into that field's text.
            2 -> {
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                val o2: Any?
                val w1: FieldKey?
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w1 = first as FieldKey?
                    z3a.e(o)
                    o2 = o
                } else {
                    z3a.e(o)
                    // The key starts in second and is copied into first before suspending, because
                    // the re-entry branch reads it from first.
                    w1 = second as FieldKey?
                    val y = third as TextSource
                    first = w1
                    started = true
                    // awaitText's result is used directly if it does not suspend; otherwise it
                    // arrives later as o.
                    o2 = y.awaitText(this)
                    if (o2 === w) {
                        return w
                    }
                }
                // A null text, or a field that isEditable rejects, is dropped without touching the
                // TextFieldStore.
                val s1 = o2 as String?
                if (s1 != null && (fourth as AppViewModel).isEditable(w1)) {
                    val zy1 = fifth as TextFieldStore
                    var s2 = zy1.getText(w1)
                    // Empty recognized text leaves the field text unchanged, though setText is
                    // still called. If the field is empty or vd9.f(StringsKt.K(s2)) holds, the text is
                    // appended directly. Otherwise a single space joins them, so "hello" and
                    // "world" give "hello world".
                    val s3 = StringsKt.k0(s1).toString()
                    if (s3.length != 0) {
                        if (s2.length == 0 || vd9.f(StringsKt.K(s2))) {
                            s2 = s2 + s3
                        } else {
                            s2 = vg0.l(s2, " ", s3)
                        }
                    }
                    zy1.setText(w1, s2)
                }
                return Unit
            }
            // Case 3 runs i.l with a ru0 built from first and third to fifth, and then calls yw9.e
            // on first however that ends.
            3 -> {
                val w = first as fl4
                val w1 = w32.COROUTINE_SUSPENDED
                val s = started
                val e: Throwable? = if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        z3a.e(o)
                        null
                    } catch (e1: Throwable) {
                        e1
                    }
                } else {
                    z3a.e(o)
                    try {
                        // The whole first step is in try, so a failure while building i or ru
                        // still reaches the yw9.e call below.
                        val x = second as ValueState?
                        val i = oca.d(cl(x, 28.toByte()))
                        val ru = ru0(w, third as td8?, fourth as gd8?, fifth as j24?, 1.toByte())
                        started = true
                        // Only a COROUTINE_SUSPENDED result leaves before yw9.e; that cleanup then
                        // runs on re-entry instead.
                        if (i.l(ru, this) === w1) {
                            return w1
                        }
                        null
                    } catch (e1: Throwable) {
                        e1
                    }
                }
                // Runs after success and after failure, in the manner of finally, and any captured
                // exception is rethrown only after it.
                yw9.e(w)
                if (e != null) {
                    throw e
                }
                return Unit
            }
            // Case 4 picks an xn6 for the index yr.v returns and passes it to sc0.a.
            4 -> {
                val a = Unit
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    z3a.e(o)
                } else {
                    z3a.e(o)
                    val w1 = first as sc0
                    val x = second as nd8
                    val a1 = (third as fl4).a
                    val a2 = (fourth as de8).a
                    val yr = fifth as yr5
                    started = true
                    val v = yr.v(me8.e(x.b))
                    val xn: xn6
                    // v is held inside the table: with length 5, v 3 gives b(3) and v 5 gives
                    // b(4); only v 0 with an empty table reaches the fallback.
                    if (v < a2.a.a.d.length) {
                        xn = a2.b(v)
                    } else if (v != 0) {
                        xn = a2.b(v - 1)
                    } else {
                        val a3 = jc8.a(a1.e as ve8?, a1.f as vf2?, a1.g as r63?)
                        // The fallback's fourth value is the low 32 bits of a3 read as a signed
                        // int and converted: low bits 0x00000010 give 16.0f, and 0xFFFFFFFF gives
                        // -1.0f.
                        xn = xn6(0.0f, 0.0f, 1.0f, (a3 and 0xffffffffL).toInt().toFloat())
                    }
                    val o2 = w1.a(xn, this)
                    // Any result of w1.a other than the marker is replaced with Unit, so the body
                    // suspends only on the marker.
                    if ((if (o2 !== w) a else o2) === w) {
                        return w
                    }
                }
                return a
            }
            // Case 5 submits a request with the key of the PendingEdit in second and, once the
            // boolean answer is known, either drops the matching pending edit or restores its
            // text; whether that succeeds or throws, the RequestHandle in fifth is released if it
            // is still the active request.
            5 -> {
                val o2 = w32.COROUTINE_SUSPENDED
                val s = started
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    z3a.e(o)
                }
                // The submit and all result handling run inside this try, so any throw there,
                // including one from z3a.e on re-entry, goes through the release in the catch
                // block before propagating.
                try {
                    val o3: Any?
                    if (s) {
                        z3a.e(o)
                        o3 = o
                    } else {
                        val w = first as AppViewModel
                        val b = (second as PendingEdit).key
                        val y = third as String?
                        val s1 = fourth as String?
                        val c = RequestMode.DEFAULT
                        val s2 = UUID.randomUUID().toString()
                        started = true
                        val i = w.store().api
                        // Arguments are third, fourth, RequestMode.DEFAULT, the edit's key and a
                        // fresh UUID string; a COROUTINE_SUSPENDED return skips the release below,
                        // which then runs on re-entry.
                        o3 = i.submitRequest(y, s1, c, b, s2, this)
                        if (o3 === o2) {
                            return o2
                        }
                    }
                    // The cast throws if the result is not a Boolean, and the catch block treats
                    // that like any other failure.
                    val booleanValue = o3 as Boolean
                    val yv = (first as AppViewModel).pendingEdit
                    // On true, a compare-and-set loop clears pendingEdit only while it still holds
                    // this request: a pending requestId equal to the handle's becomes null, any
                    // other value is written back unchanged, and a lost race repeats the read.
                    if (booleanValue) {
                        val nv1 = fifth as RequestHandle
                        var o4: Any?
                        var r1: PendingEdit?
                        do {
                            val value = yv.value
                            o4 = value
                            r1 = value as PendingEdit?
                            val b = nv1.requestId
                            if (r1 == null || r1.requestId == b) {
                                r1 = null
                            }
                        } while (!yv.f(o4, r1))
                    } else {
                        // On false, the pending edit is taken only if it has this handle's
                        // requestId and the compare-and-set to null succeeds, so a newer edit or a
                        // concurrent clear is left alone.
                        val value = yv.value as PendingEdit?
                        if (Objects2.areEqual(value?.requestId, (fifth as RequestHandle).requestId)
                                && (first as AppViewModel).pendingEdit.f(value, null)) {
                            var s1 = (first as AppViewModel).editor.fields.getText((fifth as RequestHandle).key)
                            val d = (first as AppViewModel).editor.fields
                            val a = (fifth as RequestHandle).key
                            val a1 = value!!.text
                            // Restores text without losing typing. If StringsKt.J(s1) holds, the field
                            // becomes the pending text. Otherwise, when the two differ, the
                            // pending text goes first, separated by a blank line. For example,
                            // pending "a" and current "b" give "a\n\nb".
                            if (StringsKt.J(s1)) {
                                s1 = a1
                            } else if (!StringsKt.J(a1) && s1 != a1) {
                                s1 = StringBuilder(a1).append("\n\n").append(s1).toString()
                            }
                            d.setText(a, s1)
                        }
                    }
                } catch (e: Throwable) {
                    val w = first as AppViewModel
                    val o3 = w.lock
                    val nv1 = fifth as RequestHandle
                    // The identity check leaves a newer request untouched: only while
                    // activeRequest is still this handle is its editor task cancelled, the slot
                    // cleared and busy given false.
                    synchronized(o3) {
                        if (w.activeRequest === nv1) {
                            w.editor.cancel(nv1.taskId)
                            w.activeRequest = null
                            val yv = w.busy
                            val b = false
                            yv.i(null, b)
                        }
                    }
                    // The original exception is rethrown after the release, not replaced.
                    throw e
                }
                // Same release as in the catch block, for the normal path.
                val w = first as AppViewModel
                val o4 = w.lock
                val nv1 = fifth as RequestHandle
                synchronized(o4) {
                    if (w.activeRequest === nv1) {
                        w.editor.cancel(nv1.taskId)
                        w.activeRequest = null
                        val yv1 = w.busy
                        val b = false
                        yv1.i(null, b)
                    }
                }
                return Unit
            }
            // Case 6 awaits c on x.mutex, then calls select with the string from fifth and always
            // calls g(null) afterwards, even when select throws.
            6 -> {
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                val x: SessionStore
                val w1: be5
                val y: String?
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    y = third as String?
                    x = second as SessionStore
                    w1 = first as be5
                    z3a.e(o)
                } else {
                    z3a.e(o)
                    x = fourth as SessionStore
                    w1 = x.mutex
                    y = fifth as String?
                    first = w1
                    // The mutex, store and string are saved into first to third because the
                    // re-entry branch reads them from there.
                    second = x
                    third = y
                    started = true
                    // If c does not suspend, select runs within this same call.
                    if (w1.c(this) === w) {
                        return w
                    }
                }
                try {
                    x.select(y)
                } finally {
                    w1.g(null)
                }
                return Unit
            }
            // Case 7 loads a detail for the values held by the dp6 inputs in second and third and
            // saves it only if nothing it depended on changed meanwhile.
            7 -> {
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                val o2: Any?
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    z3a.e(o)
                    o2 = o
                } else {
                    z3a.e(o)
                    val i = (first as SessionStore).api
                    val c = (second as dp6).c as DetailKey?
                    val c1 = (third as dp6).c as String?
                    started = true
                    // A null result ends the body with Unit and nothing is saved.
                    o2 = i.loadDetail(c, c1, this)
                    if (o2 === w) {
                        return w
                    }
                }
                val xv = o2 as Detail?
                val a: Any
                if (xv == null) {
                    a = Unit
                } else {
                    val w1 = first as SessionStore
                    val m = w1.lock
                    val cp = fourth as cp6
                    val s1 = fifth as String?
                    val x = second as dp6
                    val y = third as dp6
                    synchronized(m) {
                        // Four checks decide whether the loaded detail is still current: the
                        // generation must equal cp.c, the current session id must equal fifth,
                        // keyFor of that id must equal x.c and the selected value must equal y.c.
                        // For example, if the generation moved from 3 to 4 during the load, the
                        // detail is dropped and saveDetail never runs.
                        if (w1.generation.get() != cp.c || !Objects2.areEqual(w1.currentSessionId, s1) || !w1.keyFor(s1).equals(x.c)
                                || !Objects2.areEqual(w1.selection.flow.value, y.c)) {
                            return Unit
                        }
                        // saveDetail runs inside the lock, so the checks and the save do not
                        // interleave with other holders of w1.lock.
                        w1.api.saveDetail(x.c as DetailKey?, xv, y.c as String?)
                    }
                    a = Unit
                }
                return a
            }
            // Case 8 returns whatever streamEvents returns, or that value on re-entry, rather than
            // Unit.
            8 -> {
                val w = first as ma3?
                val w1 = w32.COROUTINE_SUSPENDED
                val s = started
                val o2: Any?
                if (s) {
                    if (s) {
                        z3a.e(o)
                        o2 = o
                    } else {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        o2 = null
                    }
                } else {
                    z3a.e(o)
                    val q = (second as SessionStore).talkClient()
                    val y = third as TalkSession?
                    val s1 = fourth as String?
                    val s2 = fifth as String?
                    first = null
                    // first is cleared before the call; w is handed to streamEvents, so the
                    // instance no longer holds it.
                    started = true
                    val o3 = q.streamEvents(y, s1, s2, w, this)
                    o2 = if (o3 === w1) w1 else o3
                }
                return o2
            }
            // Case 9 returns fourth unchanged when x.b(y) is false. Otherwise it wires a lq0 to a
            // q56 registered with c, a lazily started hi1 job, an o56 handler and cb.l's result,
            // then returns what lq.r gives.
            9 -> {
                var o2: Any? = fourth
                val y = third as d56
                val x = second as r56
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                if (s) {
                    if (s) {
                        z3a.e(o)
                        o2 = o
                    } else {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        o2 = null
                    }
                } else {
                    z3a.e(o)
                    if (x.b(y)) {
                        val a = y.a.a
                        val cb = fifth as cb3
                        first = o2
                        started = true
                        val lq = lq0(1, zea.b(this))
                        lq.t()
                        val c = a.c
                        // The three dp6 holders start empty and are filled after the objects that
                        // receive them are built, so those objects see values set later: dp1 gets
                        // q, dp2 gets the job and dp gets cb.l's result.
                        val dp = dp6()
                        val dp1 = dp6()
                        val dp2 = dp6()
                        // ab is shared by q, the hi1 job, the o56 handler and the p56 passed to
                        // cb.l.
                        val ab = AtomicBoolean(false)
                        val q = q56(lq, c, dp2, dp1, dp, o2, ab)
                        dp1.c = q
                        c.a(q)
                        // LAZY start followed by an explicit start lets the job be built before it
                        // runs; dp2.c is set only after start.
                        val db = iga.f(ly9.a(lq.r), null, y32.LAZY,
                                hi1(x, o2, y, ab, dp2, dp1, c, dp, lq, null), 1)
                        db.start()
                        dp2.c = db
                        lq.v(o56(x, ab, dp2, dp1, c, dp, lq))
                        // cb.l is skipped when ab is already true at this point, so dp then stays
                        // empty.
                        if (!ab.get()) {
                            dp.c = cb.l(a, p56(ab, dp2, dp1, c, dp, lq))
                        }
                        // lq.r's value is returned directly if it is not COROUTINE_SUSPENDED.
                        val o3 = lq.r()
                        o2 = if (o3 === w) w else o3
                    }
                }
                return o2
            }
            // Case 10 builds an il6 and returns what its d returns.
            10 -> {
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                val o2: Any?
                if (s) {
                    if (s) {
                        z3a.e(o)
                        o2 = o
                    } else {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        o2 = null
                    }
                } else {
                    z3a.e(o)
                    // first is passed twice, and fifth contributes only whether it is non-null.
                    val w1 = first as t14?
                    val il = il6(w1, (second as fl6).d.a, 0, w1, third as mo7?, fourth as r85?,
                            (fifth as xz3?) != null)
                    started = true
                    val o3 = il.d(this)
                    o2 = if (o3 === w) w else o3
                }
                return o2
            }
            // Case 11 lives in runRecomposer.
            11 -> return runRecomposer(o)
            // Case 12 returns Unit at once if y.i is pl4.DESTROYED; otherwise it registers a q56
            // built with ON_START and ON_STOP through y.a, waits on lq, and afterwards calls
            // g(null) on whatever dp1 holds and passes dp's value to y.g.
            12 -> {
                val a = Unit
                val y = third as im4
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                val dp: dp6
                val dp1: dp6
                val e: Throwable?
                if (!s) {
                    z3a.e(o)
                    if (y.i == pl4.DESTROYED) {
                        return a
                    }
                    // Both holders are saved into first and second so the teardown after re-entry
                    // can reach them.
                    dp1 = dp6()
                    dp = dp6()
                    e = try {
                        val v = fourth as v32?
                        val cb = fifth as cb3?
                        first = dp1
                        second = dp
                        started = true
                        val lq = lq0(1, zea.b(this))
                        lq.t()
                        val ol = ol4.ON_START
                        val ol1 = ol4.ON_STOP
                        val be = be5()
                        // dp.c is set before y.a registers q, so the teardown finds q even if the
                        // wait fails.
                        val q = q56(ol, dp1, v, ol1, lq, be, cb)
                        dp.c = q
                        y.a(q)
                        val o2 = lq.r()
                        if (o2 === w) {
                            return w
                        }
                        null
                    } catch (e1: Throwable) {
                        e1
                    }
                } else {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    dp = second as dp6
                    dp1 = first as dp6
                    e = try {
                        z3a.e(o)
                        null
                    } catch (e1: Throwable) {
                        e1
                    }
                }
                // Teardown runs on completion and on failure; each empty holder is skipped, and a
                // captured exception is rethrown after it.
                val c = dp1.c as ra4?
                if (c != null) {
                    c.g(null)
                }
                val c1 = dp.c as cm4?
                if (c1 != null) {
                    y.g(c1)
                }
                if (e != null) {
                    throw e
                }
                return a
            }
            // Case 13 deletes the shared item whose id comes from second, updates the list in
            // fourth on success or shows a toast on error, and then sets fifth to null.
            13 -> {
                val a = (second as SharedItem).id
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                val o2: Any?
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    z3a.e(o)
                    o2 = o
                } else {
                    z3a.e(o)
                    val w1 = first as AppViewModel
                    started = true
                    // With no current user, an ApiResultError is built directly instead of calling
                    // iga.h, so the error branch below shows the toast without any request.
                    val value = w1.store().currentUser.value as UserSession?
                    if (value == null) {
                        o2 = ApiResultError(ApiError(null, null, null, true))
                    } else {
                        val a1 = ApiErrors.json
                        val a2 = kj2.a
                        o2 = iga.h(ma2.h, RequestTask(a, value, null, 22.toByte()), this)
                    }
                    if (o2 === w) {
                        return w
                    }
                }
                // Ok and Empty both count as success; any other result that is not an
                // ApiResultError, null included, calls ts1.c and returns null before fifth is
                // reset.
                val ic = o2 as ApiResult?
                if (!Objects2.areEqual(ic, ApiResultOk.INSTANCE) && !Objects2.areEqual(ic, ApiResultEmpty.INSTANCE)) {
                    if (ic !is ApiResultError) {
                        ts1.c()
                        return null
                    }
                    // The toast text comes from ApiErrors.messageOf with the error and a localized
                    // string; duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(third as Context?,
                            ApiErrors.messageOf(ic.error,
                            LocalizedStringsKt.localize("\u5220\u9664\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")),
                            1).show()
                } else {
                    val md = fourth as ValueState
                    val b = ShareScreen.flags
                    // Only a LoadedSharedList is rewritten; other states stay as they are.
                    val value = md.value as SharedListState?
                    if (value is LoadedSharedList) {
                        val a1: Iterable<*> = value.items
                        val list = ArrayList<Any?>()
                        // Every item with the deleted id is left out, duplicates included, and the
                        // rest keep their order, so ids 1, 2, 3 with 2 deleted give 1, 3.
                        for (o3 in a1) {
                            if (!Objects2.areEqual((o3 as SharedItem).id, a)) {
                                list.add(o3)
                            }
                        }
                        md.value = LoadedSharedList(list)
                    }
                }
                // Reached after both success and ApiResultError.
                val md = fifth as ValueState
                val b = ShareScreen.flags
                md.value = null
                return Unit
            }
            // Case 14 waits on pba.c with second and a cm2 built from first and third to fifth,
            // then returns Unit.
            14 -> {
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    z3a.e(o)
                } else {
                    z3a.e(o)
                    val w1 = first as v32?
                    val x = second as ya6?
                    val cm = cm2(w1, third as vc8?, fourth as ve7?, fifth as uc6?, null)
                    started = true
                    if (pba.c(x, cm, this) === w) {
                        return w
                    }
                }
                return Unit
            }
            // Case 15 follows case 14 but wraps second in a uc6 and builds a w98 instead.
            15 -> {
                val x = second as ya6?
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    z3a.e(o)
                } else {
                    z3a.e(o)
                    val w1 = first as v32?
                    val uc = uc6(x)
                    val w2 = w98(w1, uc, third as oa3?, fourth as eb3?, fifth as oa3?, null)
                    started = true
                    if (pba.c(x, w2, this) === w) {
                        return w
                    }
                }
                return Unit
            }
            // Case 16 loops: each step writes the awaited value into dp.c, feeds the two packed
            // floats of that li8 into e.d and e.h, merges at most one extra li8 from ni8.e,
            // applies the value derived through m and w1 to y.a, and stops with Unit once the
            // li8's c flag is set.
            16 -> {
                val m = fourth as m57
                val dp = fifth as dp6
                val y = third as ni8
                val w = w32.COROUTINE_SUSPENDED
                val s = started
                var o2: Any?
                var x: dp6
                val w1: k57
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    x = second as dp6
                    w1 = first as k57
                    z3a.e(o)
                    o2 = o
                } else {
                    z3a.e(o)
                    w1 = first as k57
                    // Before the first wait the derived value is applied once and the c flag is
                    // checked, so a holder already flagged ends without waiting.
                    val j = m.j(m.f((dp.c as li8).a))
                    val a = y.a
                    a.h(a.f(w1.a(1, a.i(a.e(j)))))
                    if ((dp.c as li8).c) {
                        o1 = Unit
                        return o1
                    }
                    val f = y.f
                    first = w1
                    second = dp
                    started = true
                    // w1 and dp are saved in first and second so the re-entry branch can restore
                    // them.
                    o2 = ly9.c(this, fl3(f, null, 15.toByte()))
                    if (o2 === w) {
                        return w
                    }
                    x = dp
                }
                while (true) {
                    // x is always dp here, so the awaited value replaces dp.c.
                    x.c = o2
                    val c = dp.c as li8
                    val e = y.e
                    val b = c.b
                    // a packs two floats: the high 32 bits go to e.d and the low 32 bits to e.h,
                    // each with c.b. For example, 0x3F80000040000000 gives 1.0f and 2.0f.
                    val a = c.a
                    (e.d as ps8).a(Float.fromBits((a shr 32).toInt()), b)
                    (e.h as ps8).a(Float.fromBits((a and 0xffffffffL).toInt()), b)
                    // At most one extra value from ni8.e is taken per step; it is fed the same way
                    // and merged into dp.c through a.
                    val li = ni8.e(y.f)
                    if (li != null) {
                        val e1 = y.e
                        val b1 = li.b
                        val a1 = li.a
                        (e1.d as ps8).a(Float.fromBits((a1 shr 32).toInt()), b1)
                        (e1.h as ps8).a(Float.fromBits((a1 and 0xffffffffL).toInt()), b1)
                        dp.c = (dp.c as li8).a(li)
                    }
                    val j = m.j(m.f((dp.c as li8).a))
                    val a1 = y.a
                    a1.h(a1.f(w1.a(1, a1.i(a1.e(j)))))
                    if ((dp.c as li8).c) {
                        o1 = Unit
                        return o1
                    }
                    val f = y.f
                    first = w1
                    second = dp
                    started = true
                    o2 = ly9.c(this, fl3(f, null, 15.toByte()))
                    // If the wait does not suspend, the loop goes round with the new value instead
                    // of returning.
                    if (o2 === w) {
                        break
                    }
                    x = dp
                }
                return w
            }
            else -> {
                // The fallback body acknowledges a mark: it returns Unit without any call if
                // isActive rejects the session and string, and otherwise sends a sessionId and
                // markName map through x1.transport.
                val w = first as v32?
                val w1 = w32.COROUTINE_SUSPENDED
                val s = started
                var o2: Any? = null
                if (s) {
                    if (!s) {
                        zv2.l("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    try {
                        z3a.e(o)
                        o2 = o
                    } catch (e1: Throwable) {
                        val a = Unit
                        return a
                    }
                } else {
                    z3a.e(o)
                    val x = second as TalkClient
                    val j = x.lock
                    val y = third as TalkSession?
                    val s1 = fourth as String?
                    synchronized(j) {
                        // Checked under x.lock; an inactive session ends the body before anything
                        // is sent.
                        if (!x.isActive(y, s1)) {
                            return Unit
                        }
                    }
                    val x1 = second as TalkClient
                    val s2 = fourth as String?
                    val s3 = fifth as String?
                    try {
                        // LinkedHashMap keeps sessionId before markName in iteration order; both
                        // values go through ac4.c.
                        val map: MutableMap<String, zb4> = LinkedHashMap()
                        val vc = ac4.c(s2)
                        val zb = map.put("sessionId", vc)
                        val vc2 = ac4.c(s3)
                        val zb1 = map.put("markName", vc2)
                        val qc = qc4(map)
                        val c2 = x1.transport
                        val s4 = qc.toString()
                        val l: Long = 8000L
                        first = null
                        started = true
                        // The method name, the map's string form and 8000L go to transport.call; a
                        // throw while building or calling ends the body with Unit.
                        o2 = c2.call("talk.session.acknowledgeMark", s4, l, this)
                        if (o2 === w1) {
                            return w1
                        }
                    } catch (e1: Throwable) {
                        val a = Unit
                        return a
                    }
                }
                // The result is only cast; a failed cast is swallowed, and every path that does
                // not suspend returns Unit, including a throw from z3a.e on re-entry.
                try {
                    val s1 = o2 as String?
                } catch (e1: Throwable) {
                }
                o1 = Unit
                return o1
            }
        }
    }

    /**
     * Builds a fresh instance with o and o1, then runs its body with Unit as the first resumed
     * value.
     */
    override fun l(o: Any?, o1: Any?): Any? {
        // Each branch casts the first argument to the type its body reads from first, then lets o
        // build the copy.
        val r = caseIndex
        val a = Unit
        when (r.toInt()) {
            0 -> {
                val v = o as v32?
                (this.o(o1 as u12, v) as SuspendTask).r(a)
                // Case 0's r only throws or returns COROUTINE_SUSPENDED, so returning the marker
                // here matches it.
                return w32.COROUTINE_SUSPENDED
            }
            8 -> {
                // Case 8 reads first as ma3.
                val ma = o as ma3?
                @Suppress("UnnecessaryVariable")
                val v2 = (this.o(o1 as u12, ma) as SuspendTask).r(a)
                return v2
            }
            16 -> {
                // Case 16 reads first as k57.
                val k = o as k57?
                @Suppress("UnnecessaryVariable")
                val v2 = (this.o(o1 as u12, k) as SuspendTask).r(a)
                return v2
            }
            else -> {
                val v = o as v32?
                @Suppress("UnnecessaryVariable")
                val v2 = (this.o(o1 as u12, v) as SuspendTask).r(a)
                return v2
            }
        }
    }

    /**
     * Case 11: stores ra in y.d, adds an ic2 to zr7.h, updates gn6.z through c, calls a.g for each
     * RecomposeScopeImpl found through y3.H, then waits on oi1; afterwards it undoes the
     * registrations and rethrows any captured failure.
     */
    private fun runRecomposer(o: Any?): Any? {
        val w = w32.COROUTINE_SUSPENDED
        val s = started
        val ra: ra4
        val rl: rl4
        val e: Throwable?
        if (!s) {
            z3a.e(o)
            // ra is derived from first's t() and marks this run in y.d.
            ra = gfa.g((first as v32).t())
            val y = third as gn6
            val z = gn6.z
            // Checks under y.c run in order: a stored y.e is thrown as is, a state at or before
            // ShuttingDown in dn6's order is refused, and a second run is refused while y.d is
            // set.
            synchronized(y.c) {
                val e1 = y.e
                if (e1 != null) {
                    throw e1
                }
                if ((y.u.value as dn6).compareTo(dn6.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (y.d != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                y.d = ra
                if (y.C() != null) {
                    mx1.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            val y1 = third as gn6
            val ic = ic2(y1, 14.toByte())
            // zr7.b runs first; then zr7.h is replaced with CollectionsKt.V of its old value and
            // ic while zr7.c is held.
            zr7.b(zr7.a)
            synchronized(zr7.c) {
                zr7.h = CollectionsKt.V(zr7.h, ic)
            }
            // rl wraps ic; its b is called in the teardown.
            rl = rl4(ic, 19.toByte())
            val y2 = (third as gn6).y
            var z1: yv7
            var value: q66
            var q: q66
            // Compare-and-set loop: if value.c(y2) returns the same object nothing is written,
            // otherwise the swap must succeed, and a lost race re-reads gn6.z. Teardown runs the
            // same loop with e.
            do {
                z1 = gn6.z
                value = z1.value as q66
                q = value.c(y2)
            } while (value !== q && !z1.f(value, q))
            e = try {
                val y3 = third as gn6
                // The list is taken under y.c and walked after the lock is released.
                val list = synchronized(y3.c) {
                    y3.H()
                }
                val size = list.size
                for (i in 0 until size) {
                    // Only entries that are RecomposeScopeImpl with a non-null a are passed to a.g.
                    for (o3 in (list[i] as cy1).s.h) {
                        val zm: RecomposeScopeImpl?
                        if (o3 is RecomposeScopeImpl) {
                            zm = o3
                        } else {
                            zm = null
                        }
                        if (zm != null) {
                            val a = zm.a
                            if (a != null) {
                                a.g(zm, null)
                            }
                        }
                    }
                }
                // ra and rl go into first and second so the teardown on re-entry can reach them.
                val oi = oi1(fourth as fn6?, fifth as pl?, null, 20.toByte())
                first = ra
                second = rl
                started = true
                val o2 = ly9.c(this, oi)
                if (o2 === w) {
                    return w
                }
                null
            } catch (e1: Throwable) {
                e1
            }
        } else {
            if (!s) {
                zv2.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            rl = second as rl4
            ra = first as ra4
            e = try {
                z3a.e(o)
                null
            } catch (e1: Throwable) {
                e1
            }
        }
        // Teardown after completion or failure: rl.b, then y.d is cleared only if it still holds
        // this ra, so a later run's value is kept.
        rl.b()
        val y = third as gn6
        synchronized(y.c) {
            if (y.d === ra) {
                y.d = null
            }
            if (y.C() != null) {
                mx1.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        val z = gn6.z
        val y1 = (third as gn6).y
        var z1: yv7
        var value: q66
        var q: q66
        do {
            z1 = gn6.z
            value = z1.value as q66
            q = value.e(y1)
        } while (value !== q && !z1.f(value, q))
        // The captured failure is rethrown only after teardown.
        if (e != null) {
            throw e
        }
        return Unit
    }

    /**
     * Fills all five slots; o uses it for indexes 3, 4, 5, 7, 10 and 13.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, u: u12?, b: Byte) : super(2, u) {
        caseIndex = b
        first = o
        second = o1
        third = o2
        fourth = o3
        fifth = o4
    }

    /**
     * Case 6 only: fourth is the SessionStore and fifth the string; first to third start null.
     */
    constructor(u: u12?, vo: SessionStore?, s1: String?) : super(2, u) {
        caseIndex = 6
        fourth = vo
        fifth = s1
    }

    /**
     * Fills third to fifth, with first and second starting null; o uses it for indexes 11, 12 and
     * 16.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, u: u12?, b: Byte) : super(2, u) {
        caseIndex = b
        third = o
        fourth = o1
        fifth = o2
    }

    /**
     * Fills second to fifth; first starts null, and o sets it where the body reads w.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, u: u12?, b: Byte) : super(2, u) {
        caseIndex = b
        second = o
        third = o1
        fourth = o2
        fifth = o3
    }

    companion object {
        // Runs the teardown at most once: cancels the job, removes the observer and dismisses the dialog.
        @JvmStatic
        fun dismissOnce(
            lq: lq0,
            im: im4,
            dp: dp6,
            dp1: dp6,
            dp2: dp6,
            o: Any?,
            ab: AtomicBoolean
        ) {
            // compareAndSet lets only the first caller run the teardown; later or concurrent calls
            // return at once.
            if (ab.compareAndSet(false, true)) {
                val c = dp.c as ra4?
                if (c != null) {
                    c.g(null)
                }
                // Each holder is nulled after its object is handled, so a later reader of the
                // holder sees it empty.
                dp.c = null
                val c1 = dp1.c as cm4?
                if (c1 != null) {
                    im.g(c1)
                }
                dp1.c = null
                val c2 = dp2.c as za?
                if (c2 != null) {
                    c2.dismiss()
                }
                // lq.f is called only with a non-null o.
                if (o != null) {
                    lq.f(o)
                }
            }
        }
    }
}
