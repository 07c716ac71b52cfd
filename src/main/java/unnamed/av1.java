/*
 * Runnable on an activity: kind 0 calls iv1.l with it, and any other kind calls
 * invalidateOptionsMenu.
 */
package unnamed;

public final class av1 implements Runnable {
    public final byte c;
    public final up d;

    public av1(final up activity, final byte kind) {
        this.c = kind;
        this.d = activity;
    }

    @Override
    public final void run() {
        switch (c) {
            default: {
                this.d.invalidateOptionsMenu();
                return;
            }
            case 0: {
                iv1.l(this.d);
                return;
            }
        }
    }
}
