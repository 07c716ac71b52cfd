/*
 * Wraps a camera state (ge) with a token-counting holder (nd5) bound to the given coroutine scope.
 * The constructor creates the holder's lock, stores in its field s a coroutine started on the
 * scope, and then starts a second coroutine for this object. a() hands out tokens from the holder,
 * d() swaps in a new job and either gives it a token or calls the token's b() at once, and c()
 * calls b() on the holder and then a() on the state.
 */
package unnamed;
import kotlin.Unit;

import java.util.Set;

public final class ActiveCamera {
    public final Set b;
    public final ge a;
    public final nd5 d;
    public nw8 c;

    public ActiveCamera(ge state, Set items, v32 scope, vf5 callback) {
        state.getClass();
        scope.getClass();
        this.a = state;
        this.b = items;
        z5 listener = new z5(callback, this, (byte) 0);
        scope.getClass();
        nd5 counter = new nd5();
        counter.n = scope;
        counter.r = listener;
        // The lock object is created inside the synchronized expression, so s is written under the
        // same lock that a() later takes.
        synchronized (counter.h = new Object()) {
            counter.s = iga.f(scope, null, null, new te6(counter, null, (byte) 13), 3);
        }
        this.d = counter;
        iga.f(scope, null, null, new b6(this, null, (byte) 0), 3);
    }

    public final ce5 a() {
        nd5 counter = this.d;

        // Returns null once the holder's d flag is set. Otherwise it increments c, and only on the
        // step from 0 to 1 calls g(null) on the job in s and clears s, so later tokens skip that
        // step.
        synchronized (counter.h) {
            if (counter.d) {
                return null;
            } else {
                ++counter.c;
                if (counter.c == 1) {
                    db4 job = (ev7) counter.s;
                    if (job != null) {
                        job.g(null);
                    }
                    counter.s = null;
                }
                return new ce5(counter);
            }
        }
    }

    public final Object b(v12 continuation) {
        ge state = this.a;
        a6 block = new a6(2, null, (byte) 1);
        // If saa.a suspends, the suspension marker is returned so the caller suspends too; any
        // other result becomes Unit.
        Object result = saa.a(state.t, block, continuation);
        Unit unit = Unit.INSTANCE;
        return result == w32.COROUTINE_SUSPENDED ? result : unit;
    }

    public final void c() {
        this.d.b();
        this.a.a();
    }

    public final Unit d(nw8 job, ce5 token) {
        Unit unit = Unit.INSTANCE;
        // The previous job is replaced before a(null) is called on it, so c always holds the
        // newest job.
        nw8 previous = this.c;
        this.c = job;
        if (previous != null) {
            previous.a(null);
        }

        yv7 flow = this.a.t;
        // Under the job's lock e: if f is already set, the token's b() runs at once and nothing is
        // stored. Otherwise a coroutine over the state's flow t is launched on the job's scope c,
        // and the token is kept in l.
        synchronized (job.e) {
            if (job.f) {
                token.b();
            } else {
                job.k = iga.f(job.c, null, null, new ls7(flow, job, null, (byte) 11), 3);
                job.l = token;
            }
        }
        return unit;
    }

    @Override
    public String toString() {
        String cameraId = String.valueOf(xm0.b(this.a.a));
        int hashCode = this.hashCode();
        vd9.a(16);
        // The hash is rendered in base 16, so hash 255 gives "ActiveCamera(cameraId=...)@ff".
        String hex = Integer.toString(hashCode, 16);
        hex.getClass();

        return "ActiveCamera(cameraId=" + cameraId + ")@" + hex;
    }
}
