/*
 * Pairs an update callback with its own Counter, created at zero for each holder.
 */
package unnamed;

public final class UpdateHolder {
    public final Callback2 updateInfo;
    public final Counter tracker;

    public UpdateHolder(Callback2 callback2) {
        this.updateInfo = callback2;
        this.tracker = new Counter(0);
    }
}
