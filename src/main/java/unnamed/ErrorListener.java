/*
 * Listener whose onError receives the Throwable that was raised.
 */
package unnamed;

public interface ErrorListener extends Listener {
    void onError(Throwable th);
}
