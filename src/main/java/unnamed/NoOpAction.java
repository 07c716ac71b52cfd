/*
 * Action whose run does nothing, for callers that need an Action without any behaviour.
 */
package unnamed;

public final class NoOpAction implements Action {
    @Override
    public final void run() {
    }
}
