// Stand-in for androidx.compose.runtime DerivedStateObserver (renamed): told when a derived state starts and ends working out its value.
package unnamed;

public interface ObserverHandle {
    void begin();

    void end();
}
