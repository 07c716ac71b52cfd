// Stand-in for a cancellable completion callback (renamed): told once that its work was cancelled or completed.
package unnamed;

public interface CancelableCallback {
    void cancel();

    void complete();
}
