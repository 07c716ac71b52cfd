/*
 * A Registration that starts disabled and keeps a GestureHolder next to the inherited owner; each
 * update fires that holder's listener.
 */
package unnamed;

public final class CancelTask extends Registration {

    public final GestureHolder owner2;

    public CancelTask(GestureHolder owner, BackHandlerInfo focusedByActivity) {
        this.owner2 = owner;
        // The BackHandlerInfo fills the owner field inherited from Registration, not owner2.
        this.owner = focusedByActivity;
        this.enabled = false;
    }

    @Override
    public final void update() {
        owner2.listener.trigger();
    }
}
