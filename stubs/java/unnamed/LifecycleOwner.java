// Stand-in for androidx.lifecycle.LifecycleOwner (renamed): hands on to androidx.lifecycle.LifecycleOwner.
package unnamed;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
