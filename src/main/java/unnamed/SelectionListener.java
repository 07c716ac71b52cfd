/*
 * Listener base whose five callbacks are all empty, so subclasses override only the events they
 * handle.
 */
package unnamed;

public abstract class SelectionListener {
    public void onStart(int thread) {
    }

    public void onItem(int thread, SelectionItem item) {
    }

    public void onChange(int thread, CallbackRef method) {
    }

    public void onRange(int fromThread, int toThread) {
    }

    public void onEnd(int thread) {
    }
}
