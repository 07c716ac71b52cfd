/*
 * Singleton callback whose cancel and complete both do nothing.
 */
package unnamed;

public final class NoOpCallback2 implements CancelableCallback {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public final void cancel() {
    }

    @Override
    public final void complete() {
    }
}
