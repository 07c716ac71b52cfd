// Stand-in for androidx.lifecycle.LifecycleObserver (R8 name): hands on to the lifecycle stand-in's observer type.
package unnamed;

public interface px5 extends androidx.lifecycle.LifecycleObserver {
}
