// Stand-in for androidx.lifecycle.LifecycleObserver (not served offline): a marker for lifecycle observers.
package androidx.lifecycle;

public interface LifecycleObserver {
}
