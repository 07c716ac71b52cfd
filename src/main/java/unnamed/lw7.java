/*
 * Snapshot record holding a q66 and an int. b copies only the q66, leaving d at 0, and a copies
 * both fields under the lock z3a.a.
 */
package unnamed;

public final class lw7 extends jw7 {

    public int d;
    public q66 c;

    public lw7(long snapshotId, q66 c) {
        super(snapshotId);
        this.c = c;
    }

    @Override
    public final void a(jw7 value) {
        synchronized (z3a.a) {
            value.getClass();
            this.c = ((lw7)value).c;
            this.d = ((lw7)value).d;
        }
    }

    @Override
    public final jw7 b(long snapshotId) {
        return new lw7(snapshotId, this.c);
    }
}
