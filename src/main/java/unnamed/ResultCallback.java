/*
 * Callback with one method that takes a Completer and returns an Object.
 */
package unnamed;

public interface ResultCallback {
    public Object attachCompleter(Completer completable);
}
