/*
 * Holds a settable listener and two handlers that each receive this holder; the cancel task also
 * gets the callback.
 */
package unnamed;

public final class GestureHolder {

    public ActionBlock listener;
    public final GestureCallbackHandler defaultHandler = new GestureCallbackHandler(this, (byte) 0);
    public final CancelTask bridgeHandler;

    public GestureHolder(BackHandlerInfo callback) {
        this.bridgeHandler = new CancelTask(this, callback);
    }
}
