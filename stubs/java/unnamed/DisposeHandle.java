// Stand-in for androidx.compose.runtime DisposableEffectResult (renamed): what a disposable effect hands back, disposed when the effect leaves.
package unnamed;

public interface DisposeHandle {
    void dispose();
}
